/*
 * Turns any failure from the ID comparison step into a scan result by routing it through the
 * passport's error handling with the comparison-error codes; the throwable itself is not used.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult

internal class CompareIdErrorHandler(private val passport: Passport) : (Throwable) -> ScanResult {

    /**
     * blockingFirst waits on the calling thread for the first emitted result.
     */
    override fun invoke(error: Throwable): ScanResult = passport.handleError(
        Passport.ScanError.COMPARE_ID_ERROR,
        ValidationFeedback.ID_COMPARISON_ERROR
    ).blockingFirst()
}

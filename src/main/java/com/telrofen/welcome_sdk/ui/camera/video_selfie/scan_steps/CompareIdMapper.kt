/*
 * Decides the next step after an ID comparison response. A false flag or a ratio below the
 * threshold becomes a passport error stream; otherwise the OCR text given at construction is
 * compared next. The flag is checked before the score.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.ObservableSource

internal class CompareIdMapper(private val passport: Passport, private val ocrText: String) :
    (ResponseCompareId) -> ObservableSource<out ScanResult> {

    override fun invoke(compareIdResponse: ResponseCompareId): ObservableSource<out ScanResult> {
        if (!compareIdResponse.isFlag) {
            return passport.handleError(
                Passport.ScanError.COMPARE_ID_FAILED,
                ValidationFeedback.ID_COMPARISON_FAILED
            )
        }

        // Example: a ratio of 0.8 is below 1.0 and yields the low-score error, while exactly 1.0
        // passes because the check is strict.
        return if (compareIdResponse.ratio < compareIdResponseCompareScoreThreshold) {
            passport.handleError(
                Passport.ScanError.COMPARE_ID_LOW_SCORE,
                ValidationFeedback.ID_COMPARISON_LOW_SCORE
            )
        } else {
            passport.compareOcr(ocrText)
        }
    }

    companion object {
        /**
         * Minimum ratio that lets the flow go on to the OCR comparison.
         */
        private const val compareIdResponseCompareScoreThreshold = 1.0
    }
}

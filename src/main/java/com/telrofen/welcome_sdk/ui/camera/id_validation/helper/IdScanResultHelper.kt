/*
 * Builds an IdScanResult from an AddResult, taking the ID type from isPassport and the error code
 * from the result's cancel and welcomeApi flags.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult

internal fun createIdScanResultFromIdSummary(
    result: AddResult,
    isPassport: Boolean
): IdScanResult {
    var errorCode = 0
    // A false cancel gives 1 whatever welcomeApi is; cancel true with welcomeApi false gives 8;
    // both true keeps 0.
    if (!result.cancel) {
        errorCode = 1
    } else if (!result.welcomeApi) {
        errorCode = 8
    }
    return IdScanResult(
            idType = if (isPassport) IdScan.IdType.PASSPORT else IdScan.IdType.ID,
            error = errorCode
    )
}

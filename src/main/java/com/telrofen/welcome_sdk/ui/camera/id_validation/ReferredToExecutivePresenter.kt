/*
 * Turns the ID scan results stored in the repository into what the referral screen needs. It shows
 * the chosen ID type through the view, gives a 0 or 1 status for each side, and builds the path of
 * each side's captured image inside the repository's image directory.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReferredToExecutivePresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View
) {
    /**
     * Gives 0 when the front result exists and its scan status is OK. Gives 1 otherwise, including
     * when there is no front result at all.
     */
    val frontIdResult: Int
        get() = resultCode(repository.idFrontResult)

    val backIdResult: Int
        get() = resultCode(repository.idBackResult)

    fun init() {
        // Falls back to IdScan.IdType.ID when there is no front result or it has no chosen type.
        view.showResults(repository.idFrontResult?.chosenIdType ?: IdScan.IdType.ID)
    }

    fun getImageFile(type: IdScan.IdType, step: IdScan.ScanStep): File {
        // The passport check comes first, so PASSPORT with step BACK still gives passport.jpg. For
        // other types, BACK gives back_id.jpg and every other step gives front_id.jpg.
        val documentType = when {
            type == IdScan.IdType.PASSPORT -> DocumentType.PASSPORT
            step == IdScan.ScanStep.BACK -> DocumentType.BACK_ID
            else -> DocumentType.FRONT_ID
        }
        return File(repository.imagesDirectory, documentType.imageFilename)
    }

    private fun resultCode(result: IdScanResult?): Int = if (result?.isScanStatusOk == true) 0 else 1
}

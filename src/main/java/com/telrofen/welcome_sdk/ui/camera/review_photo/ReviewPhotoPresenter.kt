/*
 * Backs the photo review screen with three repository-based jobs. It deletes a captured document's
 * temporary image and resolves the rounded image to show, both inside the repository's images
 * directory. It also sends analytics events tagged with the screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

internal class ReviewPhotoPresenter(
    private val repository: IncodeWelcomeRepository
) : ReviewPhotoContract.Presenter {

    override fun deleteTempFiles(documentType: DocumentType) {
        when (documentType) {
            // Only these five document types have their imageFilename deleted; any other type
            // leaves its files untouched.
            DocumentType.ADDRESS_STATEMENT, DocumentType.MEDICAL_DOC,
            DocumentType.OTHER_DOCUMENT_1, DocumentType.OTHER_DOCUMENT_2, DocumentType.OTHER_DOCUMENT_3 ->
                FileUtils.deleteFile(repository.imagesDirectory,
                        documentType.imageFilename
                )
            else -> {
                // no op
            }
        }
    }

    override fun getImageFile(type: DocumentType): File? {
        // This uses roundedImageFilename, not the imageFilename that deleteTempFiles removes, and
        // the result is nullable.
        return FileUtils.resolveFile(repository.imagesDirectory, type.roundedImageFilename)
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The screen name is stored under the SCREEN_NAME key as the enum constant's name, e.g.
        // ScreenName.QR_TUTORIAL becomes the string "QR_TUTORIAL".
        val map = hashMapOf<String, Any>().apply {
            put(EventValues.SCREEN_NAME.value, screenName.name)
        }
        EventUtils.sendEvent(repository, event, module, map)
    }
}

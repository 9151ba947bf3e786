/*
 * Contract for the review photo screen. The view adds nothing to BaseView. The presenter supplies
 * the temp image for a document type, deletes that type's temp files and sends events tagged with
 * a module and a screen name.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

interface ReviewPhotoContract {

    interface View : BaseView

    interface Presenter {
        fun deleteTempFiles(documentType: DocumentType)

        fun getImageFile(type: DocumentType): File?

        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)
    }
}

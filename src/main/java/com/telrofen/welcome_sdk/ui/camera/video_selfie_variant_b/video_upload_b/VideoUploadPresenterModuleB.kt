/*
 * Keeps the upload view it was built with and returns it when asked.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b

class VideoUploadPresenterModuleB(private val mView: VideoUploadContractB.View) {

    fun provideVideoUploadView(): VideoUploadContractB.View = mView
}

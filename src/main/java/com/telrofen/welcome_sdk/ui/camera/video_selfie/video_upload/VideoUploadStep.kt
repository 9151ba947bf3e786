/*
 * Upload stages in the order VideoUploadPresenter runs and resumes them.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

enum class VideoUploadStep {
    CONCAT_VIDEOS,
    GENERATE_VIDEO_URL,
    UPLOAD_VIDEO
}

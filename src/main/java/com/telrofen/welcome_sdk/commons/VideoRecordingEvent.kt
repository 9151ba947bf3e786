/*
 * Recording events, each naming its ScreenRecordModule; VideoUploadJobService.scheduleUpload emits
 * the upload one.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule

sealed class VideoRecordingEvent {
    data class VideoRecordingStarted(val module: ScreenRecordModule) : VideoRecordingEvent()
    data class VideoRecordingUploadStarted(val module: ScreenRecordModule) : VideoRecordingEvent()
}

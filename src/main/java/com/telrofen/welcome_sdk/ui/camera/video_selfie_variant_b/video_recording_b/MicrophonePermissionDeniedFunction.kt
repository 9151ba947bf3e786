package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import kotlin.jvm.internal.Lambda

/**
 * Reports a denied microphone permission to the fragment as an error.
 */
internal class MicrophonePermissionDeniedFunction(private val videoRecordingFragmentB: VideoRecordingFragmentB) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = videoRecordingFragmentB.onError(MicrophonePermissionDeniedException()).let {}
}

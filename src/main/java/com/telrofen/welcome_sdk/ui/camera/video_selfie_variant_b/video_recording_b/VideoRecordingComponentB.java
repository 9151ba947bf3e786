/*
 * Declares the single inject entry point that fills a VideoRecordingFragmentB's dependencies
 * within activity scope.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoRecordingComponentB {
    void inject(@NotNull VideoRecordingFragmentB input);
}

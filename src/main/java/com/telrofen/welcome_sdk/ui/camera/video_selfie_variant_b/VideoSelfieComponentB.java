/*
 * Declares the one activity-scoped entry point that fills a VideoSelfieActivityB's dependencies.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoSelfieComponentB {
    void inject(@NotNull com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.VideoSelfieActivityB videoSelfieActivityB);
}

/*
 * Declares the one injection point that fills a VideoUploadFragmentB's presenter, under activity
 * scope.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

import org.jetbrains.annotations.NotNull;

@ActivityScope
public interface VideoUploadComponentB {
  void inject(@NotNull VideoUploadFragmentB videoUploadFragmentB);
}

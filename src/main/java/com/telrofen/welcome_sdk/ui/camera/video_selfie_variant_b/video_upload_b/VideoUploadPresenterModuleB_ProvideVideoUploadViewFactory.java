/*
 * Supplies the module's VideoUploadContractB.View in one of two ways: the static
 * provideVideoUploadView, which the component calls with its module, or get on a factory bound to
 * a single module.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory implements Provider {
  private final VideoUploadPresenterModuleB module;

  public VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory(VideoUploadPresenterModuleB moduleParam) {

    this.module = moduleParam;
  }

  public static VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModuleB moduleParam) {
    return new VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory(moduleParam);
  }

  public static VideoUploadContractB.View provideVideoUploadView(VideoUploadPresenterModuleB instance) {
    // Throws a NullPointerException if the module returns null, so a presenter never receives a
    // null view through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoUploadView());
  }

  public final VideoUploadContractB.View getView() {
    return provideVideoUploadView(module);
  }

  @Override
  public final Object get() {
    return getView();
  }
}

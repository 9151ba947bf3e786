/*
 * Assigns a presenter to a VideoUploadFragmentB's mPresenter field in one of two ways.
 * injectMembers takes a new presenter from the stored Provider, while the static injectMPresenter
 * takes one the caller already has; the component uses the static path.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoUploadFragmentB_MembersInjector implements MembersInjector<VideoUploadFragmentB> {
  private final Provider<VideoUploadPresenterB> mPresenterProvider;

  public VideoUploadFragmentB_MembersInjector(Provider<VideoUploadPresenterB> mPresenterProviderParam) {

    this.mPresenterProvider = mPresenterProviderParam;
  }

  public static MembersInjector<VideoUploadFragmentB> create(
      Provider<VideoUploadPresenterB> mPresenterProviderParam) {
    return new VideoUploadFragmentB_MembersInjector(mPresenterProviderParam);
  }

  @Override
  public final void injectMembers(VideoUploadFragmentB instance) {
    // Calls the provider once per injection, so whether fragments share a presenter depends only
    // on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(VideoUploadFragmentB instance,
      VideoUploadPresenterB mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

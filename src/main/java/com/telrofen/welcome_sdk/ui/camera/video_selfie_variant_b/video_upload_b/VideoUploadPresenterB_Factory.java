/*
 * Builds VideoUploadPresenterB instances from a repository provider and a view provider. get and
 * getPresenter pull from both providers on every call and return a new presenter. newInstance
 * builds one from values already in hand.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to
 * VideoUploadPresenterB.
 */
public final class VideoUploadPresenterB_Factory implements Provider {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContractB.View> viewProvider;

  public VideoUploadPresenterB_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProviderParam, Provider<VideoUploadContractB.View> viewProviderParam) {

    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProviderParam;
    this.viewProvider = viewProviderParam;
  }

  public static VideoUploadPresenterB_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProviderParam, Provider<VideoUploadContractB.View> viewProviderParam) {
    return new VideoUploadPresenterB_Factory(incodeWelcomeRepositoryProviderParam, viewProviderParam);
  }

  /**
   * Performs no null check on either argument, unlike the component's path, which checks both.
   */
  public static VideoUploadPresenterB newInstance(IncodeWelcomeRepository param1,
      VideoUploadContractB.View param2) {
    return new VideoUploadPresenterB(param1, param2);
  }

  public final VideoUploadPresenterB getPresenter() {
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  @Override
  public final Object get() {
    return getPresenter();
  }
}

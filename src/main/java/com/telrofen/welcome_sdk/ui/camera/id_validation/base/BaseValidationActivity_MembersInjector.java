/*
 * Fills a BaseValidationActivity's dependencies from two Providers. Each injectMembers call asks
 * both Providers for a value, hands the video streaming manager to CameraActivity_MembersInjector,
 * and then stores the presenter through injectMBaseValidationPresenter. The static create and
 * inject methods let callers build the injector or set only the presenter.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

//this class injects istances to activity
public final class BaseValidationActivity_MembersInjector implements MembersInjector<BaseValidationActivity> {
  /**
   * Only Providers are kept, not values, so each injection can receive whatever instance the
   * Provider returns at that moment.
   */
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

  public BaseValidationActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
  }

  public static MembersInjector<BaseValidationActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    return new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
  }

  public static void injectMBaseValidationPresenter(
      BaseValidationActivity instance, BaseValidationPresenter mBaseValidationPresenter) {
    // The presenter is stored in the field basePresenter, so
    // renaming that field requires a matching change here.
    instance.basePresenter = mBaseValidationPresenter;
  }

  @Override
  public final void injectMembers(BaseValidationActivity instance) {
    // The streaming manager is assigned through the camera activity's own injector method rather
    // than directly, so this injector does not touch that field itself.
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
    // This assignment does not read the streaming manager set just above.
    injectMBaseValidationPresenter(instance, this.mBaseValidationPresenterProvider.get());
  }
}

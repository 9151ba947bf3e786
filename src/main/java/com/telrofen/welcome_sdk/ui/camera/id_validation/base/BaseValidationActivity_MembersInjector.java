package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import in.a_2;

import zh.b_2;

//this class injects istances to activity
public final class BaseValidationActivity_MembersInjector implements b_2<BaseValidationActivity> {
  private final a_2<VideoStreamingManager> videoStreamingManagerProvider;

  private final a_2<BaseValidationPresenter> mBaseValidationPresenterProvider;

  public BaseValidationActivity_MembersInjector(
      a_2<VideoStreamingManager> videoStreamingManagerProvider,
      a_2<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
  }

  public static b_2<BaseValidationActivity> create(
      a_2<VideoStreamingManager> videoStreamingManagerProvider,
      a_2<BaseValidationPresenter> mBaseValidationPresenterProvider) {
    return new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
  }

  public static void injectMBaseValidationPresenter(
      BaseValidationActivity instance, BaseValidationPresenter mBaseValidationPresenter) {
    // The presenter is stored in the field ProcessIdModuleRepositorysaveProcessIdResult11, so
    // renaming that field requires a matching change here.
    instance.ProcessIdModuleRepositorysaveProcessIdResult11 = mBaseValidationPresenter;
  }

  @Override
  public final void injectMembers(BaseValidationActivity instance) {
    // The inherited CameraActivity field is filled first, then this class's presenter. Each call
    // asks the providers again for instances.
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, this.videoStreamingManagerProvider.get());
    injectMBaseValidationPresenter(instance, this.mBaseValidationPresenterProvider.get());
  }
}

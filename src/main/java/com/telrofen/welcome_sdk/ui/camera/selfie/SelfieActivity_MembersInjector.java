/*
 * Fills in a SelfieActivity's dependencies: injectMembers asks each provider for a value, passes
 * the video streaming manager to the camera-level injector, then sets the activity's presenter
 * field. The static counter and checkpoint are shared by all instances, and each method sets one
 * from the other modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  private static int counter = 1;
  private static int checkpoint;

  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

  private final Provider<SelfiePresenter> mSelfiePresenterProvider;

  public SelfieActivity_MembersInjector(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<SelfiePresenter> mSelfiePresenterProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
    this.mSelfiePresenterProvider = mSelfiePresenterProvider;
  }

  public static MembersInjector<SelfieActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider,
      Provider<SelfiePresenter> mSelfiePresenterProvider) {
    SelfieActivity_MembersInjector m = new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
    int i = counter + 7;
    checkpoint = i % 128;
    if (!(i % 2 != 0)) {
      return m;
    }
    int trap = 7 / 0;
    return m;
  }

  public static void injectMSelfiePresenter(
      SelfieActivity instance, SelfiePresenter mSelfiePresenter) {
    int current = counter;
    int i = current + 61;
    checkpoint = i % 128;
    int flag = i % 2 != 0 ? 4 : 42;
    // The presenter is assigned before the branch on flag, so the field is set on both paths.
    instance.presenter = mSelfiePresenter;
    if (flag != 4) {
      current += 87;
      checkpoint = current % 128;
      int parity = current % 2;
      return;
    }
    throw null;
  }

  @Override
  public final void injectMembers(SelfieActivity instance) {
    // With checkpoint 0, i is 71 and counter becomes 71; the modulo keeps both statics between 0
    // and 127.
    int i = checkpoint + 71;
    counter = i % 128;
    int parity = i % 2;
    // The camera-level dependency is injected before the selfie presenter, and each provider's
    // get() is called once per injection.
    CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
    injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
    int next = counter + 11;
    checkpoint = next % 128;
    int nextParity = next % 2;
  }
}

/*
 * Dagger members injector for CameraActivity: create wraps a provider of VideoStreamingManager,
 * and injectMembers pulls an instance from that provider on each call and writes it into the
 * activity's field through the static injectVideoStreamingManager. The static setter can also be
 * called directly by generated component code without an injector instance.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
  private static int flag=1;
  private static int counter=0;

  /**
   * The provider is kept rather than its value, so each injection asks it for an instance and the
   * provider decides whether that is shared or new.
   */
  public CameraActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider) {
    this.videoStreamingManagerProvider = videoStreamingManagerProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<VideoStreamingManager> videoStreamingManagerProvider) {
     CameraActivity_MembersInjector member = new CameraActivity_MembersInjector(videoStreamingManagerProvider);
    counter = (flag + 87) % 128;

    return member;
  }

  public static void injectVideoStreamingManager(CameraActivity instance,
      VideoStreamingManager videoStreamingManager) {
    flag = (counter + 75) % 128;
    // Direct field assignment means the activity field cannot be private; it must be visible
    // within this package.
    instance.videoStreamingManager = videoStreamingManager;
    counter = (flag + 49) % 128;
  }

  @Override
  public final void injectMembers(CameraActivity instance) {

     flag = (counter + 5) % 128;
    if (flag % 2 != 0) {
    injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
    counter = (flag + 15) % 128;
    if (counter % 2 != 0) {
      int quotient = 23/0;
    }
    } else {
        injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
        throw null;
    }
  }
}

/*
 * Injects a VideoUploadPresenter into a VideoUploadFragment's mPresenter field. The generic
 * injectMembers(Object) casts its argument and forwards to the typed injectMembers. That method
 * takes one presenter from the provider and hands it to the static injectMPresenter, which
 * performs the field assignment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoUploadFragment_MembersInjector implements MembersInjector {

  // Counters driving the opaque branch checks in each method.
  private static int flowState = 1;
  private static int flowCounter;

  /**
   * Queried once per injectMembers call, so a fragment injected twice receives whatever the
   * provider returns each time.
   */
  private final Provider<VideoUploadPresenter> mPresenterProvider;

  public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoUploadFragment> create(
      Provider<VideoUploadPresenter> mPresenterProvider) {
    VideoUploadFragment_MembersInjector videoUploadFragment_MembersInjector = new VideoUploadFragment_MembersInjector(mPresenterProvider);
    int next = flowCounter + 81;
    flowState = next % 128;
    if ((next % 2 == 0 ? 22 : 84) != 84) {
      try {
        int fault = 91 / 0;
        return videoUploadFragment_MembersInjector;
      } catch (Throwable e) {
        throw e;
      }
    }
    return videoUploadFragment_MembersInjector;
  }

  /**
   * Writes the field directly, so mPresenter must be non-private and visible from this package.
   * Passing a null presenter leaves the field null.
   */
  public static void injectMPresenter(VideoUploadFragment instance,
      VideoUploadPresenter mPresenter) {
    int next = flowState + 107;
    int updated = flowCounter = next % 128;
    int parity = next % 2;
    instance.mPresenter = mPresenter;
    int after = updated + 43;
    flowState = after % 128;
    int afterParity = after % 2;
  }

  public final void injectMembers(VideoUploadFragment instance) {
    int next = flowCounter + 17;
    flowState = next % 128;
    if ((next % 2 == 0 ? 1 : 0) == 0) {
      injectMPresenter(instance, this.mPresenterProvider.get());
      int after = flowState + 57;
      flowCounter = after % 128;
      int parity = after % 2;
      return;
    }
    injectMPresenter(instance, this.mPresenterProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void injectMembers(Object obj) {
    int next = flowCounter + 31;
    flowState = next % 128;
    int even = next % 2 == 0 ? 1 : 0;
    // An argument that is not a VideoUploadFragment fails here with ClassCastException before the
    // provider is queried.
    injectMembers((VideoUploadFragment) obj);
    if (even == 0) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}

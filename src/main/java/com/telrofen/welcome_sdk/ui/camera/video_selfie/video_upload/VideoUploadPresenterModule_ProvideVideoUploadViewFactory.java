/*
 * Supplies the VideoUploadContract.View for the upload screen by calling
 * VideoUploadPresenterModule.provideVideoUploadView and rejecting null through Dagger's
 * Preconditions. get() calls provideInstance(), which passes the stored module to the static
 * provideVideoUploadView. Nothing is cached, so the module is consulted on every get(). The static
 * counters flowCounter and flowState are reassigned in each of these methods and kept within
 * 0..127 by the modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Provider {
  // Counters driving the opaque branch checks in each method.
  private static int flowCounter;
  private static int flowState = 1;

  /**
   * Held for the factory's lifetime and passed to the static provider method each time a view is
   * requested.
   */
  private final VideoUploadPresenterModule module;

  public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule module) {
    this.module = module;
  }

  /**
   * Only wraps the module; the module's provider method is not called until a view is requested.
   */
  public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(
      VideoUploadPresenterModule module) {
    VideoUploadPresenterModule_ProvideVideoUploadViewFactory videoUploadPresenterModule_ProvideVideoUploadViewFactory = new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(module);
    int next = flowCounter + 35;
    flowState = next % 128;
    int parity = next % 2;
    return videoUploadPresenterModule_ProvideVideoUploadViewFactory;
  }

  public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule module) {
    int next = flowState + 63;
    flowCounter = next % 128;
    int parity = next % 2;
    // A null returned by the module becomes a NullPointerException here, so downstream code can
    // assume a non-null view.
    VideoUploadContract.View view = Preconditions.checkNotNullFromProvides(module.provideVideoUploadView());
    int after = flowCounter + 29;
    flowState = after % 128;
    if ((after % 2 == 0 ? 35 : 10) != 35) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final VideoUploadContract.View provideInstance() {
    int next = flowCounter + 93;
    flowState = next % 128;
    if ((next % 2 == 0 ? 79 : 51) != 79) {
      VideoUploadContract.View provideVideoUploadView = provideVideoUploadView(this.module);
      int after = flowState + 95;
      flowCounter = after % 128;
      if ((after % 2 != 0 ? 27 : 41) != 27) {
        return provideVideoUploadView;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    provideVideoUploadView(this.module);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int next = flowState + 121;
    flowCounter = next % 128;
    int parity = next % 2;
    // get() returns Object to satisfy the raw Provider interface, but callers receive the
    // VideoUploadContract.View resolved through provideInstance.
    VideoUploadContract.View provideInstance = provideInstance();
    int after = flowCounter + 77;
    flowState = after % 128;
    int afterParity = after % 2;
    return provideInstance;
  }
}

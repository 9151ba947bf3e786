/*
 * Supplies the VideoRecordingContract.View for the video-recording screen by calling
 * VideoRecordingPresenterModule.providesVideoSelfieView and rejecting a null result through
 * Dagger's Preconditions. get() calls provideInstance(), which passes the stored module to the
 * static providesVideoSelfieView. Nothing is cached here, so the module is asked again on every
 * get(). Each static and provider method also rewrites the shared static counters flowState and
 * flowCounter, which are reduced modulo 128 and so stay within 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Provider {
  // Counters driving the opaque branch checks in each method.
  private static int flowState = 1;
  private static int flowCounter;

  /**
   * Module that actually builds the view; it is set once in the constructor and used on every
   * provideInstance call.
   */
  private final VideoRecordingPresenterModule module;

  public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule module) {
    this.module = module;
  }

  /**
   * Static entry point that only wraps the given module and does not call it, so no view is
   * created until get() runs.
   */
  public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(
      VideoRecordingPresenterModule module) {
    VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory factory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(module);
    int next = flowCounter + 83;
    flowState = next % 128;
    int parity = next % 2;
    return factory;
  }

  public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule module) {
    int next = flowCounter + 119;
    flowState = next % 128;
    int parity = next % 2;
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException, so
    // a null view never reaches the graph.
    VideoRecordingContract.View view = Preconditions.checkNotNullFromProvides(module.providesVideoSelfieView());
    int after = flowCounter + 125;
    flowState = after % 128;
    if ((after % 2 == 0 ? 1 : 0) == 0) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final VideoRecordingContract.View provideInstance() {
    int next = flowCounter + 21;
    flowState = next % 128;
    int parity = next % 2;
    VideoRecordingContract.View view = providesVideoSelfieView(this.module);
    int after = flowState + 17;
    flowCounter = after % 128;
    if ((after % 2 != 0 ? 0 : 1) == 1) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int next = flowCounter + 123;
    flowState = next % 128;
    VideoRecordingContract.View view;
    if ((next % 2 == 0 ? 7 : 46) != 7) {
      view = provideInstance();
    } else {
      view = provideInstance();
      try {
        int fault = 45 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int after = flowState + 107;
    flowCounter = after % 128;
    if ((after % 2 != 0 ? 19 : 35) == 35) {
      return view;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}

/*
 * Creates VideoUploadPresenter instances from two providers, the welcome repository and the upload
 * view. get() delegates to provideInstance(), which resolves both providers and passes them to the
 * static newInstance. newInstance then calls the presenter constructor. Each call builds a fresh
 * presenter. The counters flowCounter and flowState are updated along the way and kept within
 * 0..127 by the modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoUploadPresenter_Factory implements Provider {
  // Counters driving the opaque branch checks in each method.
  private static int flowCounter;
  private static int flowState = 1;

  /**
   * Resolved on each provideInstance call rather than when the factory is constructed.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<VideoUploadContract.View> mViewProvider;

  public VideoUploadPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  public static VideoUploadPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<VideoUploadContract.View> mViewProvider) {
    VideoUploadPresenter_Factory videoUploadPresenter_Factory = new VideoUploadPresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
    int next = flowState + 69;
    flowCounter = next % 128;
    int parity = next % 2;
    return videoUploadPresenter_Factory;
  }

  /**
   * Static, so code holding already-resolved values can build the presenter without a factory. The
   * argument order follows the presenter constructor, with the repository first.
   */
  public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      VideoUploadContract.View view) {
    VideoUploadPresenter videoUploadPresenter = new VideoUploadPresenter(incodeWelcomeRepository, view);
    int next = flowCounter + 9;
    flowState = next % 128;
    if ((next % 2 == 0 ? 0 : 1) != 0) {
      return videoUploadPresenter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final VideoUploadPresenter provideInstance() {
    int next = flowCounter + 3;
    flowState = next % 128;
    if ((next % 2 == 0 ? 37 : 66) == 66) {
      // Because Java evaluates arguments left to right, the repository provider is queried before
      // the view provider.
      return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
    }
    newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int next = flowState + 31;
    flowCounter = next % 128;
    int parity = next % 2;
    // No caching happens here, so two get() calls produce two distinct presenters.
    VideoUploadPresenter provideInstance = provideInstance();
    int after = flowState + 53;
    flowCounter = after % 128;
    int afterParity = after % 2;
    return provideInstance;
  }
}

/*
 * Builds SelfiePresenter instances for dependency injection. The factory holds four Providers, and
 * each get() call pulls a value from every provider and hands them to newInstance, which runs the
 * SelfiePresenter constructor. create is the static entry point that wraps four providers in a new
 * factory. Two static counters, flowCounter and flowState, are stepped modulo 128 by every method
 * and are shared by all factory instances.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class SelfiePresenter_Factory implements Provider {
  private static int flowCounter = 0;
  private static int flowState = 1;
  /**
   * Each provider is queried once per createPresenter call, in constructor-argument order:
   * repository, face detector, recognition manager, view.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

  private final Provider<RecogManager> recogManagerProvider;

  private final Provider<SelfieContract.View> viewProvider;

  public SelfiePresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
      Provider<RecogManager> recogManagerProvider,
      Provider<SelfieContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.faceDetectorProvider = faceDetectorProvider;
    this.recogManagerProvider = recogManagerProvider;
    this.viewProvider = viewProvider;
  }

  public static SelfiePresenter_Factory create(
          Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
          Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
          Provider<RecogManager> recogManagerProvider,
          Provider<SelfieContract.View> viewProvider) {
    SelfiePresenter_Factory result =
      new SelfiePresenter_Factory(
                  incodeWelcomeRepositoryProvider,
                  faceDetectorProvider,
                  recogManagerProvider,
                  viewProvider);
            // With flowCounter at 0, j is 55, so flowState becomes 55; the factory returned does
            // not depend on this value.
            int j = flowCounter + 55;
            flowState = j % 128;
            int i = j % 2;

    return result;
        }

  public static SelfiePresenter newInstance(
          IncodeWelcomeRepository incodeWelcomeRepository,
          IncodeSelfieFaceDetector faceDetector,
          RecogManager recogManager,
          SelfieContract.View view) {
    SelfiePresenter selfiePresenter = new SelfiePresenter(
                  incodeWelcomeRepository,
                  faceDetector,
                  recogManager,
                  view);
    int j = flowCounter;
    flowState = (j + 125) % 128;
    // When flowCounter is even the conditional yields the int 1, so the freshly built presenter is
    // returned here.
    if ((j % 2 != 0 ? '1' : 1) == 1) {
        return selfiePresenter;
    }
    try {
      int b = 33 / 0;
      return selfiePresenter;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Each provider's get() runs at call time, so whether the presenter gets shared or new
   * dependencies is decided by the providers, not by this factory.
   */
  public final SelfiePresenter createPresenter() {
            int j = flowState + 123;
            flowCounter = j % 128;
            int i = j % 2;
            SelfiePresenter selfiePresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(),
          this.faceDetectorProvider.get(),
          this.recogManagerProvider.get(),
          this.viewProvider.get());
            int j2 = flowState + 113;
            flowCounter = j2 % 128;
            int j3 = j2 % 2;
            return selfiePresenter;
        }

  @Override
    public final Object get() {
            int j = flowCounter;
            flowState = (j + 81) % 128;
            int i = j % 2;
            SelfiePresenter createPresenter = createPresenter();
            int j2 = flowState;
            flowCounter = (j2 + 103) % 128;
            int j3 = j2 % 2;
            return createPresenter;
        }
}

/*
 * Builds a VideoRecordingPresenter for the dependency graph from five injected providers: the
 * welcome repository, an Observable of IdCaptureKitAndroid, the selfie face detector, the
 * recording view and the RecogManager. get() goes through provideInstance(), which takes one value
 * from each provider in constructor-parameter order and hands them to the static newInstance.
 * newInstance then calls the presenter constructor directly. No presenter is cached, so each get()
 * constructs a new presenter, and each argument is as fresh as its own provider makes it. The
 * static counters flowCounter and flowState are rewritten in each method and always reduced modulo
 * 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VideoRecordingPresenter_Factory implements Provider {
  // Counters driving the opaque branch checks in each method.
  private static int flowCounter;
  private static int flowState = 1;

  /**
   * Providers are stored rather than their values, so dependencies are resolved at each
   * provideInstance call and not when the factory is built.
   */
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  /**
   * Supplies the Observable stream of the capture kit rather than a kit instance, and the
   * presenter receives that stream as given.
   */
  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;

  private final Provider<VideoRecordingContract.View> viewProvider;

  private final Provider<RecogManager> recogManagerProvider;

  public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
    this.viewProvider = viewProvider;
    this.recogManagerProvider = recogManagerProvider;
  }

  public static VideoRecordingPresenter_Factory create(
      Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider,
      Provider<VideoRecordingContract.View> viewProvider,
      Provider<RecogManager> recogManagerProvider) {
    VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
    int next = flowState + 115;
    flowCounter = next % 128;
    if ((next % 2 != 0 ? 86 : 12) != 86) {
      return videoRecordingPresenter_Factory;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Static, so code that already holds resolved arguments can construct the presenter without a
   * factory instance. The argument order must match the VideoRecordingPresenter constructor.
   */
  public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository repository,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      IncodeSelfieFaceDetector selfieFaceDetector, VideoRecordingContract.View view,
      RecogManager recogManager) {
    VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(repository, idCaptureKitAndroidObservable, selfieFaceDetector, view, recogManager);
    int next = flowState + 111;
    flowCounter = next % 128;
    if ((next % 2 != 0 ? 0 : 1) != 0) {
      return videoRecordingPresenter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final VideoRecordingPresenter provideInstance() {
    int next = flowCounter + 19;
    flowState = next % 128;
    int parity = next % 2;
    // The five get() calls run left to right, so provider side effects happen in the order
    // repository, kit stream, detector, view, RecogManager. A provider that throws stops the later
    // ones from being queried.
    VideoRecordingPresenter newInstance = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
    int after = flowState + 67;
    flowCounter = after % 128;
    if ((after % 2 != 0 ? 0 : 1) != 1) {
      try {
        int fault = 0 / 0;
        return newInstance;
      } catch (Throwable e) {
        throw e;
      }
    }
    return newInstance;
  }

  @Override
  public final Object get() {
    int next = flowState + 19;
    flowCounter = next % 128;
    int parity = next % 2;
    int zero = 0;
    VideoRecordingPresenter presenter;
    if ((parity != 0 ? 0 : 1) != 1) {
      presenter = provideInstance();
      try {
        int fault = 67 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      presenter = provideInstance();
    }
    int after = flowState + 5;
    flowCounter = after % 128;
    if ((after % 2 != 0 ? 1 : zero) != 1) {
      return presenter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}

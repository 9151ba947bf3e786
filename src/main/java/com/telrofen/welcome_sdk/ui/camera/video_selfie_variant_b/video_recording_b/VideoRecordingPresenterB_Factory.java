/*
 * Creates VideoRecordingPresenterB instances from five Providers: the repository, an observable of
 * the capture kit, the selfie face detector, the view and the recogniser manager. create and the
 * constructor only store the providers. get calls createPresenter, which reads each provider once
 * and hands the values to newInstance, the same constructor call the component makes directly.
 * Every get reads the providers again, so it returns a new presenter each time.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class VideoRecordingPresenterB_Factory implements Provider {
    // Counters for the opaque branch checks.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<RecogManager> recogManagerProvider;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
    private final Provider<VideoRecordingContractB.View> viewProvider;

    /**
     * Parameters are matched to fields by name, not by declaration order, so callers must follow
     * this order: repository, observable, detector, view, manager.
     */
    public VideoRecordingPresenterB_Factory(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider, Provider<VideoRecordingContractB.View> viewProvider, Provider<RecogManager> recogManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
        this.selfieFaceDetectorProvider = selfieFaceDetectorProvider;
        this.viewProvider = viewProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    public static VideoRecordingPresenterB_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider, Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider, Provider<VideoRecordingContractB.View> viewProvider, Provider<RecogManager> recogManagerProvider) {
        VideoRecordingPresenterB_Factory videoRecordingPresenterB_Factory = new VideoRecordingPresenterB_Factory(repositoryProvider, idCaptureKitAndroidObservableProvider, selfieFaceDetectorProvider, viewProvider, recogManagerProvider);
        int step = primaryCounter + 107;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return videoRecordingPresenterB_Factory;
    }

    /**
     * Static path for callers that already hold the five values; it passes them to the presenter
     * constructor as given.
     */
    public static VideoRecordingPresenterB newInstance(IncodeWelcomeRepository incodeWelcomeRepository, Observable<IdCaptureKitAndroid> observable, IncodeSelfieFaceDetector incodeSelfieFaceDetector, VideoRecordingContractB.View view, RecogManager recogManager) {
        VideoRecordingPresenterB videoRecordingPresenterB = new VideoRecordingPresenterB(incodeWelcomeRepository, observable, incodeSelfieFaceDetector, view, recogManager);
        int step = primaryCounter + 43;
        secondaryCounter = step % 128;
        int parity = step % 2;
        return videoRecordingPresenterB;
    }

    public final VideoRecordingPresenterB createPresenter() {
        int step = secondaryCounter + 89;
        primaryCounter = step % 128;
        int parity = step % 2;
        // Providers are read left to right, so if one throws, the ones after it are never read.
        VideoRecordingPresenterB newInstance = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
        int nextStep = secondaryCounter + 115;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return newInstance;
    }

    /**
     * Provider's raw get; returns the presenter from createPresenter on its even-parity path.
     */
    @Override
    public final Object get() {
        int step = primaryCounter + 55;
        secondaryCounter = step % 128;
        int parity = step % 2;
        VideoRecordingPresenterB presenter = createPresenter();
        int nextStep = primaryCounter + 125;
        secondaryCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return presenter;
        }
        throw null;
    }
}

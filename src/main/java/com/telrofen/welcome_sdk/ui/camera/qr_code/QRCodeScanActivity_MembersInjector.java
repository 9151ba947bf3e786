/*
 * Fills a QR code scan activity's injected fields from two providers. injectMembers asks each
 * provider for a value on every call, then writes the video streaming manager and the presenter
 * into the given activity.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector<QRCodeScanActivity> {
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;

    public QRCodeScanActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider;
    }

    public static MembersInjector<QRCodeScanActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider) {
        return new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider, qrCodeScanPresenterProvider);
    }

    @Override
    public final void injectMembers(QRCodeScanActivity instance) {
        // The video streaming manager is set through the camera activity injector, so this
        // inherited member is injected the same way as on other camera activities, and before the
        // activity's own field.
        CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(instance, qrCodeScanPresenterProvider.get());
    }

    /**
     * Writes the field directly, so that field must stay reachable from this package rather than
     * private.
     */
    public static void injectQrCodeScanPresenter(QRCodeScanActivity instance, QRCodeScanPresenter qrCodeScanPresenter) {
        instance.qrCodeScanPresenter = qrCodeScanPresenter;
    }
}

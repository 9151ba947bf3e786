/*
 * Builds a QRCodeScanPresenter for dependency injection from three providers: the repository, the
 * barcode detector and the scan view. get delegates to getPresenter, which pulls one value from
 * each provider and passes them to the static newInstance, the only place that calls the presenter
 * constructor. create and newInstance let callers build the factory or the presenter directly. All
 * instances share the two static counters.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import com.google.android.gms.vision.barcode.BarcodeDetector;

public final class QRCodeScanPresenter_Factory implements Provider {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceB = 1;

  /**
   * Used only in getPresenter. The factory keeps no presenter, so each get builds a new one from
   * whatever these providers return.
   */
  private final Provider<QRCodeScanContract.View> viewProvider;

  private static int sequenceA;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<BarcodeDetector> barcodeDetectorProvider;

  public QRCodeScanPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider
  ) {

    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.barcodeDetectorProvider = barcodeDetectorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = sequenceA + 107;
    // The counters wrap mod 128; for example, sequenceA 30 plus 107 is 137, which stores 9 into
    // sequenceB.
    sequenceB = i % 128;
    int i2 = i % 2;
    QRCodeScanPresenter presenter = getPresenter();
    int i3 = sequenceA + 5;
    sequenceB = i3 % 128;
    int i4 = i3 % 2;
    return presenter;
  }

  public final QRCodeScanPresenter getPresenter() {
    int i = sequenceB + 41;
    sequenceA = i % 128;
    if (i % 2 != 0) {
      // The arguments are read in repository, detector, view order, the same order the presenter
      // constructor takes them.
      QRCodeScanPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.barcodeDetectorProvider.get(), this.viewProvider.get());
      int i2 = 93 / 0;
      return newInstance;
    }
    // Each call asks all three providers again, so a provider that does not cache its value gives
    // each new presenter its own detector and repository.
    return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.barcodeDetectorProvider.get(), this.viewProvider.get());
  }

  public static QRCodeScanPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<BarcodeDetector> barcodeDetectorProvider, Provider<QRCodeScanContract.View> viewProvider) {
    QRCodeScanPresenter_Factory qRCodeScanPresenter_Factory = new QRCodeScanPresenter_Factory(incodeWelcomeRepositoryProvider, barcodeDetectorProvider, viewProvider);
    int i = sequenceA + 101;
    sequenceB = i % 128;
    int i2 = i % 2;
    return qRCodeScanPresenter_Factory;
  }

  public static QRCodeScanPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
      BarcodeDetector barcodeDetector, QRCodeScanContract.View view) {
    // The presenter is fully built before the counters change, and the object is returned
    // unchanged.
    QRCodeScanPresenter qRCodeScanPresenter = new QRCodeScanPresenter(incodeWelcomeRepository, barcodeDetector, view);
    int i = sequenceB + 43;
    sequenceA = i % 128;
    int i2 = i % 2;
    return qRCodeScanPresenter;
  }
}

/*
 * Supplies the QR code scan view for dependency injection by asking a QRCodeScanPresenterModule
 * for it. Both get and getView route to the static provideQRCodeScanView, which calls the module
 * and rejects a null result. create wraps one module in a new factory. Every instance reads and
 * writes the same two static counters, so calls on separate instances shift each other's parity.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory implements Provider {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceB = 1;

  private static int sequenceA;

  /**
   * The module is asked again on every getView call, and no view is cached here, so each call
   * returns whatever the module's provideQRCodeScanView gives back at that moment.
   */
  private final QRCodeScanPresenterModule module;

  public QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(QRCodeScanPresenterModule module) {

    this.module = module;
  }

  @Override
  public final Object get() {
    int i = sequenceB + 67;
    // The sum is reduced mod 128 before it is stored, so the counter stays in 0..127; for example,
    // sequenceB 63 gives i = 130, stored as 2, and the even value skips the branch below.
    sequenceA = i % 128;
    if (i % 2 != 0) {
      getView();
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    }
    QRCodeScanContract.View provideQRCodeScanView = getView();
    int i3 = sequenceA + 3;
    sequenceB = i3 % 128;
    // The parity of i3 decides c: an odd i3 such as 41 sets c to '8', which leads to the return of
    // the view.
    char c = i3 % 2 != 0 ? '8' : (char) 23;
    if (c == 23) {
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      return provideQRCodeScanView;
    }
  }

  public final QRCodeScanContract.View getView() {
    int i = sequenceB + 37;
    sequenceA = i % 128;
    int i2 = i % 2;
    QRCodeScanContract.View provideQRCodeScanView = provideQRCodeScanView(this.module);
    int i3 = sequenceA + 109;
    sequenceB = i3 % 128;
    int i4 = i3 % 2;
    return provideQRCodeScanView;
  }

  public static QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory create(QRCodeScanPresenterModule module) {
    QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory = new QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory(module);
    int i = sequenceA + 63;
    sequenceB = i % 128;
    if (!(i % 2 == 0)) {
      return qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory;
    }
    int i2 = 1 / 0;
    return qRCodeScanPresenterModule_ProvideQRCodeScanViewFactory;
  }

  public static QRCodeScanContract.View provideQRCodeScanView(QRCodeScanPresenterModule instance) {
    int i = sequenceA + 93;
    sequenceB = i % 128;
    boolean isEven = i % 2 == 0;
    // checkNotNullFromProvides throws when the module returns null, so a caller of this method
    // never receives a null view.
    QRCodeScanContract.View view = Preconditions.checkNotNullFromProvides(instance.provideQRCodeScanView());
    if (isEven) {
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      return view;
    }
  }
}

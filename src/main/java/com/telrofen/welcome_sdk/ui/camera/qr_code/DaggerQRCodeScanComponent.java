/*
 * Wires up the QR code scanning screen. The Builder collects a QRCodeScanPresenterModule and the
 * repository component, and build() will not proceed unless both are set. inject() first gives the
 * activity a new VideoStreamingManager made from the application and the repository. It then gives
 * the activity a new QRCodeScanPresenter built from the repository, a barcode detector and the
 * module's view. The component keeps only the two inputs, so each inject call creates fresh
 * objects.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.Preconditions;

public final class DaggerQRCodeScanComponent {
  private DaggerQRCodeScanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class QRCodeScanComponentImpl implements QRCodeScanComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final QRCodeScanPresenterModule qRCodeScanPresenterModule;

    QRCodeScanComponentImpl(QRCodeScanPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.qRCodeScanPresenterModule = moduleParam;
    }

    /**
     * The repository and barcode detector lookups are each checked by checkNotNullFromComponent,
     * so a null from either throws during injection. The view comes from the module.
     */
    private QRCodeScanPresenter qRCodeScanPresenter() {
      return QRCodeScanPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getBarcodeDetector()),
          QRCodeScanPresenterModule_ProvideQRCodeScanViewFactory.provideQRCodeScanView(qRCodeScanPresenterModule));
    }

    @Override
    public void inject(QRCodeScanActivity activity) {
      // The camera base member is filled first and the QR presenter second, the same order the
      // validation component uses.
      com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
          VideoStreamingManager_Factory.newInstance(
              Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
              Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository())));
      QRCodeScanActivity_MembersInjector.injectQrCodeScanPresenter(activity, qRCodeScanPresenter());
    }
  }

  public static final class Builder {
    private QRCodeScanPresenterModule qRCodeScanPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    /**
     * checkNotNull rejects a null module as soon as it is passed in.
     */
    public Builder qRCodeScanPresenterModule(QRCodeScanPresenterModule module) {
      this.qRCodeScanPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws, naming the missing class, if the module or the repository
     * component was never supplied.
     */
    public QRCodeScanComponent build() {
      Preconditions.checkBuilderRequirement(qRCodeScanPresenterModule, QRCodeScanPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new QRCodeScanComponentImpl(qRCodeScanPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import in.a_2;

import io.reactivex.Observable;

import rm.b_2;

/**
 * Builds BaseValidationPresenter from four providers and keeps no presenter of its own.
 */
public final class BaseValidationPresenter_Factory implements a_2<BaseValidationPresenter> {
  private final a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final a_2<b_2<ProgressState>> downloadProgressBusProvider;

  private final a_2<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final a_2<BaseValidationContract.View> viewProvider;

  public BaseValidationPresenter_Factory(
      a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      a_2<b_2<ProgressState>> downloadProgressBusProvider,
      a_2<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      a_2<BaseValidationContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.viewProvider = viewProvider;
  }

  public static BaseValidationPresenter_Factory create(
      a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      a_2<b_2<ProgressState>> downloadProgressBusProvider,
      a_2<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      a_2<BaseValidationContract.View> viewProvider) {
    return new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
  }

  /**
   * Static so the presenter can also be built from values already in hand. Argument order must
   * follow the BaseValidationPresenter constructor.
   */
  public static BaseValidationPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository,
      b_2<ProgressState> downloadProgressBus,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      BaseValidationContract.View view) {
    return new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, idCaptureKitAndroidObservable, view);
  }

  @Override
  public final BaseValidationPresenter get() {
    // Every call runs new and calls get() on all four providers, so each request yields a separate
    // presenter.
    return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
  }
}

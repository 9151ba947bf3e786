/*
 * Builds BaseValidationPresenter objects from four Providers. get pulls the repository, the
 * ProgressState PublishSubject, the Observable of IdCaptureKitAndroid and the View. It passes them
 * to newInstance, which calls the presenter constructor with them in that order. create and
 * newInstance are static, so callers can build the factory or a presenter directly without the
 * Providers.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import javax.inject.Provider;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

public final class BaseValidationPresenter_Factory implements Provider<BaseValidationPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  /**
   * The subject object itself is passed on, so the presenter sees emissions from other code only
   * when this Provider returns the same instance that code holds.
   */
  private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<BaseValidationContract.View> viewProvider;

  public BaseValidationPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.viewProvider = viewProvider;
  }

  public static BaseValidationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {
    return new BaseValidationPresenter_Factory(incodeWelcomeRepositoryProvider, downloadProgressBusProvider, idCaptureKitAndroidObservableProvider, viewProvider);
  }

  public static BaseValidationPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository,
      PublishSubject<ProgressState> downloadProgressBus,
      Observable<IdCaptureKitAndroid> idCaptureKitAndroidObservable,
      BaseValidationContract.View view) {
    // The argument order must match the presenter constructor: repository, progress subject, kit
    // observable, then view.
    return new BaseValidationPresenter(incodeWelcomeRepository, downloadProgressBus, idCaptureKitAndroidObservable, view);
  }

  @Override
  public final BaseValidationPresenter get() {
    // Every call queries all four Providers again and constructs a new presenter, because this
    // factory caches nothing between calls.
    return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.downloadProgressBusProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.viewProvider.get());
  }
}

/*
 * Exposes BaseValidationPresenterModule's View as a Provider: get delegates to the static
 * provideBaseValidationView, which asks the module and rejects a null result.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory
    implements Provider<BaseValidationContract.View> {
  private final BaseValidationPresenterModule module;

  public BaseValidationPresenterModule_ProvideBaseValidationViewFactory(
      BaseValidationPresenterModule module) {
    this.module = module;
  }

  public static BaseValidationPresenterModule_ProvideBaseValidationViewFactory create(
      BaseValidationPresenterModule module) {
    return new BaseValidationPresenterModule_ProvideBaseValidationViewFactory(module);
  }

  public static BaseValidationContract.View provideBaseValidationView(
      BaseValidationPresenterModule module) {
    // checkNotNullFromProvides throws if the module was built with a null view, so the failure
    // appears here rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideBaseValidationView());
  }

  @Override
  public final BaseValidationContract.View get() {
    return provideBaseValidationView(module);
  }
}

/*
 * Keeps the View given at construction and returns that same instance, unchecked, from
 * provideBaseValidationView.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * Provides the View dependency for {@link BaseValidationPresenter}.
 */
public class BaseValidationPresenterModule {

  private final BaseValidationContract.View mView;

  public BaseValidationPresenterModule(BaseValidationContract.View view) {
    this.mView = view;
  }

  BaseValidationContract.View provideBaseValidationView() {
    return this.mView;
  }
}

package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import ai.b_2;

import in.a_2;

public final class BaseValidationPresenterModule_ProvideBaseValidationViewFactory
    implements a_2<BaseValidationContract.View> {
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
    return b_2.e(module.provideBaseValidationView());
  }

  @Override
  public final BaseValidationContract.View get() {
    // Each get() reads the view from the module again through b_2.e, so callers receive the view
    // that module holds.
    return provideBaseValidationView(module);
  }
}

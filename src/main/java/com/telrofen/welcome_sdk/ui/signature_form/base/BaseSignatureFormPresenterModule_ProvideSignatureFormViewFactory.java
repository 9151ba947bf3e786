/*
 * Wraps the module as a Provider of the signature form view. Each get() call goes through the
 * static provideSignatureFormView, which asks the module for its stored view and fails fast if
 * that view is null.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory implements Provider<BaseSignatureFormContract.View> {
  private final BaseSignatureFormPresenterModule module;

  public BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(
      BaseSignatureFormPresenterModule module) {
    this.module = module;
  }

  @Override
  public final BaseSignatureFormContract.View get() {
    return provideSignatureFormView(module);
  }

  public static BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory create(
      BaseSignatureFormPresenterModule module) {
    return new BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory(module);
  }

  public static BaseSignatureFormContract.View provideSignatureFormView(
      BaseSignatureFormPresenterModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, instead
    // of passing a null view on to whatever consumes it.
    return Preconditions.checkNotNullFromProvides(instance.provideSignatureFormView());
  }
}

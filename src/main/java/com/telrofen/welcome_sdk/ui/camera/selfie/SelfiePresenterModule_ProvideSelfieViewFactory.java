/*
 * Supplies the selfie screen's view to the dependency graph. get() forwards to getView(), which
 * calls the static provideSelfieView, and that asks the module for the view. create() wraps a
 * module in a new factory. Each method also updates the shared static counter and checkpoint
 * modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfiePresenterModule_ProvideSelfieViewFactory implements Provider {
  private static int counter = 1;
  private static int checkpoint;

  /**
   * The same module is kept for the factory's lifetime and asked again on each get(), so nothing
   * is cached here.
   */
  private final SelfiePresenterModule module;

  public SelfiePresenterModule_ProvideSelfieViewFactory(SelfiePresenterModule module) {
    this.module = module;
  }

  public final SelfieContract.View getView() {
    int i = checkpoint + 73;
    counter = i % 128;
    if (i % 2 != 0) {
      return provideSelfieView(module);
    }
    provideSelfieView(module);
    throw null;
  }

  @Override
  public final Object get() {
    int i = checkpoint + 45;
    counter = i % 128;
    if (i % 2 != 0) {
      return getView();
    }
    getView();
    throw null;
  }

  public static SelfiePresenterModule_ProvideSelfieViewFactory create(SelfiePresenterModule module) {
    SelfiePresenterModule_ProvideSelfieViewFactory s = new SelfiePresenterModule_ProvideSelfieViewFactory(module);
    int i = checkpoint + 125;
    counter = i % 128;
    if (!(i % 2 != 0)) {
      int trap = 56 / 0;
    }
    return s;
  }

  public static SelfieContract.View provideSelfieView(SelfiePresenterModule instance) {
    int i = counter + 117;
    checkpoint = i % 128;
    int parity = i % 2;
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // returned view is never null.
    SelfieContract.View v = Preconditions.checkNotNullFromProvides(instance.provideSelfieView());
    int next = counter + 43;
    checkpoint = next % 128;
    if (!(next % 2 != 0)) {
      return v;
    }
    throw null;
  }
}

/*
 * Supplies, as a Dagger Provider, the ReferredToExecutiveContract.View that
 * ReferredToExecutivePresenterModule produces. get() calls provideView(), which passes the stored
 * module to the static provideReferredToExecutiveView. That method asks the module for its view
 * and routes the result through Preconditions.checkNotNullFromProvides, so a null from the module
 * becomes an exception rather than a null binding. create, both provide methods and get also move
 * the two shared static counters on modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements Provider {
  private static int lastSequence;

  private static int sequence = 1;

  /**
   * Kept for the factory's lifetime and asked again on each get(), so whether views repeat is up
   * to the module.
   */
  private final ReferredToExecutivePresenterModule module;

  public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule module) {
    this.module = module;
  }

  /**
   * With lastSequence at its default 0, step is 123 and sequence becomes 123.
   */
  public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(
      ReferredToExecutivePresenterModule module) {
    ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory factory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(module);
    int step = lastSequence + 123;
    sequence = step % 128;
    if ((step % 2 == 0 ? 92 : 28) != 92) {
      return factory;
    }
    try {
      int unused = 47 / 0;
      return factory;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static ReferredToExecutiveContract.View provideReferredToExecutiveView(
      ReferredToExecutivePresenterModule instance) {
    int step = lastSequence + 75;
    sequence = step % 128;
    int parity = step % 2;
    // The module call runs before lastSequence is updated, so if it throws, lastSequence keeps its
    // previous value.
    ReferredToExecutiveContract.View proxyView = Preconditions.checkNotNullFromProvides(instance.provideReferredToExecutiveView());
    int next = sequence + 73;
    lastSequence = next % 128;
    if ((next % 2 != 0 ? 95 : 98) != 95) {
      return proxyView;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Instance form of the static provider; it uses the module given at construction.
   */
  public final ReferredToExecutiveContract.View provideView() {
    int step = sequence + 83;
    lastSequence = step % 128;
    if ((step % 2 != 0 ? 73 : 92) == 92) {
      ReferredToExecutiveContract.View provideView = provideReferredToExecutiveView(this.module);
      int next = sequence + 95;
      lastSequence = next % 128;
      int parity = next % 2;
      return provideView;
    }
    provideReferredToExecutiveView(this.module);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    int step = sequence + 99;
    lastSequence = step % 128;
    ReferredToExecutiveContract.View view;
    if ((step % 2 != 0 ? 38 : 97) != 38) {
      view = provideView();
    } else {
      view = provideView();
      try {
        int unused = 57 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return view;
  }
}

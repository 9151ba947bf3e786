/*
 * Supplies the MachineLearningConsentContract.View that a MachineLearningConsentPresenterModule
 * provides. Callers can reach it through get() as a javax.inject.Provider, through getView(), or
 * through the static provideMachineLearningConsentView. The module is fixed at construction and is
 * asked again on every call. Its result is null-checked by Dagger's Preconditions. Static counters
 * shared by all instances advance on each call, and their parity chooses the path.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class can be used directly or via Dagger to create new instances.
 */
public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Provider {
  // Rolling counters that select the branches below.
  private static int lastSequence = 0;

  private static int sequence = 1;

  private final MachineLearningConsentPresenterModule module;

  public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = lastSequence + 15;
    sequence = i % 128;
    // z records whether the sum is odd. For example, with lastSequence 0, i is 15, sequence
    // becomes 15 and z is true, so the view from getView is returned.
    boolean z = false;
    if (!(i % 2 == 0)) {
      z = true;
    }
    Object view = getView();
    if (z) {
      return view;
    }
    throw null;
  }

  public final MachineLearningConsentContract.View getView() {
    int i = sequence + 7;
    lastSequence = i % 128;
    int i1 = i % 2;
    // Delegating to the static helper gives both entry points the same null check on the module's
    // view.
    MachineLearningConsentContract.View view = provideMachineLearningConsentView(module);
    int i2 = sequence + 37;
    lastSequence = i2 % 128;
    int i3 = i2 % 2;
    return view;
  }

  public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(
      MachineLearningConsentPresenterModule module) {
    MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory = new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(module);
    int i = lastSequence + 51;
    sequence = i % 128;
    int i1 = i % 2;
    return machineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory;
  }

  public static MachineLearningConsentContract.View provideMachineLearningConsentView(
      MachineLearningConsentPresenterModule instance) {
    int i = sequence + 115;
    lastSequence = i % 128;
    int i2 = i % 2;
    // The module's view passes through Preconditions.checkNotNullFromProvides before being returned.
    MachineLearningConsentContract.View view = Preconditions.checkNotNullFromProvides(instance.provideMachineLearningConsentView());
    if (i2 == 0) {
      return view;
    }
    throw null;
  }
}

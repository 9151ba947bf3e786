/*
 * Supplies the ProcessIdContract.View that ProcessIdPresenterModule provides, both through an
 * untyped Provider whose get returns Object and through a typed getView. Both paths lead to the
 * static provideProcessIdView, which asks the module and rejects a null result. The shared static
 * counters are stepped on the way, and their parity picks each branch.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Provider {
  // Counters stepped by the obfuscator's parity checks; sequence stays even, lastSequence odd
  private static int sequence = 0;

  private static int lastSequence = 1;

  private final ProcessIdPresenterModule module;

  public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    // From the starting counters, i is 2, even, so the else branch fetches the view. getView and
    // provideProcessIdView leave sequence at 2, which makes i2 109, odd, so the view is returned.
    int i = lastSequence + 1;
    sequence = i % 128;
    ProcessIdContract.View view;
    if ((i % 2 != 0 ? 0 : 1) != 1) {
      view = getView();
      int i1 = 5 / 0;
    } else {
      view = getView();
    }
    int i2 = sequence + 107;
    lastSequence = i2 % 128;
    if ((i2 % 2 == 0 ? 4 : 7) == 7) {
      return view;
    }
    throw null;
  }

  public final ProcessIdContract.View getView() {
    int i = sequence + 3;
    lastSequence = i % 128;
    if ((i % 2 == 0 ? 1 : 0) != 1) {
      return provideProcessIdView(module);
    }
    provideProcessIdView(module);
    throw null;
  }

  public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(
      ProcessIdPresenterModule module) {
        int i = sequence + 103;
        lastSequence = i % 128;
        int i2 = i % 2;
        return new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
  }

  public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
    lastSequence = (sequence + 93) % 128;
    ProcessIdContract.View view = Preconditions.checkNotNullFromProvides(instance.provideProcessIdView());
    lastSequence = (sequence + 103) % 128;
    return view;
  }
}

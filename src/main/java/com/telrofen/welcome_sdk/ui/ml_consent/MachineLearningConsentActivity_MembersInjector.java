/*
 * Sets the presenter field of a MachineLearningConsentActivity to a presenter taken from a
 * provider. The Object overload required by dagger.MembersInjector casts and forwards to the typed
 * injectMembers. That method fetches one presenter and passes it to the static injectPresenter,
 * which writes the field. Static counters shared across instances advance on each call, and their
 * parity picks the path.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector {
  // Rolling counters that select the branches below.
  private static int lastSequence = 0;

  private static int sequence = 1;

  private final Provider<MachineLearningConsentPresenter> presenterProvider;

  public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(MachineLearningConsentActivity instance) {
    int i = lastSequence + 85;
    sequence = i % 128;
    if (i % 2 != 0) {
      injectPresenter(instance, presenterProvider.get());
      int i1 = lastSequence + 83;
      sequence = i1 % 128;
      if (i1 % 2 != 0) {
        return;
      }
      throw null;
    }
    injectPresenter(instance, presenterProvider.get());
    throw null;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = sequence + 33;
    lastSequence = i % 128;
    int i1 = i % 2;
    // The cast throws ClassCastException if the argument is not a MachineLearningConsentActivity.
    injectMembers((MachineLearningConsentActivity) instance);
    int i2 = sequence + 17;
    lastSequence = i2 % 128;
    if (i2 % 2 == 0) {
      return;
    }
    throw null;
  }

  public static MembersInjector<MachineLearningConsentActivity> create(Provider<MachineLearningConsentPresenter> presenterProvider) {
    MachineLearningConsentActivity_MembersInjector machineLearningConsentActivity_MembersInjector = new MachineLearningConsentActivity_MembersInjector(presenterProvider);
    int i = sequence + 99;
    lastSequence = i % 128;
    if (i % 2 != 0) {
      int i1 = 34 / 0;
      return machineLearningConsentActivity_MembersInjector;
    }
    return machineLearningConsentActivity_MembersInjector;
  }

  public static void injectPresenter(MachineLearningConsentActivity instance, MachineLearningConsentPresenter presenter) {
    int i = lastSequence + 25;
    int i1 = i % 128;
    sequence = i1;
    // i2 holds 51 for an odd sum and 20 for an even one, and it decides the path after the field
    // write. For example, with lastSequence 0, i is 25 and i2 stays 51. lastSequence then ends as
    // (25 + 115) % 128 = 12.
    int i2 = 51;
    if (i % 2 == 0) {
      i2 = 20;
    }
    instance.presenter = presenter;
    if (i2 != 20) {
      i1 += 115;
      lastSequence = i1 % 128;
      int i3 = i1 % 2;
      return;
    }
    throw null;
  }
}

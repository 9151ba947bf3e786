/*
 * Injects a presenter into a TutorialPassportActivity, reusing the TutorialFrontPresenter type:
 * one presenter is taken from the held Provider and written to the activity's mPresenter field.
 * injectMembers(Object) casts and forwards to the typed overload, which fetches the presenter and
 * calls the static injectMPresenter. create builds an injector typed as
 * MembersInjector<TutorialPassportActivity>. Every instance shares the static counters, which each
 * method except the constructor updates.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowCounter = 0;

  private static int flowSeed = 1;

  /**
   * Typed for TutorialFrontPresenter, so the passport activity's mPresenter must accept that
   * presenter type.
   */
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialPassportActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    // With the starting flowSeed of 1 this gives 26, stored in flowCounter before the injector is
    // built.
    int i = flowSeed + 25;
    flowCounter = i % 128;
    boolean odd = i % 2 != 0;
    TutorialPassportActivity_MembersInjector tutorialPassportActivity_MembersInjector = new TutorialPassportActivity_MembersInjector(mPresenterProvider);
    if (!odd) {
      return tutorialPassportActivity_MembersInjector;
    }
    throw null;
  }

  public static void injectMPresenter(TutorialPassportActivity tutorialPassportActivity, TutorialFrontPresenter tutorialFrontPresenter) {
    int i = flowSeed + 105;
    int i2 = i % 128;
    flowCounter = i2;
    boolean odd = i % 2 != 0;
    // Assigned before the parity check, so the activity holds the presenter in either case.
    tutorialPassportActivity.mPresenter = tutorialFrontPresenter;
    if (odd) {
      try {
        int i3 = 76 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
    // Builds on i2, the value just stored in flowCounter, rather than reading the field again.
    int i4 = i2 + 51;
    flowSeed = i4 % 128;
    int i5 = i4 % 2;
  }

  public final void injectMembers(TutorialPassportActivity tutorialPassportActivity) {
    int i = flowSeed + 47;
    flowCounter = i % 128;
    int i2 = i % 2;
    if (i2 == 0) {
      // Both branches fetch a fresh presenter and assign it through injectMPresenter first.
      injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
      int i3 = flowSeed + 91;
      flowCounter = i3 % 128;
      int i4 = i3 % 2;
      return;
    }
    injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
    throw null;
  }

  @Override // dagger.MembersInjector
  public final void injectMembers(Object obj) {
    int i = flowSeed + 23;
    flowCounter = i % 128;
    boolean odd = i % 2 != 0;
    // The cast throws ClassCastException for any object that is not a TutorialPassportActivity,
    // before the provider is queried.
    injectMembers((TutorialPassportActivity) obj);
    if (odd) {
      throw null;
    }
  }
}

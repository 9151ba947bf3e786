/*
 * Assigns a TutorialFrontPresenter to a TutorialFrontActivity's mPresenter field, taking the
 * presenter from the held Provider at injection time. The generic injectMembers(Object) casts and
 * forwards to the typed overload, which in turn calls the static injectMPresenter with the fetched
 * presenter. create builds an injector typed as MembersInjector<TutorialFrontActivity>. Each
 * method except the constructor updates the two static counters, which all instances share.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowSeed = 1;

  private static int flowCounter = 0;

  /**
   * Asked for a new value on every injection; nothing is stored between calls.
   */
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialFrontActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialFrontActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    TutorialFrontActivity_MembersInjector tutorialFrontActivity_MembersInjector = new TutorialFrontActivity_MembersInjector(mPresenterProvider);
    // With the starting flowSeed of 1 this gives 68, stored in flowCounter.
    int i = flowSeed + 67;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      int i2 = 25 / 0;
    }
    return tutorialFrontActivity_MembersInjector;
  }

  public static void injectMPresenter(TutorialFrontActivity tutorialFrontActivity, TutorialFrontPresenter tutorialFrontPresenter) {
    // Keeps the entry value of flowCounter so the later update below starts from it, not from the
    // flowSeed written in between.
    int i = flowCounter;
    int i2 = i + 21;
    flowSeed = i2 % 128;
    boolean odd = i2 % 2 != 0;
    // The field is set before the parity check, so the assignment holds in either branch.
    tutorialFrontActivity.mPresenter = tutorialFrontPresenter;
    if (odd) {
      int i3 = i + 75;
      flowSeed = i3 % 128;
      int i4 = i3 % 2;
      return;
    }
    throw null;
  }

  public final void injectMembers(TutorialFrontActivity tutorialFrontActivity) {
    int i = flowCounter + 99;
    flowSeed = i % 128;
    int i2 = i % 2;
    if (i2 != 0) {
      // Both branches fetch a presenter and assign it through injectMPresenter before any further
      // counter work.
      injectMPresenter(tutorialFrontActivity, this.mPresenterProvider.get());
      int i3 = flowCounter + 97;
      flowSeed = i3 % 128;
      if (i3 % 2 == 0) {
        int i4 = 91 / 0;
        return;
      }
      return;
    }
    injectMPresenter(tutorialFrontActivity, this.mPresenterProvider.get());
    throw null;
  }

  @Override // dagger.MembersInjector
  public final void injectMembers(Object obj) {
    int i = flowCounter + 107;
    flowSeed = i % 128;
    int i2 = i % 2;
    // The cast throws ClassCastException for any object that is not a TutorialFrontActivity,
    // before any presenter is fetched.
    injectMembers((TutorialFrontActivity) obj);
    if (i2 == 0) {
      throw null;
    }
    int i3 = flowSeed + 87;
    flowCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
  }
}

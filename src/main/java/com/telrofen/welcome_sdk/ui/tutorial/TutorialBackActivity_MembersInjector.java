/*
 * Injects a TutorialBackPresenter into a TutorialBackActivity by taking one presenter from the
 * held Provider and assigning it to the activity's mPresenter field. The generic
 * injectMembers(Object) casts its argument and forwards to the typed overload, which fetches the
 * presenter and calls the static injectMPresenter. create builds an injector typed as
 * MembersInjector<TutorialBackActivity>. The static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialBackActivity_MembersInjector implements MembersInjector {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowCounter = 0;

  private static int flowSeed = 1;

  /**
   * Queried on each injection, never cached here.
   */
  private final Provider<TutorialBackPresenter> mPresenterProvider;

  public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialBackActivity> create(
      Provider<TutorialBackPresenter> mPresenterProvider) {
    TutorialBackActivity_MembersInjector tutorialBackActivity_MembersInjector = new TutorialBackActivity_MembersInjector(mPresenterProvider);
    // Starting from flowCounter 0 this gives 111, which becomes flowSeed.
    int i = flowCounter + 111;
    flowSeed = i % 128;
    int i2 = i % 2;
    return tutorialBackActivity_MembersInjector;
  }

  public static void injectMPresenter(TutorialBackActivity tutorialBackActivity, TutorialBackPresenter tutorialBackPresenter) {
    // From flowCounter 0 this is 99, so flowSeed becomes 99 % 128 = 99.
    int i = flowCounter + 99;
    int i2 = i % 128;
    flowSeed = i2;
    boolean odd = i % 2 != 0;
    // The field write happens before the parity check, so the activity holds the presenter
    // whichever branch follows.
    tutorialBackActivity.mPresenter = tutorialBackPresenter;
    if (odd) {
      int i3 = i2 + 77;
      flowCounter = i3 % 128;
      int i4 = i3 % 2;
      return;
    }
    throw null;
  }

  public final void injectMembers(TutorialBackActivity tutorialBackActivity) {
    boolean odd = true;
    int i = flowCounter + 53;
    flowSeed = i % 128;
    int i2 = i % 2;
    if (i2 == 0) {
      odd = false;
    }
    if (odd) {
      // In both branches the presenter is fetched from the provider and assigned through
      // injectMPresenter before anything else happens.
      injectMPresenter(tutorialBackActivity, this.mPresenterProvider.get());
    } else {
      injectMPresenter(tutorialBackActivity, this.mPresenterProvider.get());
      throw null;
    }
  }

  @Override // dagger.MembersInjector
  public final void injectMembers(Object obj) {
    int i = flowSeed + 65;
    flowCounter = i % 128;
    boolean odd = i % 2 != 0;
    // The cast throws ClassCastException for any object that is not a TutorialBackActivity, before
    // the provider is asked for a presenter.
    injectMembers((TutorialBackActivity) obj);
    if (!odd) {
      int i3 = flowCounter + 63;
      flowSeed = i3 % 128;
      int i4 = i3 % 2;
      return;
    }
    throw null;
  }
}

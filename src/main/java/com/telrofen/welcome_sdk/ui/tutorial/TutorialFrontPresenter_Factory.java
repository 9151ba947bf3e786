/*
 * Builds TutorialFrontPresenter objects from a repository provider and a TutorialContract.View
 * provider. get() calls createPresenter, which reads one value from each provider and hands them
 * to the static newInstance, where the constructor runs. create and newInstance allow building the
 * factory or a presenter directly. Both static counters are shared across instances and changed by
 * each method except the constructor.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialFrontPresenter_Factory implements Provider {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowSeed = 1;

  /**
   * No initializer, so it starts at Java's default of 0.
   */
  private static int flowCounter;

  private final Provider<TutorialContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public TutorialFrontPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static TutorialFrontPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    // The counters are updated before the factory is constructed; with the starting flowSeed of 1,
    // i is 32.
    int i = flowSeed + 31;
    flowCounter = i % 128;
    boolean even = i % 2 == 0;
    TutorialFrontPresenter_Factory tutorialFrontPresenter_Factory = new TutorialFrontPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    if (even) {
      return tutorialFrontPresenter_Factory;
    }
    throw null;
  }

  public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
    // Constructor arguments are passed through unchecked.
    TutorialFrontPresenter tutorialFrontPresenter = new TutorialFrontPresenter(mIncodeWelcomeRepository, view);
    int i = flowCounter + 125;
    flowSeed = i % 128;
    if (i % 2 == 0) {
      int i2 = 57 / 0;
    }
    return tutorialFrontPresenter;
  }

  public final TutorialFrontPresenter createPresenter() {
    int i = flowSeed + 39;
    flowCounter = i % 128;
    int i2 = i % 2;
    // The repository provider is queried first, then the view provider, following Java's
    // left-to-right argument evaluation.
    TutorialFrontPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i3 = flowSeed + 121;
    flowCounter = i3 % 128;
    boolean odd = i3 % 2 != 0;
    if (odd) {
      throw null;
    }
    return newInstance;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    // With flowCounter at its default 0 this gives 63, which becomes flowSeed.
    int i = flowCounter + 63;
    flowSeed = i % 128;
    int i2 = i % 2;
    TutorialFrontPresenter createPresenter = createPresenter();
    int i3 = flowCounter + 99;
    flowSeed = i3 % 128;
    boolean even = i3 % 2 == 0;
    if (even) {
      throw null;
    }
    return createPresenter;
  }
}

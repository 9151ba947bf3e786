/*
 * Creates TutorialBackPresenter objects from a repository provider and a TutorialContract.View
 * provider. get() calls createPresenter, which reads one value from each provider and passes them
 * to the static newInstance, where the constructor runs. create and newInstance are static entry
 * points that skip get(). The two static counters are shared by every instance and updated by each
 * method except the constructor.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialBackPresenter_Factory implements Provider {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowCounter = 0;

  private static int flowSeed = 1;

  /**
   * Uses the shared TutorialContract.View type, the same view type TutorialFrontPresenter_Factory
   * takes.
   */
  private final Provider<TutorialContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public TutorialBackPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static TutorialBackPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<TutorialContract.View> viewProvider) {
    TutorialBackPresenter_Factory tutorialBackPresenter_Factory = new TutorialBackPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    // With the starting flowSeed of 1 this gives 72, stored in flowCounter.
    int i = flowSeed + 71;
    flowCounter = i % 128;
    int i2 = i % 2;
    return tutorialBackPresenter_Factory;
  }

  public static TutorialBackPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, TutorialContract.View view) {
    TutorialBackPresenter tutorialBackPresenter = new TutorialBackPresenter(mIncodeWelcomeRepository, view);
    // Reads flowCounter and writes flowSeed, the reverse direction of create.
    int i = flowCounter + 37;
    flowSeed = i % 128;
    int i2 = i % 2;
    return tutorialBackPresenter;
  }

  public final TutorialBackPresenter createPresenter() {
    int i = flowSeed + 107;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      throw null;
    }
    // The repository is fetched before the view, per Java's left-to-right argument order; each
    // call queries both providers again.
    TutorialBackPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i2 = flowSeed + 33;
    flowCounter = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 86 / 0;
    }
    return newInstance;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    // With flowCounter still at 0 this gives 17, which becomes flowSeed.
    int i = flowCounter + 17;
    flowSeed = i % 128;
    int i2 = i % 2;
    TutorialBackPresenter createPresenter = createPresenter();
    int i3 = flowCounter + 51;
    flowSeed = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return createPresenter;
  }
}

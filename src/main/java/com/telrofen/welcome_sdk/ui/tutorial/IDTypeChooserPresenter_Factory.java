/*
 * Builds IDTypeChooserPresenter objects from two providers, one for the IncodeWelcomeRepository
 * and one for the IDTypeChooserContract.View. get() calls createPresenter, which pulls one value
 * from each provider and passes both to the static newInstance, where the presenter constructor
 * runs. create and newInstance let callers build the factory or a presenter without going through
 * get(). All instances share the two static counters, which each method except the constructor
 * updates.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Provider {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowCounter = 0;
  private static int flowSeed = 1;

  private final Provider<IDTypeChooserContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  /**
   * Parameters come in repository-then-view order, the same order newInstance and the presenter
   * constructor use; the two Provider types differ, so swapping them does not compile.
   */
  public IDTypeChooserPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  public static IDTypeChooserPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    IDTypeChooserPresenter_Factory iDTypeChooserPresenter_Factory = new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
    int i = flowSeed + 81;
    flowCounter = i % 128;
    int i2 = i % 2;
    return iDTypeChooserPresenter_Factory;
  }

  /**
   * Arguments are not checked; whatever the caller passes goes straight to the presenter
   * constructor.
   */
  public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository, IDTypeChooserContract.View view) {
    IDTypeChooserPresenter iDTypeChooserPresenter = new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
    int i = flowSeed + 97;
    flowCounter = i % 128;
    int i2 = i % 2;
    return iDTypeChooserPresenter;
  }

  public final IDTypeChooserPresenter createPresenter() {
    int i = flowSeed + 27;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
      throw null;
    }
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // view provider; both are asked again on every call.
    IDTypeChooserPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    int i2 = flowSeed + 49;
    flowCounter = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 35 / 0;
    }
    return newInstance;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    // With the starting flowSeed of 1 this gives 40, stored in flowCounter as 40.
    int i = flowSeed + 39;
    flowCounter = i % 128;
    int i2 = i % 2;
    IDTypeChooserPresenter createPresenter = createPresenter();
    int i3 = flowSeed + 73;
    flowCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return createPresenter;
  }
}

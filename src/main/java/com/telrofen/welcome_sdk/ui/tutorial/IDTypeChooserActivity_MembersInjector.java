/*
 * Gives an IDTypeChooserActivity its presenter by pulling one IDTypeChooserPresenter from the held
 * Provider and writing it into the activity's mPresenter field. The generic injectMembers(Object)
 * casts and forwards to the typed overload, which fetches the presenter and hands it to the static
 * injectMPresenter. The two static counters are shared by every instance and are updated by each
 * method except the constructor.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector {
  // Counters that steer the odd/even branches in the methods below.
  private static int flowSeed = 1;

  private static int flowCounter = 0;

  /**
   * Kept as a Provider rather than a presenter, so every injection asks it again through get();
   * whether that yields a fresh or shared presenter is up to the provider.
   */
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    IDTypeChooserActivity_MembersInjector iDTypeChooserActivity_MembersInjector = new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
    // With the starting flowSeed of 1 this gives 38, stored as 38 % 128 = 38; the modulo keeps the
    // counter between 0 and 127.
    int i = flowSeed + 37;
    flowCounter = i % 128;
    int i2 = i % 2;
    return iDTypeChooserActivity_MembersInjector;
  }

  public static void injectMPresenter(IDTypeChooserActivity iDTypeChooserActivity, IDTypeChooserPresenter iDTypeChooserPresenter) {
    int i = flowSeed;
    int i2 = i + 39;
    flowCounter = i2 % 128;
    int i3 = i2 % 2;
    // Writes the activity field directly, so mPresenter must be visible from this package.
    iDTypeChooserActivity.mPresenter = iDTypeChooserPresenter;
    int i4 = i + 27;
    flowCounter = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 0 / 0;
    }
  }

  public final void injectMembers(IDTypeChooserActivity iDTypeChooserActivity) {
    int i = flowCounter + 1;
    flowSeed = i % 128;
    int i2 = i % 2;
    // The presenter is fetched at injection time, so injecting the same activity twice queries the
    // provider twice.
    injectMPresenter(iDTypeChooserActivity, this.mPresenterProvider.get());
    int i3 = flowCounter + 57;
    flowSeed = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
  }

  @Override // dagger.MembersInjector
  public final void injectMembers(Object obj) {
    int i = flowCounter + 75;
    flowSeed = i % 128;
    boolean even = i % 2 == 0;
    // The cast throws ClassCastException for any object that is not an IDTypeChooserActivity,
    // before the provider is touched.
    injectMembers((IDTypeChooserActivity) obj);
    if (even) {
      throw null;
    }
  }
}

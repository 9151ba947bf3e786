/*
 * Injects a ReferredToExecutivePresenter into the mPresenter field of a
 * ReferredToExecutiveActivity under Dagger's MembersInjector contract. create wraps a presenter
 * provider. injectMembers(Object) casts its argument and hands it to the typed injectMembers,
 * which pulls one presenter from the provider and passes it to the static injectMPresenter for the
 * field write. Each of these paths also advances the two static counters, which all instances
 * share, and keeps them between 0 and 127 with % 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector {
  /**
   * Shared by every injector instance and starts at 1; injectMPresenter and the typed
   * injectMembers rewrite it.
   */
  private static int sequence = 1;

  private static int lastSequence;

  /**
   * get() is called once per typed injectMembers call, so whether activities share a presenter
   * depends on how this provider was built.
   */
  private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

  public ReferredToExecutiveActivity_MembersInjector(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Builds the injector and moves lastSequence on: with sequence at 1, step is 100 and
   * lastSequence becomes 100.
   */
  public static MembersInjector<ReferredToExecutiveActivity> create(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(mPresenterProvider);
    int step = sequence + 99;
    lastSequence = step % 128;
    int parity = step % 2;
    return referredToExecutiveActivity_MembersInjector;
  }

  /**
   * Writes the field directly, and being static it needs neither an injector instance nor a
   * provider.
   */
  public static void injectMPresenter(
      ReferredToExecutiveActivity instance, ReferredToExecutivePresenter mPresenter) {
    int step = sequence + 5;
    int next = step % 128;
    lastSequence = next;
    int flag = step % 2 != 0 ? 0 : 1;
    // There is no null check, so a null mPresenter is stored as is.
    instance.mPresenter = mPresenter;
    if (flag == 0) {
      try {
        int unused = 50 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    // next is step % 128, so with sequence at 1 it is 6 and sequence becomes 115.
    next += 109;
    sequence = next % 128;
    int parity = next % 2;
  }

  public final void injectMembers(ReferredToExecutiveActivity instance) {
    int step = sequence + 33;
    lastSequence = step % 128;
    int parity = step % 2;
    // The provider runs before the field write, so if get() throws, mPresenter keeps its old
    // value.
    injectMPresenter(instance, mPresenterProvider.get());
    int next = lastSequence + 77;
    sequence = next % 128;
    if ((next % 2 == 0 ? 47 : 35) == 35) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void injectMembers(Object obj) {
    int step = sequence + 23;
    lastSequence = step % 128;
    int flag = step % 2 != 0 ? 0 : 1;
    injectMembers((ReferredToExecutiveActivity) obj);
    if (flag == 1) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}

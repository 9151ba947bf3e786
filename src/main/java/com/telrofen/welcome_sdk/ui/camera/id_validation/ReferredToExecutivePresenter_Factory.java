/*
 * Builds a ReferredToExecutivePresenter from a repository and a ReferredToExecutiveContract.View,
 * taking both from Dagger providers. get() delegates to createPresenter, which pulls one value
 * from each provider and passes them to the static newInstance, the only place here where the
 * constructor is called. The constructor and create only store the two providers, so no dependency
 * is fetched until get() runs. Each method except the constructor also moves the shared static
 * counters on modulo 128; lastSequence starts at 1 and sequence at 0.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReferredToExecutivePresenter_Factory implements Provider {
  private static int lastSequence = 1;

  private static int sequence;

  /**
   * Asked once per createPresenter call, before the view provider, because Java evaluates
   * arguments left to right.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  /**
   * A failure here comes after the repository has already been fetched for that call.
   */
  private final Provider<ReferredToExecutiveContract.View> mViewProvider;

  public ReferredToExecutivePresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReferredToExecutiveContract.View> mViewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.mViewProvider = mViewProvider;
  }

  /**
   * Fetches the repository, then the view, on every call and always constructs anew, so each call
   * yields a distinct presenter even when the providers return the same objects.
   */
  public final ReferredToExecutivePresenter createPresenter() {
    int step = lastSequence + 77;
    sequence = step % 128;
    if ((step % 2 != 0 ? 0 : 1) == 1) {
      ReferredToExecutivePresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
      int next = sequence + 93;
      lastSequence = next % 128;
      if ((next % 2 == 0 ? 75 : 76) == 76) {
        return newInstance;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.mViewProvider.get());
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Only stores the providers. With lastSequence at 1, step is 46 and sequence becomes 46.
   */
  public static ReferredToExecutivePresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<ReferredToExecutiveContract.View> mViewProvider) {
    ReferredToExecutivePresenter_Factory factory = new ReferredToExecutivePresenter_Factory(mIncodeWelcomeRepositoryProvider, mViewProvider);
    int step = lastSequence + 45;
    sequence = step % 128;
    if ((step % 2 != 0 ? 61 : 11) != 61) {
      return factory;
    }
    try {
      int unused = 84 / 0;
      return factory;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Being static, it needs no factory or providers; both arguments go to the constructor with no
   * null check here.
   */
  public static ReferredToExecutivePresenter newInstance(IncodeWelcomeRepository mIncodeUseCaseRepository,
      ReferredToExecutiveContract.View mProxyView) {
    ReferredToExecutivePresenter referredToExecutivePresenter = new ReferredToExecutivePresenter(mIncodeUseCaseRepository, mProxyView);
    int step = lastSequence + 55;
    sequence = step % 128;
    if ((step % 2 != 0 ? 97 : 48) != 97) {
      return referredToExecutivePresenter;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Object get() {
    // From sequence 0, step is 121 and lastSequence becomes 121 before the presenter is built.
    int step = sequence + 121;
    lastSequence = step % 128;
    if ((step % 2 == 0 ? 1 : 18) != 1) {
      ReferredToExecutivePresenter createPresenter = createPresenter();
      int next = sequence + 29;
      lastSequence = next % 128;
      if ((next % 2 == 0 ? 41 : 6) != 41) {
        return createPresenter;
      }
      try {
        int unused = 86 / 0;
        return createPresenter;
      } catch (Throwable e) {
        throw e;
      }
    }
    createPresenter();
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
}

/*
 * Builds MachineLearningConsentPresenter objects from a repository provider and a view provider.
 * get() calls getPresenter(), which fetches a repository and a view and passes them to
 * newInstance, the one place the constructor is called. create only wraps the two providers in a
 * new factory. Like the other factories here, it keeps two static counters shared by every
 * instance, advances them on each call and branches on the parity of each sum.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

/**
 * This class can be used directly or via Dagger to create new instances. It will
 * ask for a new instance of each constructor parameter each time
 * {@link #get()} is called.
 */
public final class MachineLearningConsentPresenter_Factory implements Provider {
  // Rolling counters that select the branches below.
  private static int lastSequence = 0;
  
  private static int sequence = 1;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<MachineLearningConsentContract.View> viewProvider;

  public MachineLearningConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    // For example, after create runs with sequence 1, lastSequence is 112. get then computes 1 +
    // 75 = 76, which is even, so getPresenter runs on the first branch and sets lastSequence to
    // 54.
    int i = sequence + 75;
    lastSequence = i % 128;
    MachineLearningConsentPresenter machineLearningConsentPresenter;
    if (i % 2 == 0) {
      machineLearningConsentPresenter = getPresenter();
    } else {
      machineLearningConsentPresenter = getPresenter();
      int i1 = 18 / 0;
    }
    int i2 = sequence + 39;
    lastSequence = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 18 / 0;
      return machineLearningConsentPresenter;
    }
    return machineLearningConsentPresenter;
  }

  public final MachineLearningConsentPresenter getPresenter() {
    int i = sequence + 53;
    lastSequence = i % 128;
    MachineLearningConsentPresenter machineLearningConsentPresenter;
    if (i % 2 == 0) {
      // The repository is requested before the view, matching this constructor's parameter order,
      // which is the reverse of the view-first order in the IdInfo factory.
      machineLearningConsentPresenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    } else {
      machineLearningConsentPresenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
      int i1 = 62 / 0;
    }
    return machineLearningConsentPresenter;
  }

  public static MachineLearningConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<MachineLearningConsentContract.View> viewProvider) {
      MachineLearningConsentPresenter_Factory machineLearningConsentPresenter_Factory = new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
      int i = sequence + 111;
      lastSequence = i % 128;
      boolean z = i % 2 == 0;
      if (z) {
          return machineLearningConsentPresenter_Factory;
      }
      throw null;
  }

  public static MachineLearningConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
      // i starts at 30 and becomes 99 only when the sum is even. Continuing the example,
      // lastSequence 54 gives 71, which is odd, so i stays 30 and the presenter is returned. Back
      // in get, 71 + 39 = 110 is even, so get returns it as well.
      int i = 30;
      MachineLearningConsentPresenter machineLearningConsentPresenter = new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
      int i3 = lastSequence + 17;
      sequence = i3 % 128;
      if (!(i3 % 2 != 0)) {
          i = 99;
      }
      if (i == 30) {
          return machineLearningConsentPresenter;
      }
      int i2 = 3 / 0;
      return machineLearningConsentPresenter;
  }
}

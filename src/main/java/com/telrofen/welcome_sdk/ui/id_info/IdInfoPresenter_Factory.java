/*
 * Builds IdInfoPresenter objects from a view provider and a repository provider, either through
 * get() as a javax.inject.Provider or through the static create and newInstance helpers. get()
 * calls getPresenter(), which pulls a view and a repository and hands them to newInstance, the one
 * place the constructor is called. Two static counters, shared by every instance, advance on each
 * call, and the parity of each new sum picks the path taken.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

/**
 * This class can be used directly or via Dagger to create new instances. It will
 * ask for a new instance of each constructor parameter each time
 * {@link #get()} is called.
 */
public final class IdInfoPresenter_Factory implements Provider {
  // Rolling counters that select the branches below.
  private static int lastSequence = 0;
  
  /**
   * Stored values are always reduced modulo 128, so both counters stay between 0 and 127 and the
   * sums never overflow.
   */
  private static int sequence = 1;

  private final Provider<IdInfoContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public IdInfoPresenter_Factory(
      Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // For example, when create has run with sequence 1, lastSequence is 94, so i is 137 and
    // sequence becomes 9. The sum is odd, so this branch builds the presenter. The later sum is
    // 94, which is even, so the presenter is returned.
    int i = lastSequence + 43;
    sequence = i % 128;
    if (i % 2 != 0) {
      IdInfoPresenter idInfoPresenter = getPresenter();
      int i1 = sequence + 45;
      lastSequence = i1 % 128;
      if (i1 % 2 != 0) {
        int i2 = 58 / 0;
        return idInfoPresenter;
      }
      return idInfoPresenter;
    }
    getPresenter();
    throw null;
  }

  public final IdInfoPresenter getPresenter() {
    int i = sequence + 61;
    lastSequence = i % 128;
    if (!(i % 2 != 0)) {
      // Each call asks the providers for a new view and then a new repository, in the
      // constructor's order.
      IdInfoPresenter idInfoPresenter = newInstance(viewProvider.get(), repositoryProvider.get());
      int i3 = lastSequence + 1;
      sequence = i3 % 128;
      int i4 = i3 % 2;
      return idInfoPresenter;
    }
    newInstance(viewProvider.get(), repositoryProvider.get());
    throw null;
  }

  public static IdInfoPresenter_Factory create(
      Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    IdInfoPresenter_Factory idInfoPresenter_Factory = new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
    int i = sequence + 93;
    lastSequence = i % 128;
    int i2 = i % 2;
    return idInfoPresenter_Factory;
  }

  public static IdInfoPresenter newInstance(
      IdInfoContract.View view, IncodeWelcomeRepository repository) {
    IdInfoPresenter idInfoPresenter = new IdInfoPresenter(view, repository);
    int i = sequence + 39;
    lastSequence = i % 128;
    if (!(i % 2 != 0)) {
      return idInfoPresenter;
    }
    throw null;
  }
}

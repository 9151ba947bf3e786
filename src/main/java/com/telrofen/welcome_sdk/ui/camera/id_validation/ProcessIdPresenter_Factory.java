/*
 * Builds a new ProcessIdPresenter from a repository and a view on each get call, fetching both
 * from their providers every time, so nothing is cached here. get delegates to getPresenter, which
 * calls the static newInstance. create and newInstance also serve callers that hold providers or
 * ready values. Shared static counters are stepped throughout, and the parity of each stepped
 * value picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ProcessIdPresenter_Factory implements Provider {
  // Counters stepped by the obfuscator's parity checks; sequence stays even, lastSequence odd
  private static int sequence = 0;

  private static int lastSequence = 1;

  private final Provider<IncodeWelcomeRepository> repoProvider;

  private final Provider<ProcessIdContract.View> viewProvider;

  public ProcessIdPresenter_Factory(Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    this.repoProvider = repoProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    // From the starting counters, i is 83, odd, so getPresenter runs. newInstance leaves
    // lastSequence at 49 and getPresenter sets sequence to 126. Here i1 then becomes 219 and
    // lastSequence 91; since i1 is odd, the presenter is returned.
    int i = sequence + 83;
    lastSequence = i % 128;
    if ((i % 2 == 0 ? 19 : 30) != 19) {
      ProcessIdPresenter presenter = getPresenter();
      int i1 = sequence + 93;
      lastSequence = i1 % 128;
      if ((i1 % 2 == 0 ? 96 : 67) != 96) {
        return presenter;
      }
      throw null;
    }
    getPresenter();
    throw null;
  }

  public final ProcessIdPresenter getPresenter() {
    int i = sequence + 125;
    lastSequence = i % 128;
    if ((i % 2 == 0 ? 38 : 58) != 38) {
      // The repository is fetched before the view, because Java evaluates arguments from left to
      // right.
      ProcessIdPresenter processIdPresenter = newInstance(repoProvider.get(), viewProvider.get());
      int i1 = lastSequence + 77;
      sequence = i1 % 128;
      if ((i1 % 2 != 0 ? 28 : 37) != 28) {
        return processIdPresenter;
      }
      int i2 = 39 / 0;
      return processIdPresenter;
    }
    newInstance(repoProvider.get(), viewProvider.get());
    throw null;
  }

  public static ProcessIdPresenter_Factory create(Provider<IncodeWelcomeRepository> repoProvider,
      Provider<ProcessIdContract.View> viewProvider) {
    ProcessIdPresenter_Factory processIdPresenter_Factory = new ProcessIdPresenter_Factory(repoProvider, viewProvider);
    int i = lastSequence + 123;
    sequence = i % 128;
    if ((i % 2 != 0 ? 0 : 1) == 1) {
      return processIdPresenter_Factory;
    }
    throw null;
  }

  public static ProcessIdPresenter newInstance(IncodeWelcomeRepository repo,
      ProcessIdContract.View view) {
        int i = sequence + 49;
        lastSequence = i % 128;
        int i2 = i % 2;
        return new ProcessIdPresenter(repo, view);
  }
}

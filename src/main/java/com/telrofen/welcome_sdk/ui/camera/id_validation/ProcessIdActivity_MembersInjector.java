/*
 * Injects a ProcessIdPresenter into a ProcessIdActivity's mPresenter field: create wraps the
 * provider, and injectMembers pulls one presenter per call and hands it to injectMPresenter. Each
 * method also steps the shared static counters, and their parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
  // Counters stepped by the obfuscator's parity checks; sequence stays even, lastSequence odd
  private static int sequence = 0;

  private static int lastSequence = 1;

  private final Provider<ProcessIdPresenter> mPresenterProvider;

  public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessIdActivity> create(
      Provider<ProcessIdPresenter> mPresenterProvider) {
    ProcessIdActivity_MembersInjector processIdActivity_MembersInjector = new ProcessIdActivity_MembersInjector(mPresenterProvider);
    // With lastSequence at its starting 1, i is 18, which is even, so the new injector is returned
    // at once.
    int i = lastSequence + 17;
    sequence = i % 128;
    if ((i % 2 != 0 ? 1 : 0) != 1) {
      return processIdActivity_MembersInjector;
    }
    int i1 = 6 / 0;
    return processIdActivity_MembersInjector;
  }

  @Override
  public final void injectMembers(ProcessIdActivity instance) {
    sequence = (lastSequence + 59) % 128;
    injectMPresenter(instance, mPresenterProvider.get());
    // This is computed after injectMPresenter has moved lastSequence. From the starting values,
    // sequence becomes 60 and lastSequence becomes 47, so i is 50, even, and the method returns.
    int i = lastSequence + 3;
    sequence = i % 128;
    if ((i % 2 != 0 ? 0 : 1) != 0) {
      return;
    }
    throw null;
  }

  public static void injectMPresenter(ProcessIdActivity instance,
      ProcessIdPresenter mPresenter) {
    lastSequence = (sequence + 65) % 128;
    instance.mPresenter = mPresenter;
    lastSequence = (sequence + 115) % 128;
  }
}

/*
 * Builds a ProcessIdModuleRepository from a DelayedOnboardingDatabase: get asks the held provider
 * for a database and passes it to newInstance, which constructs a new repository on each call,
 * while create only wraps a provider in this factory.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class ProcessIdModuleRepository_Factory implements Provider {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProcessIdModuleRepository get() {
    // The database is taken from the provider at each get, not when the factory is built.
    return newInstance(dbProvider.get());
  }

  public static ProcessIdModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new ProcessIdModuleRepository_Factory(dbProvider);
  }

  public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new ProcessIdModuleRepository(db);
  }
}

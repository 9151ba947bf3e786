/*
 * Builds a SelfieScanModuleRepository from a DelayedOnboardingDatabase: get takes a database from
 * the held provider and passes it to newInstance, so each call yields a new repository; create
 * just wraps a provider.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

public final class SelfieScanModuleRepository_Factory implements Provider {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SelfieScanModuleRepository get() {
    return newInstance(dbProvider.get());
  }

  public static SelfieScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new SelfieScanModuleRepository_Factory(dbProvider);
  }

  /**
   * Constructs the repository directly from a database, with no provider involved.
   */
  public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new SelfieScanModuleRepository(db);
  }
}

/*
 * Supplies LocalDataSource instances on demand by holding three providers and pulling one value
 * from each whenever get is called. The static create method builds the factory, and newInstance
 * builds a data source straight from values the caller already has.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Provider<LocalDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final LocalDataSource get() {
    // Each call builds a new LocalDataSource, and this factory keeps no instance of its own.
    return provideLocalDataSource();
  }

  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    return new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
  }

  public static LocalDataSource newInstance(Application application,
      SharedPreferences sharedPreferences, WelcomeDatabase database) {
    return new LocalDataSource(application, sharedPreferences, database);
  }

  public final LocalDataSource provideLocalDataSource() {
    // The providers are read in constructor-argument order (application, shared preferences,
    // database), and each one decides whether it hands back a fresh or a shared object.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
  }
}

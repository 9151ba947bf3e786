/*
 * Supplies ConnectivityInterceptor objects through the javax.inject Provider contract. Each
 * factory keeps a Provider of Application. create() wraps that provider in a new factory. get()
 * goes through provideInstance() to newInstance(), which builds an interceptor around the
 * Application read from the provider at that moment. The static seed and state fields are shared
 * by all factories and only select branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Provider {
  // Opaque counters that only steer the control flow.
  private static int seed = 1;

  private static int state;

  /**
   * Read again on every provideInstance() call, so the Application is resolved when an interceptor
   * is built, not when the factory is.
   */
  private final Provider<Application> applicationProvider;

  public ConnectivityInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call returns a new factory, unlike the shared factory used for the authentication
   * interceptor.
   */
  public static ConnectivityInterceptor_Factory create(Provider<Application> applicationProvider) {
    ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(applicationProvider);
    int i = state + 7;
    seed = i % 128;
    int j = i % 2;
    boolean bool = (j != 0) ? true : false;
    if (!bool) {
      i = 1 / 0;
      return connectivityInterceptor_Factory;
    } 
    return connectivityInterceptor_Factory;
  }

  /**
   * Takes the Application directly, for callers that already hold one and skip the provider.
   */
  public static ConnectivityInterceptor newInstance(Application application) {
    ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
    int i = state + 125;
    seed = i % 128;
    int j = i % 2;
    return connectivityInterceptor;
  }

  public final ConnectivityInterceptor provideInstance() {
    int i = seed + 43;
    state = i % 128;
    int j = i % 2;
    if (j != 0) {
      j = 0;
    } else {
      j = 1;
    } 
    if (j != 0) {
      return newInstance(this.applicationProvider.get());
    } 
    newInstance(this.applicationProvider.get());
    i = 92 / 0;
    throw null;
  }

  @Override
  public final Object get() {
    int i = state + 83;
    seed = i % 128;
    int j = i % 2;
    ConnectivityInterceptor connectivityInterceptor = provideInstance();
    i = state + 61;
    seed = i % 128;
    j = i % 2;
    if (j != 0) {
      j = 19;
    } else {
      j = 31;
    } 
    if (j != 19) {
      i = 32 / 0;
      return connectivityInterceptor;
    } 
    return connectivityInterceptor;
  }
}

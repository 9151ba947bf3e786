/*
 * Supplies AuthenticationInterceptor objects for dependency injection through the javax.inject
 * Provider contract. The factory itself is one shared object held in a nested holder class, so
 * create() hands out that same factory each time. get() goes through provideInstance() to
 * newInstance(), so each call builds a new interceptor with the no-argument constructor. The
 * static seed and state fields are rewritten on every call but only select branches and never
 * reach a returned object.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Provider {
  // Opaque counters that only steer the control flow.
  private static int seed = 1;

  private static int state;

  /**
   * Reading InstanceHolder.INSTANCE makes the JVM initialize the holder class on first use, so the
   * factory is built once per class loader and later calls only read the field.
   */
  public static AuthenticationInterceptor_Factory create() {
    int j = seed;
    int i = j + 75;
    state = i % 128;
    int parity = (i % 2 != 0) ? 1 : 0;
    AuthenticationInterceptor_Factory authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
    i = j + 99;
    state = i % 128;
    j = i % 2;
    return authenticationInterceptor_Factory;
  }

  /**
   * No caching here: every call allocates a new interceptor, so a caller that needs one shared
   * interceptor must keep the reference itself.
   */
  public static AuthenticationInterceptor newInstance() {
    AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
    int i = seed + 111;
    state = i % 128;
    int k = i % 2;
    return authenticationInterceptor;
  }

  public final AuthenticationInterceptor provideInstance() {
    int i = seed + 59;
    state = i % 128;
    int k = i % 2;
    if (k != 0) {
      AuthenticationInterceptor authenticationInterceptor = newInstance();
      throw null;
    } 
    return newInstance();
  }

  @Override
  public final Object get() {
    int i = seed + 67;
    state = i % 128;
    int k = i % 2;
    AuthenticationInterceptor authenticationInterceptor = provideInstance();
    if (k == 1) {
      // Deliberately fails with an ArithmeticException on this branch.
      int fault = 28 / 0;
    }
    return authenticationInterceptor;
  }

  /**
   * Initialization-on-demand holder: class initialization is lazy and serialized by the JVM, which
   * gives one-time creation without explicit locking.
   */
  static final class InstanceHolder {
    private static int counter;

    private static int holderState = 1;

    static final AuthenticationInterceptor_Factory INSTANCE = new AuthenticationInterceptor_Factory();

    static {
      int i = counter + 85;
      holderState = i % 128;
      int j = i % 2;
      if (j == 0) {
        throw null;
      } 
    }

    private InstanceHolder() {}
  }
}

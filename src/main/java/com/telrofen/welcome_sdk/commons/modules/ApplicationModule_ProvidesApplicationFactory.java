/*
 * Wraps an ApplicationModule as a Provider of its Application. get() calls provideInstance(),
 * which passes the stored module to the static providesApplication(). That method asks the module
 * for the Application and rejects null through Dagger's Preconditions. The static ints offset and
 * counter are shared across calls, and each method's branch depends on their parity.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesApplicationFactory implements Provider {
    private static int offset = 1;
    private static int counter;
    /**
     * The module supplied at construction. Every lookup is read through it.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvidesApplicationFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    /**
     * Trace with offset at its initial 1: i = 20, so counter becomes 20, and the even sum returns
     * the new factory.
     */
    public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
        ApplicationModule_ProvidesApplicationFactory applicationModule_ProvidesApplicationFactory = new ApplicationModule_ProvidesApplicationFactory(module);
        int i = offset + 19;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return applicationModule_ProvidesApplicationFactory;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Preconditions.checkNotNull raises NullPointerException when the module returns null, so
     * callers never receive a null Application. With offset at 51, i becomes 56 and i3 becomes 66,
     * and the even i3 returns the Application.
     */
    public static Application providesApplication(ApplicationModule instance) {
        int i = offset + 5;
        counter = i % 128;
        int i2 = i % 2;
        Application application = Preconditions.checkNotNull(instance.providesApplication());
        int i3 = offset + 15;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return application;
        }
        try {
            int i4 = 61 / 0;
            return application;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After create() has left counter at 20: i = 51 is odd, the check yields 0, and the result of
     * provideInstance() is returned. offset is now 51.
     */
    @Override
    public final Object get() {
        int i = counter + 31;
        offset = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return provideInstance();
        }
        provideInstance();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With offset at 51, i = 156 is even, giving 10, so the Application from the module is
     * returned directly.
     */
    public final Application provideInstance() {
        int i = offset + 105;
        counter = i % 128;
        if ((i % 2 != 0 ? 94 : 10) == 10) {
            return providesApplication(this.module);
        }
        providesApplication(this.module);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}

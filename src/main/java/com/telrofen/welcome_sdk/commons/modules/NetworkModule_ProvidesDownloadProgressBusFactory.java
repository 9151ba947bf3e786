/*
 * Dagger-style provider for the download progress subject. A call to get() goes to `getBus`, then
 * to the static `providesDownloadProgressBus`, and finally to the module's method. Because the
 * module creates a new subject on each call, every get() hands out a different subject. The static
 * counters change mod 128 at each step, but no returned value depends on them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Provider {
	//~ Static fields --------------------------------------------------------------------------------------------------

	private static  int evenCounter = 0;

	private static  int oddCounter = 1;

	//~ Instance fields ------------------------------------------------------------------------------------------------

	private final NetworkModule module;

	//~ Constructors ---------------------------------------------------------------------------------------------------

	public NetworkModule_ProvidesDownloadProgressBusFactory(final NetworkModule module) {
		this.module = module;
	}

	//~ Methods --------------------------------------------------------------------------------------------------------

	public static NetworkModule_ProvidesDownloadProgressBusFactory create(final NetworkModule module) {
		final NetworkModule_ProvidesDownloadProgressBusFactory factory = new NetworkModule_ProvidesDownloadProgressBusFactory(module);
		final int i = oddCounter + 85;
		evenCounter = i % 128;
		return factory;
	}

	/**
	 * Static, so it can be used without a factory instance; the module instance must not be null.
	 */
	public static PublishSubject<ProgressState> providesDownloadProgressBus(final NetworkModule instance) {
		final int i = evenCounter + 53;
		oddCounter = i % 128;
		// `checkNotNullFromProvides` throws if the module returns null, so callers never receive a
		// null subject.
		final PublishSubject<ProgressState> instance1 = Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressBus());
		final int i2 = evenCounter + 85;
		oddCounter = i2 % 128;
		return instance1;
	}

	@Override
	public final Object get() {
		final int i = oddCounter + 67;
		evenCounter = i % 128;

		// Delegates so that get() and the typed `getBus` return the same kind of result.
		final PublishSubject<ProgressState> bus = getBus();
		final int i2 = evenCounter + 59;
		oddCounter = i2 % 128;
		return bus;
	}

	public final PublishSubject<ProgressState> getBus() {
		final int i = evenCounter + 87;
		oddCounter = i % 128;
		final PublishSubject<ProgressState> bus = providesDownloadProgressBus(module);
		final int i2 = evenCounter + 101;
		oddCounter = i2 % 128;
		return bus;
	}
}

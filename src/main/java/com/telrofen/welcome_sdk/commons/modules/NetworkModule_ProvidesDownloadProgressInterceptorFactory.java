/*
 * Dagger-style provider for the download progress interceptor. A call to get() goes to
 * `getInterceptor`, which pulls a subject from the bus provider. It then passes that subject to
 * the static `providesDownloadProgressInterceptor`, which calls the module and rejects a null
 * result. Each get() asks the bus provider again and builds a new interceptor. The static counters
 * are updated mod 128 along the way, but nothing returned depends on them.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import javax.inject.Provider;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesDownloadProgressInterceptorFactory



        implements Provider

{
//~ Static fields -----------------------------------------------------------------------------------------------------

private static               int oddCounter = 1;



private static               int evenCounter = 0;



//~ Instance fields --------------------------------------------------------------------------------------------------

private final                NetworkModule                        module;



/**
 * Supplies the subject the interceptor will publish to. With the bus factory in this package each
 * get() returns a fresh subject, so the interceptor only reaches subscribers of that exact
 * instance.
 */
private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;





//~ Constructors -----------------------------------------------------------------------------------------------------

public                       NetworkModule_ProvidesDownloadProgressInterceptorFactory(final
                                                                                                                      NetworkModule                        module,
                                                                                      final
                                                                                      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
	this.module = module;
	this.downloadProgressBusProvider = downloadProgressBusProvider;
}

//~ Methods ----------------------------------------------------------------------------------------------------------



public final DownloadProgressInterceptor getInterceptor() {
	final int i  = this.oddCounter + 21;
	this.evenCounter  = i % 128;
	// The provider is queried at call time, not at construction, so the subject is chosen per
	// interceptor.
	return this.providesDownloadProgressInterceptor(this.module, this.downloadProgressBusProvider.get());
}



/**
 * Takes both the module and the bus provider; the bus is not requested until the first get().
 */
public static NetworkModule_ProvidesDownloadProgressInterceptorFactory create(final
                                                                              NetworkModule                        module,
                                                                              final
                                                                              Provider<PublishSubject<ProgressState>> downloadProgressBusProvider) {
	final NetworkModule_ProvidesDownloadProgressInterceptorFactory factory = new NetworkModule_ProvidesDownloadProgressInterceptorFactory(module, downloadProgressBusProvider);
	final int i  = oddCounter + 33;
	evenCounter = i % 128;
	return factory;
}



/**
 * Static, so code can build the interceptor from a module and a subject without a factory.
 */
public static DownloadProgressInterceptor providesDownloadProgressInterceptor(final
                                                                              NetworkModule  instance,
                                                                              final
                                                                              PublishSubject<ProgressState> progressBus) {
	final int i  = oddCounter + 77;
	evenCounter = i % 128;
	// Throws if the module returns null; otherwise the interceptor is returned as built.
	final DownloadProgressInterceptor instance1 = Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressInterceptor(progressBus));
	final int i2 = oddCounter + 125;
	evenCounter = i2 % 128;

	return instance1;
}



@Override
public final Object get() {
	final int i  = oddCounter + 17;
	evenCounter = i % 128;

	// Same result as `getInterceptor`, exposed through the untyped Provider interface.
	final DownloadProgressInterceptor interceptor = this.getInterceptor();
	final int i1 = oddCounter + 15;
	evenCounter = i1 % 128;

	return interceptor;
}
}

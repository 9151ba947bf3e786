/*
 * Builds repository objects that combine a local and a remote data source, as a Dagger factory fed
 * by two javax.inject providers. create wraps the providers, while get pulls one value from each
 * provider on every call and hands them to newInstance, which calls the repository constructor.
 * Two static counters, shared by all instances, are rewritten on each call, and the parity of
 * their sums decides whether a method returns its value or throws NullPointerException.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncodeWelcomeRepository_Factory implements Factory<IncodeWelcomeRepository> {
    /**
     * Starts at 1, so the first create call computes 1 + 47 = 48, which is even, and returns the
     * factory.
     */
    private static int counter = 1;
    private static int lastCounter = 0;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    public IncodeWelcomeRepository_Factory(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static IncodeWelcomeRepository_Factory create(
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider) {
        IncodeWelcomeRepository_Factory factory = new IncodeWelcomeRepository_Factory(localDataSourceProvider, remoteDataSourceProvider);
        int i = counter + 47;
        lastCounter = i % 128;
        if (i % 2 == 0) {
            return factory;
        }
        // throws NullPointerException
        throw null;
    }

    public static IncodeWelcomeRepository newInstance(
            LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        IncodeWelcomeRepository incodeWelcomeRepository = new IncodeWelcomeRepository(localDataSource, remoteDataSource);
        int i = counter + 27;
        lastCounter = i % 128;
        if (i % 2 == 0) {
            return incodeWelcomeRepository;
        }
        // throws NullPointerException
        throw null;
    }

    public final IncodeWelcomeRepository createRepository() {
        int i = lastCounter + 109;
        counter = i % 128;
        // Each call asks both providers again, so whether the sources are shared or fresh depends
        // on the providers, not on this factory.
        IncodeWelcomeRepository newInstance = newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
        int i2 = counter + 77;
        lastCounter = i2 % 128;
        return newInstance;
    }

    @Override
    public final IncodeWelcomeRepository get() {
        int i = counter + 43;
        lastCounter = i % 128;
        // With counter at 1, 1 + 43 = 44 is even; createRepository then leaves lastCounter at 102,
        // and 102 + 15 = 117 is odd, so the repository is returned.
        if (i % 2 == 0) {
            IncodeWelcomeRepository repository = createRepository();
            int i1 = lastCounter + 15;
            counter = i1 % 128;
            if (i1 % 2 != 0) {
                return repository;
            }
            // throws NullPointerException
            throw null;
        }
        createRepository();
        // throws NullPointerException
        throw null;
    }
}

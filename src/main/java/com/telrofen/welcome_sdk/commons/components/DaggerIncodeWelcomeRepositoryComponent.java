/*
 * Assembles the repository component. The Builder takes the modules and a BaseComponent, defaults
 * the three optional modules, and builds the implementation, whose initialize wires providers in
 * dependency order. Objects the BaseComponent owns, such as the Application, SharedPreferences,
 * database and both Retrofit instances, are read from it on each request through small Provider
 * adapters. The data sources, repository, ID capture kit and its Observable, location fetcher and
 * geolocation manager are created once and cached for the life of the component.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Cannot be instantiated; builder() is the only way in, and each build call gives a separate
 * component with its own cached objects.
 */
public final class DaggerIncodeWelcomeRepositoryComponent {

    private DaggerIncodeWelcomeRepositoryComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder, so calls
     * chain in any order before build.
     */
    public static final class Builder {
        private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;
        private RetrofitRestApiModule retrofitRestApiModule;
        private IdDetectorModule idDetectorModule;
        private GeolocationModule geolocationModule;
        private BaseComponent baseComponent;

        private Builder() {
        }

        public Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule) {
            this.incodeWelcomeRepositoryModule = Preconditions.checkNotNull(incodeWelcomeRepositoryModule);
            return this;
        }

        public Builder retrofitRestApiModule(RetrofitRestApiModule retrofitRestApiModule) {
            this.retrofitRestApiModule = Preconditions.checkNotNull(retrofitRestApiModule);
            return this;
        }

        public Builder idDetectorModule(IdDetectorModule idDetectorModule) {
            this.idDetectorModule = Preconditions.checkNotNull(idDetectorModule);
            return this;
        }

        public Builder geolocationModule(GeolocationModule geolocationModule) {
            this.geolocationModule = Preconditions.checkNotNull(geolocationModule);
            return this;
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * The repository module and the BaseComponent must be set, or checkBuilderRequirement
         * throws an IllegalStateException naming the missing class. The Retrofit API, ID detector
         * and geolocation modules fall back to new default instances. For example,
         * builder().incodeWelcomeRepositoryModule(m).baseComponent(b).build() works, while leaving
         * out baseComponent fails here.
         */
        public IncodeWelcomeRepositoryComponent build() {
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
            if (retrofitRestApiModule == null) {
                this.retrofitRestApiModule = new RetrofitRestApiModule();
            }
            if (idDetectorModule == null) {
                this.idDetectorModule = new IdDetectorModule();
            }
            if (geolocationModule == null) {
                this.geolocationModule = new GeolocationModule();
            }
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            return new IncodeWelcomeRepositoryComponentImpl(incodeWelcomeRepositoryModule, retrofitRestApiModule,
                    idDetectorModule, geolocationModule, baseComponent);
        }
    }

    /**
     * Only providers the getters read are kept as fields; the rest live only inside initialize.
     */
    private static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
        /**
         * Kept for the getters that go straight to the BaseComponent rather than through a
         * provider.
         */
        private final BaseComponent baseComponent;
        private Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
        private Provider<IdCaptureKitAndroid> providesIdCaptureKitProvider;
        private Provider<Observable<IdCaptureKitAndroid>> providesIdCaptureKitObservableProvider;
        private Provider<GeolocationManager> providesGeolocationManagerProvider;
        private Provider<LocationFetcher> providesILocationFetcherProvider;

        IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule,
                                             RetrofitRestApiModule retrofitRestApiModule, IdDetectorModule idDetectorModule,
                                             GeolocationModule geolocationModule, BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            initialize(incodeWelcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, baseComponent);
        }

        /**
         * Order matters because each factory takes the providers it depends on, so those must
         * exist first. The data sources come before the repository, the ID capture kit before its
         * Observable, and the location fetcher before the geolocation manager. Creating providers
         * builds nothing yet; each object is made on its first get.
         */
        private void initialize(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule,
                                RetrofitRestApiModule retrofitRestApiModule, IdDetectorModule idDetectorModule,
                                GeolocationModule geolocationModule, BaseComponent baseComponent) {
            // These adapters cache nothing: each get calls the BaseComponent again, so any reuse
            // of these objects depends on the BaseComponent.
            Provider<Application> applicationProvider = new ApplicationProvider(baseComponent);
            Provider<SharedPreferences> sharedPreferencesProvider = new SharedPreferencesProvider(baseComponent);
            Provider<WelcomeDatabase> databaseProvider = new DatabaseProvider(baseComponent);
            Provider<Retrofit> retrofitProvider = new RetrofitApiProvider(baseComponent);
            Provider<Retrofit> retrofitUnsecureProvider = new RetrofitApiUnsecureProvider(baseComponent);
            // DoubleCheck builds the LocalDataSource on the first get and returns that same
            // instance on every later get within this component.
            Provider<LocalDataSource> localDataSourceProvider = DoubleCheck.provider(
                    LocalDataSource_Factory.create(applicationProvider, sharedPreferencesProvider, databaseProvider));
            // The four service providers are not wrapped in DoubleCheck, so each get asks the
            // module again. Here only the cached RemoteDataSource factory receives them, so they
            // are requested when it is built.
            Provider<SmileToOnboardService> smileToOnboardServiceProvider =
                    RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModule, retrofitProvider);
            Provider<VideoConferenceService> videoConferenceServiceProvider =
                    RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModule, retrofitProvider);
            // The unsecure services come from the second Retrofit instance, the one
            // RetrofitApiUnsecureProvider reads.
            Provider<SmileToOnboardService> smileToOnboardServiceUnsecureProvider =
                    RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModule, retrofitUnsecureProvider);
            Provider<VideoConferenceService> videoConferenceServiceUnsecureProvider =
                    RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModule, retrofitUnsecureProvider);
            Provider<RemoteDataSource> remoteDataSourceProvider = DoubleCheck.provider(
                    IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModule,
                            smileToOnboardServiceProvider, videoConferenceServiceProvider,
                            smileToOnboardServiceUnsecureProvider, videoConferenceServiceUnsecureProvider));
            // Cached, so getIncodeRepository hands out one shared repository combining the cached
            // local and remote data sources.
            this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(
                    IncodeWelcomeRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider));
            // The capture kit is cached, and the Observable's factory receives that cached
            // provider rather than a fresh one.
            this.providesIdCaptureKitProvider = DoubleCheck.provider(
                    IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModule, applicationProvider, sharedPreferencesProvider));
            this.providesIdCaptureKitObservableProvider = DoubleCheck.provider(
                    IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModule, providesIdCaptureKitProvider));
            // The fetcher is cached and also passed to the manager's factory, so
            // getILocationFetcher returns the same fetcher the geolocation manager was given.
            this.providesILocationFetcherProvider = DoubleCheck.provider(
                    GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModule, applicationProvider));
            this.providesGeolocationManagerProvider = DoubleCheck.provider(
                    GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModule, applicationProvider,
                            providesILocationFetcherProvider));
        }

        /**
         * The first call builds the repository along with its data sources; later calls return
         * that instance.
         */
        @Override
        public IncodeWelcomeRepository getIncodeRepository() {
            return incodeWelcomeRepositoryProvider.get();
        }

        @Override
        public Application getApplication() {
            // checkNotNullFromComponent throws a NullPointerException if the BaseComponent returns
            // null, so a missing dependency fails at this call rather than later.
            return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
        }

        @Override
        public RecogManager getRecogManager() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getRecogManager());
        }

        @Override
        public IncodeSelfieFaceDetector getFaceDetector() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getSelfieFaceDetector());
        }

        @Override
        public Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
            // Cached by DoubleCheck, so every caller shares one Observable.
            return providesIdCaptureKitObservableProvider.get();
        }

        @Override
        public BarcodeDetector getBarcodeDetector() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getBarcodeDetector());
        }

        @Override
        public PublishSubject<ProgressState> getDownloadProgressBus() {
            return Preconditions.checkNotNullFromComponent(baseComponent.getDownloadProgressBus());
        }

        @Override
        public GeolocationManager getGeolocationManager() {
            // Cached; the first call also builds the location fetcher if nothing asked for it yet.
            return providesGeolocationManagerProvider.get();
        }

        @Override
        public LocationFetcher getILocationFetcher() {
            return providesILocationFetcherProvider.get();
        }

        /**
         * Wraps a BaseComponent getter as a Provider so factories can take it, applying the same
         * null check on every get.
         */
        private static final class ApplicationProvider implements Provider<Application> {
            private final BaseComponent baseComponent;

            ApplicationProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
            }
        }

        /**
         * Same pattern for SharedPreferences, which both the local data source and the ID capture
         * kit receive.
         */
        private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            private final BaseComponent baseComponent;

            SharedPreferencesProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getSharedPreferences());
            }
        }

        /**
         * Supplies the WelcomeDatabase, which only the local data source receives here.
         */
        private static final class DatabaseProvider implements Provider<WelcomeDatabase> {
            private final BaseComponent baseComponent;

            DatabaseProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public WelcomeDatabase get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getDatabase());
            }
        }

        /**
         * Reads the Retrofit instance behind the secure services.
         */
        private static final class RetrofitApiProvider implements Provider<Retrofit> {
            private final BaseComponent baseComponent;

            RetrofitApiProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApi());
            }
        }

        /**
         * Reads the separate unsecure Retrofit instance; the two Retrofit providers differ only in
         * the BaseComponent getter they call.
         */
        private static final class RetrofitApiUnsecureProvider implements Provider<Retrofit> {
            private final BaseComponent baseComponent;

            RetrofitApiUnsecureProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(baseComponent.getRetrofitApiUnsecure());
            }
        }
    }
}

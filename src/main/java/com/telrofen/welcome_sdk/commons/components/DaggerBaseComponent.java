/*
 * Builds and holds one graph of shared application services: the Android Application, two Retrofit
 * instances over separate OkHttp clients, a download-progress bus, shared preferences, two
 * databases, a face recognition manager with its Observable, a barcode detector and two face
 * detectors. Callers get a Builder, pass the two required modules and call build, which fills in
 * defaults for the other modules and wires every provider once in the component's constructor.
 * After that, each getter reads a memoized Dagger provider, so a component instance hands out one
 * shared object per binding. The two face detectors are the exception: they are requested from the
 * module on every call, around the shared RecogManager.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import javax.inject.Provider;

import io.reactivex.Observable;

import com.google.android.gms.vision.barcode.BarcodeDetector;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

/**
 * The private constructor blocks instances, so builder() is the only way to get a component.
 */
public final class DaggerBaseComponent {
  private DaggerBaseComponent() {}

  /**
   * Each call returns a fresh Builder with no modules set, so two builds give two independent
   * graphs, each with its own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The caller must supply the application and network modules. The other three modules have no
   * setter here, so build always creates them.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private LocalModule localModule;

    private FaceDetectorModule faceDetectorModule;

    private FaceRecogModule faceRecogModule;

    Builder() {
    }

    /**
     * Dagger's checkNotNull throws NullPointerException on a null module, so a null argument fails
     * here rather than later in build. Returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same null rule. This module is passed to every network factory in initialize, so it must be
     * set before build.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = dagger.internal.Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing module if either required setter was
     * skipped; for example, builder().applicationModule(a).build() fails on NetworkModule.
     */
    public BaseComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Defaults are created only while the field is still null, so a second build on the same
      // Builder reuses the modules created by the first call. Provider caches are still not
      // shared, because each build makes a new BaseComponentImpl.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      if (faceDetectorModule == null) {
        this.faceDetectorModule = new FaceDetectorModule();
      }
      if (faceRecogModule == null) {
        this.faceRecogModule = new FaceRecogModule();
      }
      // All provider wiring happens inside the constructor, so the returned component is ready for
      // any getter.
      return new BaseComponentImpl(applicationModule, networkModule, localModule, faceDetectorModule, faceRecogModule);
    }
  }

  /**
   * Holds one memoized provider per binding. The providers are assigned only in initialize, so
   * after construction the getters always read a fixed graph.
   */
  static final class BaseComponentImpl implements BaseComponent {
    private final BaseComponentImpl baseComponentImpl = this;

    /**
     * Kept as a field because the two face detector getters call this module directly on each
     * request instead of going through a cached provider.
     */
    private final FaceDetectorModule faceDetectorModule;

    private Provider<Application> providesApplicationProvider;

    private Provider<E2EEInterceptor> e2EEInterceptorProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> providesLoggingInterceptorProvider;

    private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

    private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

    private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;

    private Provider<io.reactivex.subjects.PublishSubject<ProgressState>> providesDownloadProgressBusProvider;

    private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;

    private Provider<SSLPinningErrorInterceptor> sSLPinningErrorInterceptorProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitApiProvider;

    private Provider<OkHttpClient> providesOkHttpClientUnsecuredProvider;

    private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;

    private Provider<SharedPreferences> providesUserSharedPreferencesProvider;

    private Provider<WelcomeDatabase> providesWelcomeDatabaseProvider;

    private Provider<DelayedOnboardingDatabase> providesDelayedOnboardingDatabaseProvider;

    private Provider<RecogManager> providesRecogKitManagerProvider;

    private Provider<Observable<RecogManager>> providesRecogKitManagerObservableProvider;

    private Provider<BarcodeDetector> createBarcodeDetectorProvider;

    BaseComponentImpl(ApplicationModule applicationModuleParam, NetworkModule networkModuleParam, LocalModule localModuleParam, FaceDetectorModule faceDetectorModuleParam, FaceRecogModule faceRecogModuleParam) {
      this.faceDetectorModule = faceDetectorModuleParam;
      // Must run in the constructor before any getter can be called, since every provider field
      // stays null until it has run.
      initialize(applicationModuleParam, networkModuleParam, localModuleParam, faceDetectorModuleParam, faceRecogModuleParam);

    }

    /**
     * Order matters: each provider is created after the providers it takes as arguments, because
     * the field's value is read at the moment it is passed. Moving the connectivity interceptor
     * line above the application line, for example, would give its factory a null provider.
     * DoubleCheck builds each value lazily on the first get and returns that same instance
     * afterwards, with thread-safe locking.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam, final LocalModule localModuleParam, FaceDetectorModule faceDetectorModuleParam, final FaceRecogModule faceRecogModuleParam) {
      // The Application comes from the caller's module and feeds the connectivity interceptor,
      // preferences, both databases, the recognition manager and the barcode detector.
      this.providesApplicationProvider = dagger.internal.DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam));
      this.e2EEInterceptorProvider = dagger.internal.DoubleCheck.provider(E2EEInterceptor_Factory.create());
      this.providesLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModuleParam));
      this.authenticationInterceptorProvider = dagger.internal.DoubleCheck.provider(AuthenticationInterceptor_Factory.create());
      this.connectivityInterceptorProvider = dagger.internal.DoubleCheck.provider(ConnectivityInterceptor_Factory.create(providesApplicationProvider));
      this.providesSSLConfigProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModuleParam));
      this.providesDownloadProgressBusProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModuleParam));
      // The interceptor receives the same memoized subject that getDownloadProgressBus returns, so
      // both sides hold one PublishSubject instance.
      this.providesDownloadProgressInterceptorProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(networkModuleParam, providesDownloadProgressBusProvider));
      this.sSLPinningErrorInterceptorProvider = dagger.internal.DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());
      // Takes seven interceptor and config providers. None of them is built until something first
      // asks for this client, usually the Retrofit provider below.
      this.providesOkHttpClientProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, e2EEInterceptorProvider, providesLoggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, providesSSLConfigProvider, sSLPinningErrorInterceptorProvider));
      this.providesRetrofitApiProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiFactory.create(networkModuleParam, providesOkHttpClientProvider));
      // Receives exactly the same seven providers as the client above, so both clients share the
      // same interceptor and SSL config instances. Any difference between the two clients comes
      // from the module's factory method.
      this.providesOkHttpClientUnsecuredProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(networkModuleParam, providesDownloadProgressInterceptorProvider, e2EEInterceptorProvider, providesLoggingInterceptorProvider, authenticationInterceptorProvider, connectivityInterceptorProvider, providesSSLConfigProvider, sSLPinningErrorInterceptorProvider));
      this.providesRetrofitApiUnsecuredProvider = dagger.internal.DoubleCheck.provider(NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(networkModuleParam, providesOkHttpClientUnsecuredProvider));
      // Preferences are created once per component and also feed the recognition manager, so both
      // see the same SharedPreferences object.
      this.providesUserSharedPreferencesProvider = dagger.internal.DoubleCheck.provider(LocalModule_ProvidesUserSharedPreferencesFactory.create(localModuleParam, providesApplicationProvider));
      this.providesWelcomeDatabaseProvider = dagger.internal.DoubleCheck.provider(LocalModule_ProvidesWelcomeDatabaseFactory.create(localModuleParam, providesApplicationProvider));
      this.providesDelayedOnboardingDatabaseProvider = dagger.internal.DoubleCheck.provider(LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(localModuleParam, providesApplicationProvider));
      // This one cached RecogManager is shared by getRecogManager, the Observable provider and
      // both face detector getters.
      this.providesRecogKitManagerProvider = dagger.internal.DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerFactory.create(faceRecogModuleParam, providesApplicationProvider, providesUserSharedPreferencesProvider));
      // Cached as well, and built from the single cached manager provider, so every caller
      // receives the same Observable object.
      this.providesRecogKitManagerObservableProvider = dagger.internal.DoubleCheck.provider(FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(faceRecogModuleParam, providesRecogKitManagerProvider));
      this.createBarcodeDetectorProvider = dagger.internal.DoubleCheck.provider(LocalModule_CreateBarcodeDetectorFactory.create(localModuleParam, providesApplicationProvider));
    }

    @Override
    public Application getApplication() {
      // The first call creates the Application through DoubleCheck; later calls return the same
      // instance.
      return providesApplicationProvider.get();
    }

    @Override
    public Observable<RecogManager> getObservableRecogManager() {
      return providesRecogKitManagerObservableProvider.get();
    }

    @Override
    public RecogManager getRecogManager() {
      return providesRecogKitManagerProvider.get();
    }

    @Override
    public Retrofit getRetrofitApi() {
      // The first call builds the chain on demand: the client, each interceptor not yet created,
      // then the Retrofit itself.
      return providesRetrofitApiProvider.get();
    }

    @Override
    public Retrofit getRetrofitApiUnsecure() {
      // Builds its own client on the first call, but any interceptors already created for the
      // other client are reused rather than rebuilt.
      return providesRetrofitApiUnsecuredProvider.get();
    }

    @Override
    public io.reactivex.subjects.PublishSubject<ProgressState> getDownloadProgressBus() {
      // Returns the same subject the download interceptor received, whichever of the two was
      // created first.
      return providesDownloadProgressBusProvider.get();
    }

    @Override
    public SharedPreferences getSharedPreferences() {
      return providesUserSharedPreferencesProvider.get();
    }

    @Override
    public WelcomeDatabase getDatabase() {
      return providesWelcomeDatabaseProvider.get();
    }

    @Override
    public DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
      return providesDelayedOnboardingDatabaseProvider.get();
    }

    @Override
    public BarcodeDetector getBarcodeDetector() {
      // Cached per component, so all callers share one BarcodeDetector.
      return createBarcodeDetectorProvider.get();
    }

    @Override
    public IncodeIdFaceDetector getIdFaceDetector() {
      // Not cached here: each call goes back to the module method, so whether detectors are reused
      // depends on that method. The RecogManager passed in is always the one shared cached
      // instance.
      return FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
    }

    @Override
    public IncodeSelfieFaceDetector getSelfieFaceDetector() {
      // Takes the same uncached path as the ID detector with the same RecogManager. Calling either
      // detector getter first also builds the manager and its preferences.
      return FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(faceDetectorModule, providesRecogKitManagerProvider.get());
    }
  }
}

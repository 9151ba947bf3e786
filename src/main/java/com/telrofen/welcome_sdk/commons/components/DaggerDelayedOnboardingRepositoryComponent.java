/*
 * Wires a small dependency graph that hands out data-access repositories, all backed by one
 * database object and an Application taken from a required BaseComponent. A caller gets a Builder
 * from builder(), may supply a module, must supply the BaseComponent, and then calls build().
 * build() creates a component whose initialize step turns the module's factory methods into
 * providers. The getters then read from those providers. Five repositories are cached once per
 * built component through DoubleCheck. FaceMatchModuleRepository is not among them: it is built
 * anew on every call straight from the BaseComponent's database.
 */
package com.telrofen.welcome_sdk.commons.components;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

public final class DaggerDelayedOnboardingRepositoryComponent {
    // Counters that drive the branch conditions below.
    private static int stateCounter = 1;
    private static int stepCounter;

    /**
     * The private constructor means the outer class is never instantiated; it only serves as the
     * home of the static builder() entry point.
     */
    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Each call returns a new Builder, so separate callers never share builder fields or the
     * components those builders produce.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i = stepCounter + 71;
        stateCounter = i % 128;
        int i2 = i % 2;
        return builder;
    }

    /**
     * Collects the two inputs for a component. The two setters may be called in either order and
     * more than once, with the last value winning, but build() must come after them.
     */
    public static final class Builder {
        private static int stateCounter = 1;
        private static int stepCounter;

        /**
         * Required input; build() fails while this is still null.
         */
        private BaseComponent baseComponent;

        /**
         * Optional input; build() fills it with a default instance when no setter call provided
         * one.
         */
        private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

        Builder() {
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
         * module is rejected here rather than at build time.
         */
        public final Builder delayedOnboardingRepositoryModule(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {
            int i = stateCounter + 29;
            stepCounter = i % 128;
            int i2 = i % 2;
            this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
            int i3 = stepCounter + 119;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * A null argument throws NullPointerException here; leaving this setter uncalled is caught
         * later in build() instead.
         */
        public final Builder baseComponent(BaseComponent baseComponent) {
            int i = stateCounter + 33;
            stepCounter = i % 128;
            int i2 = i % 2;
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            int i3 = stateCounter + 97;
            stepCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return this;
            }
            throw null;
        }

        /**
         * Each call creates a new component with its own cached repositories. Two build() calls on
         * one builder therefore give two independent sets of singletons. Both sets still share the
         * same module object, because the default written below stays in the field.
         */
        public final DelayedOnboardingRepositoryComponent build() {
            int i = stateCounter + 21;
            stepCounter = i % 128;
            int i2 = i % 2;
            if (this.delayedOnboardingRepositoryModule == null) {
                // The default module is created with its no-argument constructor only when the
                // caller supplied none.
                this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
                int i3 = stepCounter + 87;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            // This throws IllegalStateException when baseComponent was never set. Because the
            // check runs before the component is constructed, initialize() can rely on a non-null
            // BaseComponent.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new DelayedOnboardingRepositoryComponentImpl(this.delayedOnboardingRepositoryModule, this.baseComponent);
        }
    }

    /**
     * Holds one provider per dependency. The getters expose these providers through the
     * DelayedOnboardingRepositoryComponent interface.
     */
    static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        private static int stateCounter = 1;
        private static int stepCounter;

        private final DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl;

        private Provider<DelayedOnboardingRepository> delayedOnboardingRepositoryProvider;

        private Provider<DocumentScanModuleRepository> documentScanModuleRepositoryProvider;

        private Provider<IdScanModuleRepository> idScanModuleRepositoryProvider;

        /**
         * Adapter over the BaseComponent; it is shared as the database source by all five module
         * factories created in initialize().
         */
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;

        private Provider<SelfieScanModuleRepository> selfieScanModuleRepositoryProvider;

        private Provider<ProcessIdModuleRepository> processIdModuleRepositoryProvider;

        /**
         * Only the DelayedOnboardingRepository factory takes this Application provider; the other
         * repository factories need just the database.
         */
        private Provider<Application> applicationProvider;

        /**
         * Kept so that getFaceMatchModuleRepository can reach the database directly, without going
         * through a provider.
         */
        private final BaseComponent baseComponent;

        /**
         * baseComponent is stored before initialize() runs. The stored field and the adapters
         * created in initialize() both refer to this same object.
         */
        DelayedOnboardingRepositoryComponentImpl(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, BaseComponent baseComponent) {
            this.delayedOnboardingRepositoryComponentImpl = this;
            this.baseComponent = baseComponent;
            initialize(delayedOnboardingRepositoryModule, baseComponent);
        }

        /**
         * Order matters here: the database and Application adapters must exist before the factory
         * create calls, which capture the provider references passed to them. Swapping the order
         * would hand those factories null providers. DoubleCheck.provider memoizes each factory,
         * so the first get() builds the repository and every later get() on this component returns
         * that same instance.
         */
        private void initialize(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, BaseComponent baseComponent) {
            this.delayedOnboardingDatabaseProvider = new GetDelayedOnboardingDatabaseProvider(baseComponent);
            this.applicationProvider = new GetApplicationProvider(baseComponent);
            // This is the only factory that takes both the database provider and the Application
            // provider.
            this.delayedOnboardingRepositoryProvider = dagger.internal.DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider, this.applicationProvider));
            this.selfieScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.idScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.processIdModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.documentScanModuleRepositoryProvider = dagger.internal.DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            int i = stateCounter + 97;
            stepCounter = i % 128;
            int i2 = i % 2;
        }

        @Override
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            DelayedOnboardingRepository delayedOnboardingRepository;
            int i = stateCounter + 5;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
                int quotient = 25 / 0;
            } else {
                delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
            }
            int i2 = stateCounter + 77;
            stepCounter = i2 % 128;
            int i3 = i2 % 2;
            return delayedOnboardingRepository;
        }

        @Override
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            // Routes through dispatch with this component as the sole array element; the resolver
            // reads only that element to reach the cached provider.
            return (DocumentScanModuleRepository) dispatch(new Object[]{this}, -1580294060, 1580294060, System.identityHashCode(this));
        }

        @Override
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int i = stateCounter + 93;
            stepCounter = i % 128;
            int i2 = i % 2;
            // The IdScanModuleRepository comes from a DoubleCheck provider, so it is created on
            // first request and reused afterwards.
            IdScanModuleRepository idScanModuleRepository = this.idScanModuleRepositoryProvider.get();
            int i3 = stateCounter + 53;
            stepCounter = i3 % 128;
            int i4 = i3 % 2;
            return idScanModuleRepository;
        }

        @Override
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            int i = stepCounter + 99;
            stateCounter = i % 128;
            int i2 = i % 2;
            // The SelfieScanModuleRepository is the same cached instance each time for this
            // component.
            SelfieScanModuleRepository selfieScanModuleRepository = this.selfieScanModuleRepositoryProvider.get();
            int i3 = stepCounter + 121;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return selfieScanModuleRepository;
            }
            int quotient = 47 / 0;
            return selfieScanModuleRepository;
        }

        @Override
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int i = stateCounter + 5;
            stepCounter = i % 128;
            if (i % 2 == 0) {
                // The ProcessIdModuleRepository is served from its DoubleCheck-wrapped provider,
                // so it is shared across calls.
                return this.processIdModuleRepositoryProvider.get();
            }
            ProcessIdModuleRepository processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
            throw null;
        }

        @Override
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            // Unlike the other getters, this one caches nothing: every call constructs a fresh
            // FaceMatchModuleRepository. checkNotNullFromComponent throws NullPointerException if
            // the BaseComponent returns a null database.
            FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase()));
            int i = stepCounter + 33;
            stateCounter = i % 128;
            int i2 = i % 2;
            return faceMatchModuleRepository;
        }

        /**
         * Forwards the argument array to the resolver. The result is typed Object, so the caller
         * must cast it back to DocumentScanModuleRepository.
         */
        public static Object dispatch(Object[] objArr, int key, int keyComplement, int identityHash) {
            return resolveDocumentScanModuleRepository(objArr);
        }

        private static Object resolveDocumentScanModuleRepository(Object[] objArr) {
            // The resolver expects objArr[0] to be a component instance; anything else fails here
            // with ClassCastException, and an empty array with ArrayIndexOutOfBoundsException.
            DelayedOnboardingRepositoryComponentImpl componentImpl = (DelayedOnboardingRepositoryComponentImpl) objArr[0];
            int i = stepCounter + 53;
            stateCounter = i % 128;
            int i2 = i % 2;
            // Reads the memoized provider of the given component, so each component instance keeps
            // its own single DocumentScanModuleRepository.
            DocumentScanModuleRepository documentScanModuleRepository = componentImpl.documentScanModuleRepositoryProvider.get();
            int i3 = stateCounter + 63;
            stepCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return documentScanModuleRepository;
            }
            throw null;
        }

        /**
         * Presents the BaseComponent's Application as a Provider. It does no caching, so each
         * get() asks the BaseComponent again.
         */
        static final class GetApplicationProvider implements Provider {
            private static int stateCounter = 1;
            private static int stepCounter;
            private final BaseComponent component;

            GetApplicationProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            @Override
            public final Object get() {
                int i = stepCounter + 25;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    return provideApplication();
                }
                provideApplication();
                throw null;
            }

            private Application provideApplication() {
                int i = stateCounter + 29;
                stepCounter = i % 128;
                int i2 = i % 2;
                // checkNotNullFromComponent turns a null from the BaseComponent into a
                // NullPointerException at the point of use.
                Application application = Preconditions.checkNotNullFromComponent(this.component.getApplication());
                int i3 = stepCounter + 115;
                stateCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    return application;
                }
                throw null;
            }
        }

        /**
         * Presents the BaseComponent's database as a Provider. It caches nothing itself; the
         * DoubleCheck wrappers around the repository factories make sure each repository asks for
         * it only once.
         */
        static final class GetDelayedOnboardingDatabaseProvider implements Provider {
            private final BaseComponent component;

            private static int stateCounter = 1;
            private static int stepCounter;

            GetDelayedOnboardingDatabaseProvider(BaseComponent baseComponent) {
                this.component = baseComponent;
            }

            @Override
            public final Object get() {
                int i = stepCounter + 85;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    DelayedOnboardingDatabase delayedOnboardingDatabase = provideDatabase();
                    int i2 = stepCounter + 25;
                    stateCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        int quotient = 87 / 0;
                        return delayedOnboardingDatabase;
                    }
                    return delayedOnboardingDatabase;
                }
                provideDatabase();
                throw null;
            }

            private DelayedOnboardingDatabase provideDatabase() {
                DelayedOnboardingDatabase delayedOnboardingDatabase;
                int i = stepCounter + 115;
                stateCounter = i % 128;
                if (i % 2 != 0) {
                    // A null database from the BaseComponent is reported as a NullPointerException
                    // here, before any repository factory can receive it.
                    delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(this.component.getDelayedOnboardingDatabase());
                } else {
                    delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(this.component.getDelayedOnboardingDatabase());
                    int quotient = 17 / 0;
                }
                return delayedOnboardingDatabase;
            }
        }
    }
}

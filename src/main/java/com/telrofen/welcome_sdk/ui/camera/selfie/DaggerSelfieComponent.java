/*
 * Dagger component implementation that injects SelfieActivity with a VideoStreamingManager and a
 * SelfiePresenter. Their dependencies come from the repository component: the application, the
 * repository, the face detector and the recog manager. The presenter's view comes from
 * SelfiePresenterModule. The builder needs both the module and the repository component, and
 * build() throws if either is missing.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.Preconditions;

public final class DaggerSelfieComponent {

    private DaggerSelfieComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SelfiePresenterModule selfiePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
            // A null module throws NullPointerException here, at once, instead of waiting for
            // build().
            this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public SelfieComponent build() {
            // Both checks throw IllegalStateException naming the class whose setter was never
            // called.
            Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new SelfieComponentImpl(selfiePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class SelfieComponentImpl implements SelfieComponent {
        private final SelfiePresenterModule selfiePresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        SelfieComponentImpl(SelfiePresenterModule selfiePresenterModule,
                            IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.selfiePresenterModule = selfiePresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(SelfieActivity selfieActivity) {
            // The two lambdas act as providers, so the manager and the presenter are built when
            // the members injector asks for them, not when the component is built.
            // checkNotNullFromComponent throws if the repository component returns null for any
            // dependency. The repository is fetched separately for each object.
            SelfieActivity_MembersInjector.create(
                    () -> VideoStreamingManager_Factory.newInstance(
                            Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
                            Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository())),
                    () -> SelfiePresenter_Factory.newInstance(
                            Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                            Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getFaceDetector()),
                            Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()),
                            SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule)))
                    .injectMembers(selfieActivity);
        }
    }
}

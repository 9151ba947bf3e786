/*
 * Builds the objects for the base validation screen. The Builder takes a
 * BaseValidationPresenterModule and the repository component, and build() requires both. inject()
 * fills two members of a BaseValidationActivity: first a VideoStreamingManager made from the
 * application and the repository, then a BaseValidationPresenter. The presenter is made from the
 * repository, the download progress bus, the ID capture kit observable and the module's view.
 * Nothing is cached here, so every inject call creates new instances of both.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;

import dagger.internal.Preconditions;

public final class DaggerValidationComponent {
  private DaggerValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class ValidationComponentImpl implements ValidationComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final BaseValidationPresenterModule baseValidationPresenterModule;

    ValidationComponentImpl(BaseValidationPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.baseValidationPresenterModule = moduleParam;
    }

    /**
     * Each of the three lookups on the repository component goes through
     * checkNotNullFromComponent, so a null from any of them throws during injection.
     */
    private BaseValidationPresenter baseValidationPresenter() {
      return BaseValidationPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getDownloadProgressBus()),
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIdCaptureKitAndroidObservable()),
          BaseValidationPresenterModule_ProvideBaseValidationViewFactory.provideBaseValidationView(baseValidationPresenterModule));
    }

    @Override
    public void inject(BaseValidationActivity activity) {
      // The camera base member is injected before the presenter. Both come from new factory calls,
      // and the streaming manager gets its own checked application and repository lookups.
      CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
          VideoStreamingManager_Factory.newInstance(
              Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getApplication()),
              Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository())));
      BaseValidationActivity_MembersInjector.injectMBaseValidationPresenter(activity, baseValidationPresenter());
    }
  }

  public static final class Builder {
    private BaseValidationPresenterModule baseValidationPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    /**
     * checkNotNull rejects a null module straight away.
     */
    public Builder baseValidationPresenterModule(BaseValidationPresenterModule module) {
      this.baseValidationPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * checkBuilderRequirement throws if the module or the repository component was never set.
     */
    public ValidationComponent build() {
      Preconditions.checkBuilderRequirement(baseValidationPresenterModule, BaseValidationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ValidationComponentImpl(baseValidationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

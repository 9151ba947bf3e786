/*
 * Assembles BiometricConsentComponent. The Builder collects the presenter module and the
 * repository component, and build refuses to proceed until both are set. The resulting component,
 * on each inject call, builds a new BiometricConsentPresenter from the repository and the view
 * supplied by the module, then stores it into the activity.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerBiometricConsentComponent {
  private DaggerBiometricConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class BiometricConsentComponentImpl implements BiometricConsentComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final BiometricConsentPresenterModule biometricConsentPresenterModule;

    BiometricConsentComponentImpl(BiometricConsentPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.biometricConsentPresenterModule = moduleParam;
    }

    /**
     * Each call makes a new presenter. A null repository from the component fails here instead of
     * reaching the presenter.
     */
    private BiometricConsentPresenter presenter() {
      return new BiometricConsentPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory.provideBiometricConsentView(biometricConsentPresenterModule));
    }

    @Override
    public void inject(BiometricConsentActivity activity) {
      BiometricConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private BiometricConsentPresenterModule biometricConsentPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder biometricConsentPresenterModule(BiometricConsentPresenterModule module) {
      // A null module is rejected at once rather than at build time.
      this.biometricConsentPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public BiometricConsentComponent build() {
      // Both requirement checks fail the build when either setter was never called, naming the
      // missing type.
      Preconditions.checkBuilderRequirement(biometricConsentPresenterModule, BiometricConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new BiometricConsentComponentImpl(biometricConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

/*
 * Assembles the machine learning consent component. The Builder takes a presenter module and the
 * repository component, and build() fails unless both were set. The component then makes a new
 * MachineLearningConsentPresenter on each inject call, giving it the repository from the
 * repository component and the view from the module, and stores it in the activity's presenter
 * field through the members injector.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Not instantiable; builder() is the only entry point.
 */
public final class DaggerMachineLearningConsentComponent {
  private DaggerMachineLearningConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two dependencies given at build time and reads from them each time a presenter is
   * needed.
   */
  static final class MachineLearningConsentComponentImpl implements MachineLearningConsentComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;

    MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.machineLearningConsentPresenterModule = moduleParam;
    }

    /**
     * Nothing is cached: each call makes a fresh presenter, so each inject gets its own instance.
     */
    private MachineLearningConsentPresenter presenter() {
      // checkNotNullFromComponent throws a NullPointerException if the repository component
      // returns null; the view comes from the module's provide method.
      return new MachineLearningConsentPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule));
    }

    @Override
    public void inject(MachineLearningConsentActivity activity) {
      // Assigns the presenter to the activity's field, so the activity must call inject before it
      // first uses the presenter.
      MachineLearningConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule module) {
      // checkNotNull rejects a null module at once, so only a non-null module can be stored.
      this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public MachineLearningConsentComponent build() {
      // Each checkBuilderRequirement throws an IllegalStateException naming the missing class if
      // its setter was never called; setters may be called in either order.
      Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

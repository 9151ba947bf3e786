/*
 * Assembles the government validation component. The Builder takes a presenter module and the
 * repository component, and build() fails unless both were set. The component then makes a new
 * GovernmentValidationPresenter on each inject call, giving it the repository from the repository
 * component and the view from the module, and stores it in the activity's mPresenter field through
 * the members injector.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Not instantiable; builder() is the only entry point.
 */
public final class DaggerGovernmentValidationComponent {
  private DaggerGovernmentValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two dependencies given at build time and reads from them each time a presenter is
   * needed.
   */
  static final class GovernmentValidationComponentImpl implements GovernmentValidationComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final GovernmentValidationPresenterModule governmentValidationPresenterModule;

    GovernmentValidationComponentImpl(GovernmentValidationPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.governmentValidationPresenterModule = moduleParam;
    }

    /**
     * Nothing is cached: each call makes a fresh presenter, so each inject gets its own instance.
     */
    private GovernmentValidationPresenter presenter() {
      // checkNotNullFromComponent throws a NullPointerException if the repository component
      // returns null, instead of passing null to the presenter.
      return new GovernmentValidationPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          GovernmentValidationPresenterModule_ProvideLoginViewFactory.provideLoginView(governmentValidationPresenterModule));
    }

    @Override
    public void inject(GovernmentValidationActivity activity) {
      // Assigns the presenter to the activity's field, so the activity must call inject before it
      // first uses the presenter.
      GovernmentValidationActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private GovernmentValidationPresenterModule governmentValidationPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder governmentValidationPresenterModule(GovernmentValidationPresenterModule module) {
      // checkNotNull rejects a null module at once, so only a non-null module can be stored.
      this.governmentValidationPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public GovernmentValidationComponent build() {
      // Each checkBuilderRequirement throws an IllegalStateException naming the missing class if
      // its setter was never called; setters may be called in either order.
      Preconditions.checkBuilderRequirement(governmentValidationPresenterModule, GovernmentValidationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new GovernmentValidationComponentImpl(governmentValidationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

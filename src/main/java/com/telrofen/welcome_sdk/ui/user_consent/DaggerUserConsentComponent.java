/*
 * Builds the user consent component. The builder takes the presenter module and the repository
 * component, and build checks both. Each inject call then builds a new presenter from the
 * repository and the module's view and hands it to the activity.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerUserConsentComponent {
  private DaggerUserConsentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps both dependencies; the repository is read only once inject runs.
   */
  static final class UserConsentComponentImpl implements UserConsentComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final UserConsentPresenterModule userConsentPresenterModule;

    UserConsentComponentImpl(UserConsentPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.userConsentPresenterModule = moduleParam;
    }

    /**
     * Not cached, so each inject call gives a different presenter.
     */
    private UserConsentPresenter presenter() {
      // Fails at once if the repository component returns null.
      return new UserConsentPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(userConsentPresenterModule));
    }

    @Override
    public void inject(UserConsentActivity activity) {
      UserConsentActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private UserConsentPresenterModule userConsentPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder userConsentPresenterModule(UserConsentPresenterModule module) {
      // A null argument is rejected here, at the setter.
      this.userConsentPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails when either setter was not called; the setters may be called in any order.
     */
    public UserConsentComponent build() {
      Preconditions.checkBuilderRequirement(userConsentPresenterModule, UserConsentPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new UserConsentComponentImpl(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

/*
 * Dagger component factory for the custom watchlist screen. The builder takes the presenter module
 * and the repository component, and build() rejects either one if missing. Each inject call builds
 * a new presenter from the repository component's repository and the module's view, then sets it
 * on the activity's presenter field.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerCustomWatchlistComponent {
  /**
   * Only builder() creates anything here; this class is never instantiated.
   */
  private DaggerCustomWatchlistComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class CustomWatchlistComponentImpl implements CustomWatchlistComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final CustomWatchlistPresenterModule customWatchlistPresenterModule;

    CustomWatchlistComponentImpl(CustomWatchlistPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.customWatchlistPresenterModule = moduleParam;
    }

    private CustomWatchlistPresenter presenter() {
      // checkNotNullFromComponent throws NullPointerException if the repository component returns
      // null for its repository, so a missing repository fails at injection, not later in the
      // presenter.
      return new CustomWatchlistPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory.provideCustomWatchlistView(customWatchlistPresenterModule));
    }

    @Override
    public void inject(CustomWatchlistActivity activity) {
      // Nothing is cached; injecting twice gives two presenters.
      CustomWatchlistActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private CustomWatchlistPresenterModule customWatchlistPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder customWatchlistPresenterModule(CustomWatchlistPresenterModule module) {
      // Null is rejected immediately with NullPointerException.
      this.customWatchlistPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public CustomWatchlistComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called.
      Preconditions.checkBuilderRequirement(customWatchlistPresenterModule, CustomWatchlistPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new CustomWatchlistComponentImpl(customWatchlistPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

/*
 * Dagger component factory for the geolocation screen. The builder takes the presenter module and
 * the repository component, and build() rejects either one if missing. Each inject call builds a
 * new GeolocationPresenter from the repository component's repository and the module's view, then
 * sets it on the activity's mPresenter field.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerGeolocationComponent {
  /**
   * Only builder() creates anything here; this class is never instantiated.
   */
  private DaggerGeolocationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class GeolocationComponentImpl implements GeolocationComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final GeolocationPresenterModule geolocationPresenterModule;

    GeolocationComponentImpl(GeolocationPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.geolocationPresenterModule = moduleParam;
    }

    private GeolocationPresenter presenter() {
      // checkNotNullFromComponent throws NullPointerException if the repository component returns
      // null, so a missing repository fails during injection.
      return new GeolocationPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          GeolocationPresenterModule_ProvideGeolocationViewFactory.provideGeolocationView(geolocationPresenterModule));
    }

    @Override
    public void inject(GeolocationActivity activity) {
      // Nothing is cached; a second inject replaces mPresenter with another new presenter.
      GeolocationActivity_MembersInjector.injectMPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private GeolocationPresenterModule geolocationPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder geolocationPresenterModule(GeolocationPresenterModule module) {
      // Null is rejected immediately with NullPointerException rather than at build().
      this.geolocationPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public GeolocationComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called.
      Preconditions.checkBuilderRequirement(geolocationPresenterModule, GeolocationPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new GeolocationComponentImpl(geolocationPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

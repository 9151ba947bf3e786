/*
 * Dagger component factory for the CURP screen. The builder collects a CurpValidationModule and
 * the repository component, and build() rejects either one if missing. The built component injects
 * a freshly made presenter, constructed from the view the module returns, into the activity's
 * presenter field.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerCurpValidationComponent {
  /**
   * Only builder() creates anything here; this class is never instantiated.
   */
  private DaggerCurpValidationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class CurpValidationComponentImpl implements CurpValidationComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final CurpValidationModule curpValidationModule;

    CurpValidationComponentImpl(CurpValidationModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.curpValidationModule = moduleParam;
    }

    private CurpValidationPresenter presenter() {
      // A new presenter each call; nothing is cached, so two inject calls give two presenters.
      return new CurpValidationPresenter(CurpValidationModule_ProvideCurpValidationViewFactory.provideCurpValidationView(curpValidationModule));
    }

    @Override
    public void inject(CurpValidationActivity activity) {
      CurpValidationActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private CurpValidationModule curpValidationModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder curpValidationModule(CurpValidationModule module) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails at the setter
      // rather than at build().
      this.curpValidationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public CurpValidationComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called.
      Preconditions.checkBuilderRequirement(curpValidationModule, CurpValidationModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new CurpValidationComponentImpl(curpValidationModule, incodeWelcomeRepositoryComponent);
    }
  }
}

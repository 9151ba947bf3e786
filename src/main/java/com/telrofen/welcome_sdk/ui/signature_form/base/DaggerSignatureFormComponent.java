/*
 * Builds the signature form component. The builder takes the presenter module and the repository
 * component, and build checks that both were given. Each inject call then creates a new presenter
 * from the repository and the module's view and sets it on the activity.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSignatureFormComponent {
  private DaggerSignatureFormComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps both dependencies and reads the repository only when inject runs.
   */
  static final class SignatureFormComponentImpl implements SignatureFormComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final BaseSignatureFormPresenterModule baseSignatureFormPresenterModule;

    SignatureFormComponentImpl(BaseSignatureFormPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.baseSignatureFormPresenterModule = moduleParam;
    }

    /**
     * Not cached, so two inject calls give two separate presenters.
     */
    private BaseSignatureFormPresenter presenter() {
      // checkNotNullFromComponent fails at once if the repository component returns null, instead
      // of passing null into the presenter.
      return new BaseSignatureFormPresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          BaseSignatureFormPresenterModule_ProvideSignatureFormViewFactory.provideSignatureFormView(baseSignatureFormPresenterModule));
    }

    @Override
    public void inject(BaseSignatureFormActivity activity) {
      BaseSignatureFormActivity_MembersInjector.injectMBaseSignatureFormPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private BaseSignatureFormPresenterModule baseSignatureFormPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder baseSignatureFormPresenterModule(BaseSignatureFormPresenterModule module) {
      // A null argument fails here, at the setter, not later in build.
      this.baseSignatureFormPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails if either setter was never called; the two setters may be called in any order.
     */
    public SignatureFormComponent build() {
      Preconditions.checkBuilderRequirement(baseSignatureFormPresenterModule, BaseSignatureFormPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new SignatureFormComponentImpl(baseSignatureFormPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

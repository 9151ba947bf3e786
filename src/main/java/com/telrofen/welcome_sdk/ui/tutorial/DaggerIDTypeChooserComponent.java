/*
 * Builds the ID type chooser component. The builder needs the presenter module and the repository
 * component, and build checks that both were set. On every call, inject creates a fresh presenter
 * from the repository and the module's view.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerIDTypeChooserComponent {
  private DaggerIDTypeChooserComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps both dependencies and does no work until inject is called.
   */
  static final class IDTypeChooserComponentImpl implements IDTypeChooserComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final IDTypeChooserPresenterModule iDTypeChooserPresenterModule;

    IDTypeChooserComponentImpl(IDTypeChooserPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.iDTypeChooserPresenterModule = moduleParam;
    }

    /**
     * The view is read from the module given to the builder.
     */
    private IDTypeChooserContract.View view() {
      return IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory.provideIDTypeChooserView(iDTypeChooserPresenterModule);
    }

    @Override
    public void inject(IDTypeChooserActivity activity) {
      // A new presenter is made for each call; nothing is cached across injections.
      IDTypeChooserActivity_MembersInjector.injectMPresenter(activity,
          IDTypeChooserPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), view()));
    }
  }

  public static final class Builder {
    private IDTypeChooserPresenterModule iDTypeChooserPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder iDTypeChooserPresenterModule(IDTypeChooserPresenterModule module) {
      // A null argument is rejected here, so the failure shows at the call site.
      this.iDTypeChooserPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Fails if either setter was skipped; the setters may be called in any order.
     */
    public IDTypeChooserComponent build() {
      Preconditions.checkBuilderRequirement(iDTypeChooserPresenterModule, IDTypeChooserPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new IDTypeChooserComponentImpl(iDTypeChooserPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

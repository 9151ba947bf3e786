/*
 * Builds the objects the ID processing screen needs. A Builder collects a ProcessIdPresenterModule
 * and a repository component, and build() checks that both were given before creating the
 * component. Each inject() call makes a new ProcessIdPresenter from the repository and the
 * module's view, then stores it in the activity's mPresenter field. Nothing is cached between
 * calls, so injecting twice yields two separate presenters.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerProcessIdComponent {
  private DaggerProcessIdComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class ProcessIdComponentImpl implements ProcessIdComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final ProcessIdPresenterModule processIdPresenterModule;

    ProcessIdComponentImpl(ProcessIdPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.processIdPresenterModule = moduleParam;
    }

    /**
     * Called once per inject. checkNotNullFromComponent throws if the repository component returns
     * null for the repository, so a missing repository fails during injection instead of later
     * inside the presenter.
     */
    private ProcessIdPresenter processIdPresenter() {
      return ProcessIdPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(processIdPresenterModule));
    }

    @Override
    public void inject(ProcessIdActivity activity) {
      // Assigns the new presenter to the activity's field, which the activity reads right after
      // inject returns.
      ProcessIdActivity_MembersInjector.injectMPresenter(activity, processIdPresenter());
    }
  }

  public static final class Builder {
    private ProcessIdPresenterModule processIdPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    /**
     * checkNotNull throws right away on a null module, so build() can only complain about a module
     * that was never set.
     */
    public Builder processIdPresenterModule(ProcessIdPresenterModule module) {
      this.processIdPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both setters must be called first. checkBuilderRequirement throws, naming the missing class,
     * if either value is still null.
     */
    public ProcessIdComponent build() {
      Preconditions.checkBuilderRequirement(processIdPresenterModule, ProcessIdPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ProcessIdComponentImpl(processIdPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

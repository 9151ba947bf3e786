/*
 * Builds the component shared by the three tutorial screens. The builder needs the presenter
 * module and the repository component, and each inject call creates a fresh presenter from the
 * repository and the module's view. The front and passport screens both receive a
 * TutorialFrontPresenter, while the back screen receives a TutorialBackPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerTutorialComponent {
  private DaggerTutorialComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two dependencies; no presenter exists until an inject method runs.
   */
  static final class TutorialComponentImpl implements TutorialComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final TutorialPresenterModule tutorialPresenterModule;

    TutorialComponentImpl(TutorialPresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.tutorialPresenterModule = moduleParam;
    }

    private TutorialContract.View view() {
      return TutorialPresenterModule_ProvideTutorialPresenterViewFactory.provideTutorialPresenterView(tutorialPresenterModule);
    }

    /**
     * Used for both the front and the passport screens, so a cancel from either goes through the
     * same presenter class.
     */
    private TutorialFrontPresenter tutorialFrontPresenter() {
      // checkNotNullFromComponent fails at once if the repository component returns null.
      return TutorialFrontPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), view());
    }

    @Override
    public void inject(TutorialFrontActivity activity) {
      TutorialFrontActivity_MembersInjector.injectMPresenter(activity, tutorialFrontPresenter());
    }

    @Override
    public void inject(TutorialBackActivity activity) {
      // The back screen gets its own presenter class, built from the same repository and view.
      TutorialBackActivity_MembersInjector.injectMPresenter(activity,
          TutorialBackPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), view()));
    }

    @Override
    public void inject(TutorialPassportActivity activity) {
      TutorialPassportActivity_MembersInjector.injectMPresenter(activity, tutorialFrontPresenter());
    }
  }

  public static final class Builder {
    private TutorialPresenterModule tutorialPresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder tutorialPresenterModule(TutorialPresenterModule module) {
      // A null argument fails here, at the setter.
      this.tutorialPresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * build fails if either setter was skipped; their order does not matter.
     */
    public TutorialComponent build() {
      Preconditions.checkBuilderRequirement(tutorialPresenterModule, TutorialPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new TutorialComponentImpl(tutorialPresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

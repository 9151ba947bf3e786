/*
 * Assembles the name component. The Builder takes a presenter module and the repository component,
 * and build() fails unless both were set. The component then makes a new NamePresenter on each
 * inject call, giving it the repository from the repository component and the view from the
 * module, and stores it in the activity's presenter field through the members injector.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/**
 * Not instantiable; builder() is the only entry point.
 */
public final class DaggerNameComponent {
  private DaggerNameComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the two dependencies given at build time and reads from them each time a presenter is
   * needed.
   */
  static final class NameComponentImpl implements NameComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final NamePresenterModule namePresenterModule;

    NameComponentImpl(NamePresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.namePresenterModule = moduleParam;
    }

    /**
     * Nothing is cached: each call makes a fresh presenter, and a null repository throws a
     * NullPointerException here instead of reaching the presenter.
     */
    private NamePresenter presenter() {
      return new NamePresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          NamePresenterModule_ProvideNameViewFactory.provideNameView(namePresenterModule));
    }

    @Override
    public void inject(NameActivity activity) {
      // Assigns the presenter to the activity's field, so the activity must call inject before it
      // first uses the presenter.
      NameActivity_MembersInjector.injectPresenter(activity, presenter());
    }
  }

  public static final class Builder {
    private NamePresenterModule namePresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder namePresenterModule(NamePresenterModule module) {
      // checkNotNull rejects a null module at once, so only a non-null module can be stored.
      this.namePresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public NameComponent build() {
      // Each checkBuilderRequirement throws an IllegalStateException naming the missing class if
      // its setter was never called; setters may be called in either order.
      Preconditions.checkBuilderRequirement(namePresenterModule, NamePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new NameComponentImpl(namePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

/*
 * Wires up the referral screen. The Builder takes a ReferredToExecutivePresenterModule and the
 * repository component, and build() refuses to continue until both are present. inject() creates a
 * ReferredToExecutivePresenter from the repository and the view supplied by the module, then hands
 * it to the activity's mPresenter field. The component holds only the two inputs, so every inject
 * call produces a new presenter rather than sharing one.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerReferredToExecutiveComponent {
  private DaggerReferredToExecutiveComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class ReferredToExecutiveComponentImpl implements ReferredToExecutiveComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;

    ReferredToExecutiveComponentImpl(ReferredToExecutivePresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.referredToExecutivePresenterModule = moduleParam;
    }

    /**
     * A null repository from the repository component makes checkNotNullFromComponent throw here,
     * at injection time. The view comes from the module that the activity built with itself.
     */
    private ReferredToExecutivePresenter referredToExecutivePresenter() {
      return ReferredToExecutivePresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
          ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(referredToExecutivePresenterModule));
    }

    @Override
    public void inject(ReferredToExecutiveActivity activity) {
      // Fills the activity's presenter field. The activity can use the presenter only after this
      // call has run.
      ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, referredToExecutivePresenter());
    }
  }

  public static final class Builder {
    private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    /**
     * A null module is rejected immediately by checkNotNull, not later when build() runs.
     */
    public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule module) {
      this.referredToExecutivePresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Throws through checkBuilderRequirement if either the module or the repository component was
     * never set. Otherwise the two are passed to the component in the order module, then
     * repository component.
     */
    public ReferredToExecutiveComponent build() {
      Preconditions.checkBuilderRequirement(referredToExecutivePresenterModule, ReferredToExecutivePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ReferredToExecutiveComponentImpl(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

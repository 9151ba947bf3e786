/*
 * Dagger component implementation that injects a ReviewPhotoPresenter into ReviewPhotoActivity.
 * The presenter is built only from the repository that the repository component supplies. The
 * builder needs only that component, and build() fails if it was not set.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerReviewPhotoComponent {
  private DaggerReviewPhotoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class ReviewPhotoComponentImpl implements ReviewPhotoComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    ReviewPhotoComponentImpl(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
    }

    private ReviewPhotoPresenter reviewPhotoPresenter() {
      // Each inject call builds a new presenter. checkNotNullFromComponent throws if the
      // repository component returns null for the repository.
      return ReviewPhotoPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()));
    }

    @Override
    public void inject(ReviewPhotoActivity activity) {
      ReviewPhotoActivity_MembersInjector.injectMReviewPhotoPresenter(activity, reviewPhotoPresenter());
    }
  }

  public static final class Builder {
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder reviewPhotoPresenterModule(ReviewPhotoPresenterModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ReviewPhotoComponent build() {
      // Throws IllegalStateException naming the class if incodeWelcomeRepositoryComponent(...) was
      // never called.
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new ReviewPhotoComponentImpl(incodeWelcomeRepositoryComponent);
    }
  }
}

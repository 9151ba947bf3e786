/*
 * Wires a VideoUploadFragmentB to a new VideoUploadPresenterB. Callers get a Builder, supply both
 * the presenter module and the repository component, then call build. Each inject call builds a
 * fresh presenter from the component's repository and the module's view, then stores it in the
 * fragment's mPresenter field. Nothing is cached, so injecting twice yields two separate
 * presenters that share the same repository source.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_upload_b;

import dagger.internal.Preconditions;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

public final class DaggerVideoUploadComponentB {
  private DaggerVideoUploadComponentB() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class VideoUploadComponentBImpl implements VideoUploadComponentB {
    private final VideoUploadComponentBImpl videoUploadComponentBImpl = this;

    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private final VideoUploadPresenterModuleB videoUploadPresenterModuleB;

    VideoUploadComponentBImpl(VideoUploadPresenterModuleB videoUploadPresenterModuleBParam, IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {

      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.videoUploadPresenterModuleB = videoUploadPresenterModuleBParam;
    }

    /**
     * Builds a new presenter on every call. It throws a NullPointerException if the component's
     * repository is null, and the view goes through the same kind of check in the view factory.
     */
    private VideoUploadPresenterB videoUploadPresenterB() {
      return new VideoUploadPresenterB(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), VideoUploadPresenterModuleB_ProvideVideoUploadViewFactory.provideVideoUploadView(videoUploadPresenterModuleB));
    }

    /**
     * Passes a presenter instance rather than a Provider, so exactly one presenter is made per
     * injected fragment. The same fragment object is returned.
     */
    private VideoUploadFragmentB injectVideoUploadFragmentB(VideoUploadFragmentB instance) {
      VideoUploadFragmentB_MembersInjector.injectMPresenter(instance, videoUploadPresenterB());
      return instance;
    }

    @Override
    public final void inject(VideoUploadFragmentB videoUploadFragmentB) {
      injectVideoUploadFragmentB(videoUploadFragmentB);
    }
  }

  /**
   * Both setters reject null at once, and build throws an IllegalStateException if either setter
   * was never called. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private VideoUploadPresenterModuleB videoUploadPresenterModuleB;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public final Builder videoUploadPresenterModuleB(VideoUploadPresenterModuleB videoUploadPresenterModuleBParam) {
      this.videoUploadPresenterModuleB = Preconditions.checkNotNull(videoUploadPresenterModuleBParam);
      return this;
    }

    public final Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponentParam);
      return this;
    }

    public final VideoUploadComponentB build() {
      Preconditions.checkBuilderRequirement(videoUploadPresenterModuleB, VideoUploadPresenterModuleB.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new VideoUploadComponentBImpl(videoUploadPresenterModuleB, incodeWelcomeRepositoryComponent);
    }
  }
}

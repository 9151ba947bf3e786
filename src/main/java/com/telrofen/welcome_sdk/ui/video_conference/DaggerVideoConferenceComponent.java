/*
 * Assembles the video-conference injector from two required inputs: a presenter module that
 * supplies the view and a repository component that supplies the repository. Builder collects them
 * and rejects null at once, and build fails if either was never set. Each inject call creates a
 * new presenter from those two and writes it into the activity's injected field.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerVideoConferenceComponent {
  private DaggerVideoConferenceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class VideoConferenceComponentImpl implements VideoConferenceComponent {
    private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    private final VideoConferencePresenterModule videoConferencePresenterModule;

    VideoConferenceComponentImpl(VideoConferencePresenterModule moduleParam,
        IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponentParam) {
      this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponentParam;
      this.videoConferencePresenterModule = moduleParam;
    }

    /**
     * Asks the module for the view again on every call; nothing is cached here.
     */
    private VideoConferenceContract.View view() {
      return videoConferencePresenterModule.provideVideoConferenceView();
    }

    @Override
    public void inject(VideoConferenceActivity activity) {
      // A null repository from the component fails here rather than inside the presenter.
      VideoConferenceActivity_MembersInjector.injectMConferencePresenter(activity,
          new VideoConferencePresenter(Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()), view()));
    }
  }

  public static final class Builder {
    private VideoConferencePresenterModule videoConferencePresenterModule;
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    Builder() {
    }

    public Builder videoConferencePresenterModule(VideoConferencePresenterModule module) {
      this.videoConferencePresenterModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Both setters must have been called before build; their order does not matter.
     */
    public VideoConferenceComponent build() {
      Preconditions.checkBuilderRequirement(videoConferencePresenterModule, VideoConferencePresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new VideoConferenceComponentImpl(videoConferencePresenterModule, incodeWelcomeRepositoryComponent);
    }
  }
}

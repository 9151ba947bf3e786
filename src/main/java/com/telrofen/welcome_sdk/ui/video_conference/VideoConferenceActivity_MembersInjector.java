/*
 * Dagger members injector that sets the activity's mConferencePresenter field from a provider.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * setter. The setter can also be called directly with a ready presenter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
  private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

  public VideoConferenceActivity_MembersInjector(
      Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    this.mConferencePresenterProvider = mConferencePresenterProvider;
  }

  public static MembersInjector<VideoConferenceActivity> create(
      Provider<VideoConferencePresenter> mConferencePresenterProvider) {
    return new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
  }

  @Override
  public void injectMembers(VideoConferenceActivity instance) {
    // The binding behind the provider decides whether each call gets a new presenter or a shared
    // one.
    injectMConferencePresenter(instance, mConferencePresenterProvider.get());
  }

  public static void injectMConferencePresenter(VideoConferenceActivity instance,
      VideoConferencePresenter mConferencePresenter) {
    instance.mConferencePresenter = mConferencePresenter;
  }
}

/*
 * Injects a ReviewPhotoPresenter into a ReviewPhotoActivity. injectMembers takes one presenter
 * from the stored provider and hands it to the static injectMReviewPhotoPresenter, which does the
 * assignment. create wraps a provider in a new injector. The two counters are static and are
 * shared by every injector instance.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ReviewPhotoActivity_MembersInjector implements MembersInjector<ReviewPhotoActivity> {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceA;

  private static int sequenceB = 1;

  /**
   * Asked once per injectMembers call, so two activities injected through a provider that does not
   * cache each get their own presenter.
   */
  private final Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider;

  public ReviewPhotoActivity_MembersInjector(Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider
  ) {

    this.mReviewPhotoPresenterProvider = mReviewPhotoPresenterProvider;
  }

  @Override
  public final void injectMembers(ReviewPhotoActivity instance) {
    int i = sequenceA + 57;
    sequenceB = i % 128;
    int i1 = i % 2;
    // The presenter is obtained before the assignment, so an exception from the provider leaves
    // the activity's field untouched.
    injectMReviewPhotoPresenter(instance, this.mReviewPhotoPresenterProvider.get());
    int i2 = sequenceB + 21;
    sequenceA = i2 % 128;
    // c depends only on the parity of i2; for example, sequenceB 21 gives i2 = 42, which is even,
    // so c becomes '@' and the method returns.
    char c = i2 % 2 != 0 ? (char) 20 : '@';
    if (c == '@') {
      return;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static MembersInjector<ReviewPhotoActivity> create(
      Provider<ReviewPhotoPresenter> mReviewPhotoPresenterProvider) {
    ReviewPhotoActivity_MembersInjector reviewPhotoActivity_MembersInjector = new ReviewPhotoActivity_MembersInjector(mReviewPhotoPresenterProvider);
    int i = sequenceA + 97;
    sequenceB = i % 128;
    char c = i % 2 != 0 ? (char) 0 : '=';
    ReviewPhotoActivity_MembersInjector reviewPhotoActivity_MembersInjector2 = reviewPhotoActivity_MembersInjector;
    if (c == 0) {
      return reviewPhotoActivity_MembersInjector2;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static void injectMReviewPhotoPresenter(ReviewPhotoActivity instance,
      ReviewPhotoPresenter mReviewPhotoPresenter) {
    int i = sequenceA + 35;
    sequenceB = i % 128;
    int i2 = i % 2;
    // The field is written directly rather than through a setter, so mReviewPhotoPresenter must be
    // visible within this package.
    instance.mReviewPhotoPresenter = mReviewPhotoPresenter;
    int i3 = sequenceA + 27;
    sequenceB = i3 % 128;
    boolean isOdd = i3 % 2 != 0;
    if (isOdd) {
      return;
    }
    try {
      int i4 = 12 / 0;
    } catch (Throwable th) {
      throw th;
    }
  }
}

/*
 * Holds the review photo view passed to the constructor and hands it back from
 * provideIdValidationView. The matching factory calls that method when dependency injection needs
 * the view.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

public class ReviewPhotoPresenterModule {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceB = 1;

  /**
   * Set once and returned as is; a null passed to the constructor comes back from
   * provideIdValidationView.
   */
  private final ReviewPhotoContract.View mView;

  private static int sequenceA;

  public ReviewPhotoPresenterModule(ReviewPhotoContract.View view) {

    this.mView = view;
  }

  ReviewPhotoContract.View provideIdValidationView() {
    int i = sequenceB + 75;
    sequenceA = i % 128;
    boolean isOdd = i % 2 != 0;
    ReviewPhotoContract.View mView2 = this.mView;
    int i2 = sequenceA + 83;
    sequenceB = i2 % 128;
    if (!(i2 % 2 == 0)) {
      return mView2;
    }
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }
}

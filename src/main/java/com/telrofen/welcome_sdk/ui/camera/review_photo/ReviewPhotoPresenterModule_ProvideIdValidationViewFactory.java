/*
 * Supplies the review photo view for dependency injection from a ReviewPhotoPresenterModule. get
 * calls getView, which calls the static provideIdValidationView. That method asks the module for
 * its stored view and rejects a null one. create builds a factory around one module. Both counters
 * are static, so every instance of this factory steps the same pair.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewPhotoPresenterModule_ProvideIdValidationViewFactory implements Provider {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceB = 1;

  private static int sequenceA;

  /**
   * The only source of the view; the factory stores no view of its own and asks the module again
   * on each call.
   */
  private final ReviewPhotoPresenterModule module;

  public ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(
      ReviewPhotoPresenterModule module) {

    this.module = module;
  }

  @Override
  public final Object get() {
    int i = sequenceA + 75;
    sequenceB = i % 128;
    int i2 = i % 2;
    // get returns exactly what getView produced, typed as Object to meet the Provider contract.
    ReviewPhotoContract.View view = getView();
    int i3 = sequenceB + 57;
    sequenceA = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }

  public final ReviewPhotoContract.View getView() {
    int i = sequenceA + 107;
    sequenceB = i % 128;
    // For example, sequenceA 20 gives i = 127, which is odd, so this branch returns the module's
    // view.
    if (i % 2 != 0) {
      return provideIdValidationView(this.module);
    }
    provideIdValidationView(this.module);
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static ReviewPhotoPresenterModule_ProvideIdValidationViewFactory create(
      ReviewPhotoPresenterModule module) {
    ReviewPhotoPresenterModule_ProvideIdValidationViewFactory reviewPhotoPresenterModule_ProvideIdValidationViewFactory = new ReviewPhotoPresenterModule_ProvideIdValidationViewFactory(module);
    int i = sequenceA + 31;
    sequenceB = i % 128;
    boolean isOdd = !(i % 2 == 0);
    ReviewPhotoPresenterModule_ProvideIdValidationViewFactory reviewPhotoPresenterModule_ProvideIdValidationViewFactory2 = reviewPhotoPresenterModule_ProvideIdValidationViewFactory;
    if (isOdd) {
      return reviewPhotoPresenterModule_ProvideIdValidationViewFactory2;
    }
    try {
      int i2 = 20 / 0;
      return reviewPhotoPresenterModule_ProvideIdValidationViewFactory2;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static ReviewPhotoContract.View provideIdValidationView(
      ReviewPhotoPresenterModule instance) {
    int i = sequenceB + 55;
    sequenceA = i % 128;
    int i2 = i % 2;
    // checkNotNullFromProvides throws on a null view, so a module built with a null view fails
    // here instead of handing null to the presenter.
    ReviewPhotoContract.View view = Preconditions.checkNotNullFromProvides(instance.provideIdValidationView());
    int i3 = sequenceA + 67;
    sequenceB = i3 % 128;
    int i4 = i3 % 2;
    return view;
  }
}

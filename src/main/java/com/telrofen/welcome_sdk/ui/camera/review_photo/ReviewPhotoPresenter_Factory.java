/*
 * Builds a ReviewPhotoPresenter for dependency injection from one repository provider. get calls
 * getPresenter, which takes a repository from the provider and passes it to the static
 * newInstance, the only call site of the presenter constructor. create wraps a provider in a new
 * factory. All instances share the two static counters, so their parity depends on every earlier
 * call in any instance.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class ReviewPhotoPresenter_Factory implements Provider {
  // Counters stepped on every call; their parity picks the path taken.
  private static int sequenceB = 1;

  private static int sequenceA;

  /**
   * Asked once per getPresenter call; no presenter is cached, so each get builds a new one.
   */
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  public ReviewPhotoPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {

    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
  }

  @Override
  public final Object get() {
    // For example, sequenceA 30 gives i = 139, stored as 11, and the odd value takes the first
    // branch, which calls getPresenter.
    int i = sequenceA + 109;
    sequenceB = i % 128;
    if (!(i % 2 == 0)) {
      ReviewPhotoPresenter presenter = getPresenter();
      int i2 = sequenceB + 121;
      sequenceA = i2 % 128;
      if (i2 % 2 == 0) {
        return presenter;
      }
      try {
        throw null;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      getPresenter();
      try {
        throw null;
      } catch (Throwable th2) {
        throw th2;
      }
    }
  }

  public final ReviewPhotoPresenter getPresenter() {
    // For example, sequenceB 11 gives i = 22, which is even, so the branch that returns the new
    // presenter runs.
    int i = sequenceB + 11;
    sequenceA = i % 128;
    if (!(i % 2 != 0)) {
      ReviewPhotoPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get());
      int i2 = sequenceB + 99;
      sequenceA = i2 % 128;
      int i3 = i2 % 2;
      return newInstance;
    }
    newInstance(this.mIncodeWelcomeRepositoryProvider.get());
    try {
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  public static ReviewPhotoPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider) {
    ReviewPhotoPresenter_Factory reviewPhotoPresenter_Factory = new ReviewPhotoPresenter_Factory(mIncodeWelcomeRepositoryProvider);
    // The factory is built before the counter step, and that step does not change the result.
    int i = sequenceA + 49;
    sequenceB = i % 128;
    int i2 = i % 2;
    return reviewPhotoPresenter_Factory;
  }

  public static ReviewPhotoPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository) {
    // The repository is passed straight to the constructor; no check for null is made here.
    ReviewPhotoPresenter reviewPhotoPresenter = new ReviewPhotoPresenter(mIncodeWelcomeRepository);
    int i = sequenceB + 35;
    sequenceA = i % 128;
    int i2 = i % 2;
    return reviewPhotoPresenter;
  }
}

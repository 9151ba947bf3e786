/*
 * Handles two tasks for the validation screen. It writes a rounded copy of a captured bitmap as a
 * JPEG on the io scheduler, and lets a caller block until the newest write has ended. It also
 * routes the result of the photo review screen to either continue or rescan the current phase. A
 * CompletableSubject tracks the latest save, and the write subscriptions are kept in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;
import timber.log.Timber;

public class ValidationPresenter {
    private final ValidationContract.View view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Completed in the constructor, so waiting before any save has started returns at once.
     */
    private CompletableSubject roundedImageSaved = CompletableSubject.create();

    public ValidationPresenter(ValidationContract.View view) {
        this.view = view;
        roundedImageSaved.onComplete();
    }

    public void saveRoundedImage(File directory, DocumentType documentType, Bitmap bitmap) {
        // Each save swaps in a fresh subject, so the wait method tracks only the newest save. An
        // earlier write that is still running is not waited on.
        CompletableSubject saved = CompletableSubject.create();
        roundedImageSaved = saved;
        // doFinally completes the subject on success, on error (logged through Timber::e) and on
        // disposal, so a failed write does not leave a waiter blocked. The file gets the document
        // type's rounded name.
        disposables.add(Completable.fromAction(() -> writeJpeg(new File(directory, documentType.getRoundedImageFilename()), bitmap))
                .subscribeOn(Schedulers.io())
                .doFinally(saved::onComplete)
                .subscribe(() -> { }, Timber::e));
    }

    /**
     * Blocks the calling thread until the most recent save completes, errors or is disposed. It
     * returns at once if no save is pending.
     */
    public void waitUntilRoundedImageSaved() {
        roundedImageSaved.blockingAwait();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the review screen's request code is handled. Results for any other request are
        // ignored.
        if (requestCode != ReviewPhotoActivity.REQUEST_CODE_REVIEW_PHOTO) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            view.onReviewContinueClicked();
            return;
        }
        // Any result other than RESULT_OK, such as backing out of review, rescans the current
        // phase. SCAN_ID_FRONT falls through to the default branch, which calls scanAgainFront.
        ValidationPhase phase = view.getValidationPhase();
        switch (phase) {
            case SCAN_ID_BACK:
                view.scanAgainBack();
                break;
            case SCAN_PASSPORT:
                view.scanAgainPassport();
                break;
            case SCAN_DOCUMENT:
                view.scanAgainDocument();
                break;
            default:
                view.scanAgainFront();
        }
    }

    public void onDestroy() {
        // Disposes the tracked write subscriptions. Called when the screen is torn down.
        disposables.dispose();
    }

    /**
     * try-with-resources closes the stream even if compress throws. An IOException from opening
     * the file reaches the Completable's Timber error handler. JPEG quality is fixed at 95.
     */
    private static void writeJpeg(File file, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }
}

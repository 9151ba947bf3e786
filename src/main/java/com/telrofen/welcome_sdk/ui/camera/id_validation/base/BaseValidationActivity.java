/*
 * Serves as the base capture screen for IDs and documents, built on CameraActivity. On create, it
 * runs the camera base set-up, passes basePresenter to the camera overload, lets the presenter
 * read the launch intent, then shows or hides the shutter according to the capture mode. Most view
 * queries and user actions are forwarded unchanged to basePresenter. Several view callbacks are
 * empty hooks, and a finished validation is published on the singleton's document validation bus.
 * basePresenter is never assigned in this class, so it has to be set before safeOnCreate runs,
 * because every step here reads it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

public abstract class BaseValidationActivity extends CameraActivity implements BaseValidationContract.View {

    protected BaseValidationPresenter basePresenter;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        safeOnCreate(savedInstanceState, basePresenter);
        initValidation();
        initializeUiViews();
    }

    public void initValidation() {
        basePresenter.init(getIntent());
    }

    public void initializeUiViews() {
        // The shutter is visible only in manual capture mode.
        setShutterButtonVisible(basePresenter.isManualCaptureMode());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Bitmap getCroppedBitmap(Bitmap bitmap, int rotation) {
        // Only rotates. A rotation of 0 returns the same bitmap instance untouched, and any other
        // value gets a rotated bitmap from BitmapUtils.rotateBitmap.
        if (rotation == 0) {
            return bitmap;
        }
        return BitmapUtils.rotateBitmap(bitmap, rotation);
    }

    @Override
    public ValidationPhase getValidationPhase() {
        return basePresenter.getValidationPhase();
    }

    @Override
    public DocumentType getDocumentType() {
        return basePresenter.getDocumentType();
    }

    public IdScan.IdType getIdType() {
        return basePresenter.getIdType();
    }

    public IdCategory getIdCategory() {
        return basePresenter.getIdCategory();
    }

    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        return basePresenter.getAutocaptureUXMode();
    }

    public boolean isIdAutoCaptureEnabled() {
        return basePresenter.isIdAutoCaptureEnabled();
    }

    public boolean isPictureProvidedExternally() {
        return basePresenter.isPictureProvidedExternally();
    }

    public void onShutterButtonPressed() {
        // Hides the shutter before capture begins, so it cannot be tapped again while the
        // presenter takes the picture.
        setShutterButtonVisible(false);
        basePresenter.takePicture();
    }

    public void userSelectedManualCapture() {
        basePresenter.userSelectedManualCapture();
    }

    public void skipCurrentValidationPhase() {
        basePresenter.skipCurrentPhase();
    }

    public void uploadSavedScan() {
        basePresenter.uploadSavedScan();
    }

    public void proceedCaptureOnlyIdScanResult() {
        basePresenter.proceedCaptureOnlyIdScanResult();
    }

    public void proceedDelayedScanResult() {
        basePresenter.proceedDelayedScanResult();
    }

    /**
     * No-op here. Subclasses override it to react to state changes.
     */
    @Override
    public void onValidationStateChanged(ValidationState validationState) {
    }

    @Override
    public void onDocumentValidationCompleted(DocumentValidationResult result) {
        // Publishes through BaseModulePresenter, using this activity and the document validation
        // bus from the IncodeWelcome instance.
        BaseModulePresenter.publishResult(this, IncodeWelcome.getInstance().getDocumentValidationBus(), result);
    }

    @Override
    public void onIdOrientationChanged(IdOrientation orientation) {
    }

    @Override
    public void showAutocaptureUI(long captureTimeout) {
    }

    @Override
    public void hideAutocaptureUI() {
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }
}

package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import timber.log.Timber;
import vl.a_2;

/**
 * Presenter for selfie capture. It sorts each camera frame into a FaceProcessingState, picks the
 * processing text, and routes enrollment responses to the view either as a retryable error or as
 * the final result.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private final IncodeSelfieFaceDetector faceDetector;

    /**
     * Compared against maxEnrollAttempts in handleAddFaceResponse. While it is below that limit, a
     * failed or rejected response becomes a retryable error.
     */
    private int enrollAttemptCount = 0;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    /**
     * Deprecated face recognition mode.
     */
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private int maxEnrollAttempts;
    private float cropSensitivity;
    private boolean closedEyesCheckEnabled;
    private final float sensitivity;
    private final boolean showProcessingText;
    /**
     * May be null, and then the face-position check in getSelfieDetectionResult is skipped.
     */
    private FacePositionConstraint facePositionConstraint;
    private final SelfieContract.View view;
    private boolean autoCaptureEnabled = true;
    /**
     * Boxed, and isManualCaptureMode unboxes it, so it must never be set to null.
     */
    private Boolean manualCaptureMode = false;
    private boolean lensesCheckEnabled;
    private boolean maskCheckEnabled;
    private boolean getReadyShown;
    private final RecogManager recogManager;

    private final a_2 environmentDisposables;
    private final a_2 disposables;

    /**
     * objArr[0] is the presenter and objArr[1] the ResponseAddFace. The response leads to exactly
     * one of three outcomes: ignored, a retryable enroll error, or onEnrollComplete.
     */
    private static Object handleAddFaceResponse(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) objArr[1];
        // Error code -2 is dropped without calling the view at all.
        if (-2 == responseAddFace.getErrorCode()) {
            return null;
        }
        // Retries are offered only while attempts remain. With maxEnrollAttempts at 0, every
        // response other than -2 goes straight to onEnrollComplete, errors included.
        if (selfiePresenter.enrollAttemptCount < selfiePresenter.maxEnrollAttempts) {
            // A score of exactly -1.0 counts as a failure even when hasError() is false.
            if (responseAddFace.hasError() || responseAddFace.getScore() == -1.0) {
                selfiePresenter.view.onEnrollError(ErrorUtils.errorFromCode(responseAddFace.getErrorCode()));
                selfiePresenter.resetAfterEnrollError();
                return null;
            }
            int i = branchCounter + 115;
            branchState = i % 128;
            if (i % 2 == 0) {
                double score = responseAddFace.getScore();
                boolean rejected;
                try {
                    int i2 = 20 / 0;
                    rejected = score >= 0.5;
                } catch (Throwable th) {
                    throw th;
                }
                if (rejected) {
                    selfiePresenter.view.onEnrollError(ErrorUtils.errorFromCode(responseAddFace.getErrorCode()));
                    selfiePresenter.resetAfterEnrollError();
                    return null;
                }
            } else if (responseAddFace.getScore() >= 0.5) {
                selfiePresenter.view.onEnrollError(ErrorUtils.errorFromCode(responseAddFace.getErrorCode()));
                selfiePresenter.resetAfterEnrollError();
                return null;
            }
        }
        // Reached either when the response was accepted or when no attempts remain. In the second
        // case an error response is reported here as the final result.
        SelfieContract.View enrollView = selfiePresenter.view;
        double score = responseAddFace.getScore();
        Boolean resultFlag = responseAddFace.getResultFlag();
        String enrollInfo = selfiePresenter.getEnrollInfo();
        String enrollExtraInfo = selfiePresenter.getEnrollExtraInfo();
        int mappedErrorCode;
        if (responseAddFace.hasError()) {
            int i = branchState + 5;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                ErrorUtils.mapErrorCode(responseAddFace.getErrorCode());
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            mappedErrorCode = ErrorUtils.mapErrorCode(responseAddFace.getErrorCode());
        } else {
            // 0 means no error. It is only used when hasError() is false.
            mappedErrorCode = 0;
        }
        enrollView.onEnrollComplete(score, resultFlag, enrollInfo, enrollExtraInfo, mappedErrorCode,
                ErrorUtils.errorFromCode(responseAddFace.getErrorCode()));
        return null;
    }

    /**
     * Lets capture start over after a retryable enroll error. The processing flag is cleared and
     * the state is reset to NO_FACE, so the next frame is evaluated from scratch.
     */
    private void resetAfterEnrollError() {
        int i = branchState + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        char c = (char) (KeyEvent.normalizeMetaState(0) + 9981);
        int i2 = 136 - View.resolveSizeAndState(0, 0, 0);
        int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 30;
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.d(((String) os[0]).intern());
        setProcessingInProgress(false);
        updateFaceState(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        int i4 = branchState + 69;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    // Counters that drive the control-flow branches of this class.
    private static int branchCounter;
    private static int branchState;

    @Override
    public int getProcessingText() {
        // showProcessingText overrides everything else. Otherwise the text depends on the mode and
        // on which steps run locally.
        int i;
        if (showProcessingText) {
            int i5 = branchState + 27;
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
        }
        // The generic "processing" text is used when the work for the selected mode runs locally.
        // The first mapped mode needs LOCAL face auth, or both LOCAL recognition and LOCAL
        // liveness. The second mapped mode always uses it. The third needs LOCAL liveness.
        switch (SelfiePresenter$1.$SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[mode.ordinal()]) {
            case 1:
                if (SelfieScan.FaceAuthMode.LOCAL.equals(this.faceAuthMode)) {
                    int i7 = branchState + 17;
                    int i8 = i7 % 128;
                    branchCounter = i8;
                    if (i7 % 2 != 0) {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        try {
                            int i9 = 97 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                    }
                    i8 += 79;
                    branchState = i8 % 128;
                    int i10 = i8 % 2;
                    return i;
                }
                if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)) {
                    int i11 = branchCounter + 29;
                    branchState = i11 % 128;
                    int i12 = i11 % 2;
                    if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                        i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                        int i13 = branchState + 5;
                        branchCounter = i13 % 128;
                        int i14 = i13 % 2;
                        return i;
                    }
                }
                break;
            case 2: {
                i = com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                int i15 = branchCounter + 91;
                branchState = i15 % 128;
                int i16 = i15 % 2;
                return i;
            }
            case 3:
                if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                    return com.telrofen.welcome_sdk.R.string.onboard_sdk_processing;
                }
                break;
            default:
                break;
        }
        // Any other mode or combination means the selfie goes to the server.
        return com.telrofen.welcome_sdk.R.string.onboard_sdk_selfie_uploading;
    }

    /**
     * The checks run in priority order: no face, position constraint, get-ready, head angle,
     * landmarks, lenses, mask, closed eyes, crop, blur. The first check that fails sets the state.
     * A true z skips the get-ready step.
     */
    protected FaceProcessingUtils.DetectionData getSelfieDetectionResult(Bitmap bitmap, boolean z) {
        FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
        Face currentTrackedFace = null;
        // Reset on every frame so that angles from an earlier frame do not survive a frame with no
        // face.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        detectionData.detectedFaces = this.faceDetector.detect(detectionData.bitmap);
        FaceProcessingUtils.FaceProcessingState faceProcessingState;
        FaceProcessingUtils.FaceLandmarksState faceLandmarksState = null;
        if (!(detectionData.detectedFaces.size() != 0)) {
            int i = branchCounter + 33;
            branchState = i % 128;
            if (i % 2 == 0) {
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
        } else {
            // Only the first detected face is evaluated. Any others are ignored.
            Face face = (Face) detectionData.detectedFaces.get(0);
            headYAngle = face.yaw;
            headZAngle = face.roll;
            int width = detectionData.bitmap.getWidth();
            int height = detectionData.bitmap.getHeight();
            // The face box is normalised to fractions of the bitmap size. For example, x=120 and
            // width=240 in a 480-wide bitmap give a left edge of 0.25 and a right edge of 0.75.
            // These fractions are then compared with the constraint bounds.
            float f = (float) width;
            float f2 = face.rect.x / f;
            float f3 = (float) height;
            float f4 = face.rect.y / f3;
            float f5 = (face.rect.x + face.rect.width) / f;
            float f6 = (face.rect.y + face.rect.height) / f3;
            // The whole box must lie inside the constraint. One edge outside is enough for
            // FACE_NOT_IN_CONSTRAINT.
            if (this.facePositionConstraint != null && !(f2 >= this.facePositionConstraint.getMinX() && f5 <= this.facePositionConstraint.getMaxX() && f4 >= this.facePositionConstraint.getMinY() && f6 <= this.facePositionConstraint.getMaxY())) {
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) (33825 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 471;
                int i3 = android.os.Process.getGidForName("") + 23;
                Object[] os = new Object[1];
                decodeString(c, i2, i3, os);
                Timber.n(((String) os[0]).intern());
                float complexToFloat = TypedValue.complexToFloat(0);
                char c1 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float length1 = PointF.length(0.0F, 0.0F);
                int i4 = 493 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                int i5 = 36 - (android.os.Process.myPid() >> 22);
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                Timber.k(((String) os1[0]).intern(), this.facePositionConstraint);
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
            } else if (!z && shouldShowGetReady()) {
                faceProcessingState = FaceProcessingUtils.FaceProcessingState.GET_READY;
                // Set here so that later frames can move on from GET_READY.
                this.getReadyShown = true;
                notifyCaptureEvent(true, 2);
            } else {
                headYAngle = face.yaw;
                headZAngle = face.roll;
                // The limit is 15 degrees for both yaw and roll. Yaw is checked first, so a yaw of
                // 20 with a roll of 30 reports a rotation, not a tilt. Positive yaw means
                // ROTATED_RIGHT and positive roll means TILTED_LEFT.
                if (Math.abs(headYAngle) > 15.0f || Math.abs(headZAngle) > 15.0f) {
                    if (Math.abs(headYAngle) > 15.0f) {
                        if (headYAngle > 0.0f) {
                            int i2 = branchState + 61;
                            branchCounter = i2 % 128;
                            int i3 = i2 % 2;
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                        } else {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                            int i4 = branchState + 33;
                            branchCounter = i4 % 128;
                            int i5 = i4 % 2;
                        }
                    } else {
                        faceProcessingState = headZAngle > 0.0f ? FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT : FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                    }
                    char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i2 = 386 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int i3 = (android.os.Process.myPid() >> 22) + 30;
                    Object[] os = new Object[1];
                    decodeString(c, i2, i3, os);
                    Timber.p(((String) os[0]).intern(), face.roll, face.yaw);
                } else {
                    // Landmarks are read only once the head is within the angle limits.
                    faceLandmarksState = FaceUtils.getLandmarkState(face);
                    if (faceLandmarksState.recognitionLandmarksDetected()) {
                        int i2 = branchCounter + 9;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                        char c = (char) (47664 - View.getDefaultSize(0, 0));
                        int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 415;
                        int i5 = TextUtils.indexOf("", '0') + 41;
                        Object[] os = new Object[1];
                        decodeString(c, i4, i5, os);
                        Timber.d(((String) os[0]).intern(), face.rect.width, face.rect.height);
                        // The attributes are computed once and shared by the lens, mask and
                        // closed-eye checks. Lenses take precedence over a mask, and a mask over
                        // closed eyes.
                        FaceAttributes detectFaceAttributes = detectFaceAttributes(this.recogManager, detectionData.bitmap, faceLandmarksState);
                        if (this.lensesCheckEnabled && faceHasLenses(detectFaceAttributes)) {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                            notifyCaptureEvent(false, 3);
                        } else if (this.maskCheckEnabled && faceHasMask(detectFaceAttributes)) {
                            faceProcessingState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                        } else {
                            // Closed eyes return early with detectionData.face left null.
                            if (this.closedEyesCheckEnabled) {
                                int i6 = branchState + 125;
                                branchCounter = i6 % 128;
                                int i7 = i6 % 2;
                                boolean eyesClosed = faceHasClosedEyes(detectFaceAttributes, faceLandmarksState);
                                if (i7 != 0) {
                                    try {
                                        int i8 = 0 / 0;
                                    } catch (Throwable th) {
                                        throw th;
                                    }
                                    if (eyesClosed) {
                                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                        detectionData.detectionResultState = faceProcessingState;
                                        detectionData.face = currentTrackedFace;
                                        detectionData.faceLandmarksState = faceLandmarksState;
                                        return detectionData;
                                    }
                                } else if (eyesClosed) {
                                    faceProcessingState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                    detectionData.detectionResultState = faceProcessingState;
                                    detectionData.face = currentTrackedFace;
                                    detectionData.faceLandmarksState = faceLandmarksState;
                                    return detectionData;
                                }
                            }
                            // This first crop only supplies the framing state. A second crop is
                            // built only when the state is FACE_DETECTED, to produce the bitmap
                            // that is tested for blur.
                            faceProcessingState = new MagicCrop(faceLandmarksState, detectionData.bitmap, false, this.cropSensitivity).getProcessingState();
                            if (faceProcessingState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(faceLandmarksState, detectionData.bitmap, true, this.cropSensitivity);
                                if (isBlurred(magicCrop.getCroppedBitmap())) {
                                    int i10 = branchState + 41;
                                    branchCounter = i10 % 128;
                                    if (i10 % 2 != 0) {
                                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
                                        try {
                                            throw null;
                                        } catch (Throwable th2) {
                                            throw th2;
                                        }
                                    }
                                    faceProcessingState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                                } else {
                                    char c1 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int i6 = Color.blue(0) + 455;
                                    int i7 = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                                    Object[] os1 = new Object[1];
                                    decodeString(c1, i6, i7, os1);
                                    Timber.d(((String) os1[0]).intern());
                                    // Only a sharp crop sets the tracked face. Every other outcome
                                    // returns with detectionData.face null.
                                    currentTrackedFace = face;
                                }
                                // Released on both the blurred and the sharp path once the cropped
                                // bitmap has been checked.
                                magicCrop.release();
                            }
                        }
                    } else {
                        // The head is straight but the recognition landmarks are missing. No
                        // attributes or crop are computed.
                        faceProcessingState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
                        int i11 = branchCounter + 43;
                        branchState = i11 % 128;
                        int i12 = i11 % 2;
                    }
                }
            }
        }
        detectionData.detectionResultState = faceProcessingState;
        detectionData.face = currentTrackedFace;
        detectionData.faceLandmarksState = faceLandmarksState;
        return detectionData;
    }

    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        int i = branchState + 113;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            SelfiePresenter selfiePresenter = this;
            // Successful results go to onEnvironmentChecked and errors to onEnvironmentCheckError.
            // The subscription is held in environmentDisposables, separate from the other
            // disposables.
            this.environmentDisposables.c(isDeviceEnvironmentSafe().H(qm.a_2.c()).l(e1 -> selfiePresenter.onEnvironmentCheckError(e1))
                    .F(b1 -> onEnvironmentChecked(b1), Timber::h));
            int i1 = branchCounter + 45;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        SelfiePresenter selfiePresenter = this;
        this.environmentDisposables.c(isDeviceEnvironmentSafe().H(qm.a_2.c()).l(e1 -> selfiePresenter.onEnvironmentCheckError(e1))
                .F(b1 -> onEnvironmentChecked(b1), Timber::h));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void handleUnsafeEnvironment(Throwable th) {
        // An unsafe environment ends the scan with ResultCode.ERROR, and the cause is attached.
        publishResult(new SelfieScanResult(ResultCode.ERROR, th));
        int i = branchState + 9;
        branchCounter = i % 128;
        int i2 = i % 2;
    }

    @Override
    public boolean isAutoCaptureEnabled() {
        int i = branchCounter + 107;
        branchState = i % 128;
        char c = i % 2 == 0 ? '1' : (char) 21;
        boolean z = autoCaptureEnabled;
        if (c != '1') {
            return z;
        }
        throw null;
    }

    @Override
    public boolean isManualCaptureMode() {
        int i = branchState + 33;
        branchCounter = i % 128;
        int i1 = i % 2;
        // Unboxing the Boolean throws NullPointerException if the field was ever set to null.
        boolean manual = this.manualCaptureMode.booleanValue();
        int i2 = branchState + 107;
        branchCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 27 : 'B') != 27) {
            return manual;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onDestroy() {
        int i = branchState + 9;
        branchCounter = i % 128;
        char c = i % 2 == 0 ? '0' : 'B';
        // Presenter-owned subscriptions and resources are handled before super.onDestroy runs.
        this.disposables.d();
        this.environmentDisposables.d();
        releaseResources();
        super.onDestroy();
        if (c == '0') {
            return;
        }
        throw null;
    }

}

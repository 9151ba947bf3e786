/*
 * Runs the selfie stage of a video-selfie capture. It screens camera frames for one usable face by
 * checking position, pose, landmarks, lenses, mask, eyes, crop size, light and blur, and shows a
 * feedback message for each rejection. A frame that passes is saved, uploaded and processed by the
 * server, and the replies become a ScanResult, with up to three counted attempts. State shared
 * across calls (retry count, latest add-face response, active flag and the recorded processing
 * events) ties process and its reactive callbacks to the UI-facing methods.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.guard.core.IndexHolder;
import com.guard.core.loader.ClassResolver;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.SelfieNotMatchedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The Object-typed IScanStep overrides cast straight to FaceProcessingState or DetectionData, so
 * any other argument type fails with a ClassCastException.
 */
public class Selfie extends IScanStep {

    /**
     * Holds byte deltas that decodeName adds, one at a time, to a starting byte value.
     */
    private static byte[] nameBytes;
    /**
     * Source characters that decrypt reads, starting at the offset it is given, one per output
     * character.
     */
    private static char[] encryptedChars;
    /**
     * Passed unchanged to the second reflective helper for every character that decrypt decodes.
     */
    private static long decryptionKey;

    static {
        nameBytes = new byte[]{};
        encryptedChars = new char[]{};
        decryptionKey = 4214842833231148019L;
    }

    /**
     * When set, closed eyes reject a frame in find, and a ready flag on the server response
     * overrides its code in uploadFace.
     */
    private final boolean checkClosedEyes;
    private final boolean checkLenses;
    /**
     * True only in FACE_MATCH mode. It adds a second saved copy of the frame and is passed to both
     * server calls.
     */
    private final boolean isFaceMatch;
    private final boolean checkMask;
    /**
     * When false, uploadFace passes each add-face response and 0.0 to ResponseAddFace.dispatch
     * before evaluating it.
     */
    private final boolean uploadFace;
    private final CameraPresenter presenter;
    private final IncodeSelfieFaceDetector faceDetector;
    private final IncodeWelcomeRepository repository;
    private final RecogManager recogManager;
    /**
     * Counts uploadFace calls made while the network was available. The limit check compares it
     * with 3 exactly.
     */
    private int retryCount = 0;
    /**
     * Stays 0 until setMinFaceWidth is called, and is passed to both MagicCrop constructions in
     * find.
     */
    private float minFaceWidth;
    /**
     * Reset to true at the start of each process call. It becomes false when the upload fails for
     * lack of connectivity, which makes uploadFace return FAILED.
     */
    private boolean isActive = true;
    /**
     * The most recent add-face response. start and cleanup clear it, so showDoneStateWithError may
     * see null.
     */
    private ResponseAddFace currentFace;
    /**
     * The last state that was recorded as an event. It is used to drop back-to-back repeats.
     */
    private FaceProcessingState lastProcessingState;
    /**
     * Event names collected across frames, which logProcessingEvents sends in one call.
     */
    private ArrayList<String> processingEvents;
    private final SharedVideoRecordingView view;

    //region --------------------------------------------------------- Constructor

    public Selfie(
            SharedVideoRecordingView view,
            CameraPresenter presenter,
            IncodeWelcomeRepository repository,
            IncodeSelfieFaceDetector faceDetector,
            boolean uploadFace,
            boolean checkClosedEyes,
            boolean checkLenses,
            boolean checkMask,
            VideoSelfie.SelfieMode selfieMode,
            int id,
            RecogManager recogManager) {
        // The selfie mode collapses into the single isFaceMatch flag. The event list starts empty
        // here and is never replaced.
        super(id, view);
        this.view = view;
        this.presenter = presenter;
        this.repository = repository;
        this.faceDetector = faceDetector;
        this.uploadFace = uploadFace;
        this.isFaceMatch = selfieMode == VideoSelfie.SelfieMode.FACE_MATCH;
        this.checkClosedEyes = checkClosedEyes;
        this.checkLenses = checkLenses;
        this.checkMask = checkMask;
        this.recogManager = recogManager;
        this.processingEvents = new ArrayList<>();
    }

    //endregion

    //region --------------------------------------------------------- IScanStep implementation

    @Override
    public void addProcessingErrorState(Object errorState) {
        // Delegates to the typed overload, which ignores null and repeated states.
        addProcessingErrorState((FaceProcessingState) errorState);
    }

    @Override
    public boolean processesFrames() {
        // Returning true makes this step one that examines frames, so find is the entry point for
        // camera input.
        return true;
    }

    @NonNull
    @Override
    public Something<DetectionData, FaceProcessingState> find(Bitmap bitmap, FacePositionConstraint constraint) {
        // While the detector is not operational, every frame maps to NOT_READY and the user sees
        // the not-operational feedback.
        if (!faceDetector.isOperational()) {
            return Something.empty(FaceProcessingState.NOT_READY);
        }
        DetectionData data = new DetectionData(bitmap);
        data.detectedFaces = faceDetector.detect(data.bitmap);
        // Only this branch stores the state in data.detectionResultState. Every later rejection
        // returns its state without touching data.
        if (data.detectedFaces.size() == 0) {
            return Something.empty(data.detectionResultState = FaceProcessingState.NO_FACE);
        }
        // Only the first detected face is examined. Any further faces in the list are not looked
        // at here.
        Face face = data.detectedFaces.get(0);

        float rotY = face.yaw; // Euler y
        float rotZ = face.roll; // Euler z

        // Each float coordinate is truncated separately, so x=100.7 and width=200.6 give left=100
        // and right=300.
        Rect faceRect = new Rect(
                (int) face.rect.x,
                (int) face.rect.y,
                (int) face.rect.x + (int) face.rect.width,
                (int) face.rect.y + (int) face.rect.height
        );

        // The position check runs before the pose checks, so a face that is off-frame and also
        // turned reports FACE_NOT_IN_CONSTRAINT.
        if (!isWithinConstraints(faceRect, data.bitmap.getWidth(), data.bitmap.getHeight(), constraint)) {
            return Something.empty(FaceProcessingState.FACE_NOT_IN_CONSTRAINT);
        }

        // The yaw magnitude must be 15 or less. For example, yaw 20 returns FACE_ROTATED_RIGHT and
        // yaw -20 returns FACE_ROTATED_LEFT, and yaw exactly 15 passes.
        if (Math.abs(rotY) > 15) {
            Timber.d(decryptString((char) (ViewConfiguration.getTapTimeout() >> 16),
                    17 - View.resolveSize(0, 0),
                    ViewConfiguration.getScrollDefaultDelay() >> 16), rotY);
            if (rotY > 0) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT);
            }
            return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT);
        }

        // Roll uses the same limit of 15, with its sign mapped the other way round. Roll 20
        // returns FACE_TILTED_LEFT and roll -20 returns FACE_TILTED_RIGHT.
        if (Math.abs(rotZ) > 15) {
            long uptimeMillis = SystemClock.uptimeMillis();
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Timber.d(decryptString((char) (-16769779 - Color.rgb(0, 0, 0)),
                    14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), rotZ);
            if (rotZ > 0) {
                return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT);
            }
            return Something.empty(FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT);
        }

        // Frames without the landmarks needed for recognition stop here, before the attribute
        // model runs.
        FaceLandmarksState faceLandmarksState = FaceUtils.getLandmarkState(face);
        if (!faceLandmarksState.recognitionLandmarksDetected()) {
            return Something.empty(FaceProcessingState.NO_LANDMARKS);
        }

        // Attributes are computed once and shared by the three optional checks. They run in the
        // order lenses, mask, closed eyes, and the first one that fails decides the returned
        // state.
        FaceAttributes faceAttributes = presenter.detectFaceAttributes(recogManager, data.bitmap, faceLandmarksState);
        if (checkLenses && presenter.faceHasLenses(faceAttributes)) {
            return Something.empty(FaceProcessingState.LENSES_DETECTED);
        }
        if (checkMask && presenter.faceHasMask(faceAttributes)) {
            return Something.empty(FaceProcessingState.FACE_MASK_DETECTED);
        }
        if (checkClosedEyes && presenter.faceHasClosedEyes(faceAttributes, faceLandmarksState)) {
            return Something.empty(FaceProcessingState.EYES_CLOSED);
        }

        Timber.d(decryptString((char) (android.os.Process.getGidForName("") + 41311),
                39 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getTapTimeout() >> 16) + 30), face.rect.width, face.rect.height);

        // The first crop, built with the third argument false, serves only to obtain a processing
        // state such as a size problem. Anything other than FACE_DETECTED is passed back
        // unchanged.
        MagicCrop crop = new MagicCrop(
                faceLandmarksState,
                data.bitmap,
                false,
                minFaceWidth);

        FaceProcessingUtils.FaceProcessingState magicCropState = crop.getFaceProcessingState();

        if (magicCropState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
            return Something.empty(magicCropState);
        }

        // A second crop is built with the third argument true from the frame passed in, and its
        // cropped bitmap feeds the darkness and blur checks.
        crop = new MagicCrop(
                faceLandmarksState,
                bitmap,
                true,
                minFaceWidth);

        // The darkness check runs before the blur check, so a crop that is both dark and blurred
        // reports LIGHT_TOO_DARK.
        if (presenter.isTooDark(crop.getCroppedBitmap(), 0)) {
            return Something.empty(FaceProcessingState.LIGHT_TOO_DARK);
        }

        if (presenter.isBlurred(crop.getCroppedBitmap())) {
            return Something.empty(FaceProcessingState.BLURRED_CROP);
        }

        // The capture event is sent for every frame that clears all the checks, before the result
        // is returned.
        EventUtils.sendEvent(
                repository,
                Event.VIDEO_SELFIE_FACE_CAPTURE,
                Modules.VIDEO_ONBOARDING,
                repository.getCurrentScreenName());

        // face and faceLandmarksState are filled only on success. process later relies on this
        // data for the face coordinates.
        data.face = face;
        data.faceLandmarksState = faceLandmarksState;

        // The successful result carries the detection data, the Rect returned by
        // MagicCrop.dispatchCropRect for the second crop, and FACE_DETECTED.
        return Something.from(data,
                (Rect) MagicCrop.dispatchCropRect(new Object[]{crop}, -1641083627, 1641083627, System.identityHashCode(crop)),
                FaceProcessingUtils.FaceProcessingState.FACE_DETECTED);
    }

    @Override
    public void showRealtimeFeedback(Object feedbackState) {
        showRealtimeFeedback((FaceProcessingState) feedbackState);
    }

    /**
     * Maps each rejection state to a feedback string. NO_LANDMARKS and any state not listed, such
     * as FACE_DETECTED, leave the current UI text as it is.
     */
    public void showRealtimeFeedback(FaceProcessingState processingState) {
        switch (processingState) {
            case NO_FACE:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_position_your_face);
                break;
            case MULTIPLE_FACES_DETECTED:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_multiple_faces_detected);
                break;
            case LIGHT_TOO_DARK:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_face_scan_warn_selfie_too_dark);
                break;
            case INSUFFICIENT_FACE_SIZE:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_too_far);
                break;
            case FACE_TOO_CLOSE:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_too_close);
                break;
            case FACE_NOT_IN_CONSTRAINT:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_align_face);
                break;
            case FACE_TILTED_LEFT:
            case FACE_TILTED_RIGHT:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_tilted);
                break;
            case FACE_ROTATED_LEFT:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_rotated_left);
                break;
            case FACE_ROTATED_RIGHT:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_rotated_right);
                break;
            case LENSES_DETECTED:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_remove_lenses);
                break;
            case NO_LANDMARKS:
                break;
            case EYES_CLOSED:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_open_eyes);
                break;
            case BLURRED_CROP:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_blurred_crop);
                break;
            case FACE_MASK_DETECTED:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_feedback_face_mask_detected);
                break;
            case NOT_READY:
                view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_face_scan_not_operational);
                break;
        }
    }

    @Override
    public void showDoneStateWithError() {
        // The top-feedback flags come from the latest add-face code. Both helpers return false for
        // a null response, so the flags are false after start or cleanup.
        view.setFeedbackTopVisible(hasErrorCode(currentFace), hasFaceError(currentFace));
        view.setSelfieUiState(UiState.DONE_WITH_ERROR,
                R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
    }

    @Override
    public void logProcessingEvents(IncodeWelcomeRepository repository) {
        // Sends the whole list of events gathered since construction. The list is not cleared
        // here, so a second call sends the same entries again.
        EventUtils.sendVideoSelfieProcessingEvent(
                repository,
                Event.VIDEO_SELFIE_FACE_PROCESSING_STATES,
                Modules.VIDEO_ONBOARDING,
                processingEvents);
    }

    @Override
    public void start() {
        // Shows the selfie progress step and its prompt, and clears any response left from an
        // earlier run.
        view.startVideoSelfieProgressStep(VideoSelfieScanState.SELFIE);
        view.setFeedbackBottomVisible(true);
        view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_video_selfie_feedback_selfie);
        view.setSelfieUiVisible(true, null);
        currentFace = null;
    }

    @Override
    public void showWinState() {
        view.setSelfieUiState(UiState.SUCCESS, R.string.onboard_sdk_video_selfie_feedback_selfie_success);
    }

    @Override
    public void cleanup(Runnable onExitComplete) {
        // Reverses what start set up. onExitComplete goes to setSelfieUiVisible, which decides
        // when to run it.
        view.finishVideoSelfieProgressStep(VideoSelfieScanState.SELFIE);
        view.setFeedbackBottomVisible(false);
        view.setFeedbackTopVisible(false, false);
        view.setSelfieUiVisible(false, onExitComplete);
        currentFace = null;
    }

    @Override
    public boolean isComplete() {
        // Returns false unconditionally, so this method never reports completion.
        return false;
    }

    @Override
    public Point getDesiredPreviewSize(boolean isFront) {
        // The front camera asks for 720x960, a 3:4 frame. The back camera asks for 720x1280, a
        // 9:16 frame.
        return new Point(720, isFront ? 960 : 1280);
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> payload = new HashMap<>();
        // The payload holds only the current screen name, stored under the SCREEN_NAME key.
        payload.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(
                repository,
                Event.VIDEO_SELFIE_SELFIE_MATCHED,
                Modules.VIDEO_ONBOARDING,
                payload);
    }

    @Override
    @NonNull
    public ScanResult process(Object data) {
        // Expects the DetectionData that find produced for an accepted frame.
        return process((DetectionData) data);
    }

    //endregion

    //region --------------------------------------------------------- Core logic

    public void addProcessingErrorState(FaceProcessingState state) {
        // Consecutive duplicates are dropped. NO_FACE, NO_FACE, BLURRED_CROP, NO_FACE records
        // three events. A state with no event name is skipped and does not become
        // lastProcessingState.
        if (state == null || state == lastProcessingState) {
            return;
        }
        String event = EventUtils.faceProcessingStateToEvent(state);
        if (event != null) {
            lastProcessingState = state;
            processingEvents.add(event);
        }
    }

    @NonNull
    public ScanResult process(DetectionData data) {
        // The flag is reset here so that a no-connectivity failure in an earlier attempt does not
        // block this one.
        isActive = true;
        // In capture-only mode no processing message is shown. Only the circular outline is
        // hidden.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            view.hideCircleCameraOutline();
        } else {
            view.setSelfieUiState(UiState.PROCESSING, R.string.onboard_sdk_video_selfie_feedback_selfie_processing);
        }
        // Face-match mode writes one extra copy of the frame before the common save.
        if (isFaceMatch) {
            float length = PointF.length(0.0F, 0.0F);
            try {
                BitmapUtils.saveBitmapToFile(data.bitmap,
                                             repository.getImagesDirectory(),
                                             decryptString((char) (MotionEvent.axisFromString("") + 1),
                                                     (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6,
                                                     (android.os.Process.myTid() >> 22) + 70));
            } catch (java.io.IOException e) {
                // A failed save is rethrown unchecked and escapes process, so nothing is uploaded
                // for this frame.
                throw new java.io.UncheckedIOException(e);
            }
        }
        try {
            BitmapUtils.saveBitmapToFile(data.bitmap,
                                         repository.getImagesDirectory(),
                                         decryptString((char) (android.os.Process.myPid() >> 22),
                                                 9 - Color.red(0),
                                                 TextUtils.indexOf("", "") + 76));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Capture-only mode ends after the local save, with no upload or server check.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            return ScanResult.SUCCESS;
        }
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_PROGRESS, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
        final String selfieString = BitmapUtils.getBase64FromBitmap(data.bitmap);
        // The chain is: upload the base64 frame, turn an upload error into an error-coded
        // response, evaluate that response, then turn any later error into FAILED. blockingFirst
        // makes the calling thread wait for the first ScanResult, including any one-second retry
        // delay.
        return repository.addFaceVideoSelfie(
                selfieString,
                FaceProcessingUtils.getFaceCoordinates(data),
                isFaceMatch)
                .onErrorReturn(this::createErrorFace)
                .flatMap(this::uploadFace)
                .onErrorReturn(this::onUploadError)
                .blockingFirst();
    }

    /**
     * This is reached both with real responses and with the error responses built by
     * createErrorFace. In the second case the code carries the error, so the result is normally a
     * warning and a retry, or server processing once the limit is reached.
     */
    private Observable<ScanResult> uploadFace(final ResponseAddFace faceResponse) {
        // isActive is false after a no-connectivity error, so the attempt ends as FAILED without a
        // retry.
        if (!isActive) {
            return Observable.just(ScanResult.FAILED);
        }

        // Stored before the code overrides below are applied, so showDoneStateWithError later sees
        // the overridden code.
        currentFace = faceResponse;

        if (!uploadFace) {
            ResponseAddFace.dispatch(new Object[]{faceResponse, 0.0d}, -1410589276, 1410589276, System.identityHashCode(faceResponse));
        }
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
        // Attempts made while offline do not use up the retry budget.
        if (ConnectivityInterceptor.isNetworkAvailable(this.view.getContext())) {
            retryCount++;
        }
        // Only the first matching check rewrites the code. With all three flags on and both
        // isEnabled and getOptionalFlag true, the network code wins.
        if (checkLenses && faceResponse.isEnabled()) {
            faceResponse.setCode(ErrorUtils.getNetworkCode());
        } else if (checkMask && faceResponse.getOptionalFlag()) {
            faceResponse.setCode(ErrorUtils.getFixedCode());
        } else if (checkClosedEyes && faceResponse.isReady()) {
            faceResponse.setCode(((Integer) ErrorUtils.resolveTimeCode(new Object[0], -504702331, 504702331,
                    (int) System.currentTimeMillis())).intValue());
        }
        // Accepted responses go on to server processing. Rejected ones show a warning for their
        // code and schedule a retry.
        if (isFaceAccepted(faceResponse)) {
            return repository.processFaceVideoSelfie(isFaceMatch).flatMap(processFaceResponse -> evaluateFace(faceResponse, processFaceResponse));
        }
        view.setSelfieUiState(UiState.WARNING,
                ErrorUtils.getErrorMessageRes(faceResponse.getCode()));
        return retryAfterDelay();
    }

    /**
     * Once the limit is reached, the response is accepted whatever its code or score, so the final
     * attempt is always sent for processing.
     */
    private boolean isFaceAccepted(ResponseAddFace faceResponse) {
        if (isRetryLimitReached()) {
            return true;
        }

        if (hasErrorCode(faceResponse) || hasFaceError(faceResponse)) {
            return false;
        }

        return !isScoreRejected(faceResponse);
    }

    private ObservableSource<ScanResult> evaluateFace(ResponseAddFace addFaceResponse, ResponseProcessFace processFaceResponse) {
        // The comparison is with the float literal widened to a double, about 0.6000000238, so a
        // similarity of exactly 0.6 fails. NaN also fails because of the negated comparison.
        double similarity = processFaceResponse.getScoreA();
        if (!(similarity >= .6f)) {
            EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_FACE_ATTEMPT_FAILED, Modules.VIDEO_ONBOARDING, repository.getCurrentScreenName());
            Timber.d(decryptString((char) View.MeasureSpec.getMode(0),
                    TextUtils.lastIndexOf("", '0') + 32,
                    84 - ExpandableListView.getPackedPositionChild(0L)));
            // On the last allowed attempt, a low similarity ends the step with a no-match error
            // and FAILED.
            if (isRetryLimitReached()) {
                view.setSelfieUiState(UiState.ERROR,
                        R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
                view.onError(new SelfieNotMatchedException());
                return Observable.just(ScanResult.FAILED);
            }
            // If the add-face response was also rejected on score, its code-specific message is
            // shown. Otherwise the generic no-match text appears.
            view.setSelfieUiState(UiState.WARNING,
                    isScoreRejected(addFaceResponse) ? ErrorUtils.getErrorMessageRes(addFaceResponse.getCode()) :
                            R.string.onboard_sdk_video_selfie_feedback_selfie_no_match);
            return retryAfterDelay();
        }

        // Lens and mask codes count as errors only when their checks are enabled. A score
        // rejection always counts. Any of them downgrades the pass to SUCCESS_WITH_ERRORS.
        boolean hasErrorCode = checkLenses && hasErrorCode(addFaceResponse);
        boolean hasFaceError = checkMask && hasFaceError(addFaceResponse);
        boolean scoreRejected = isScoreRejected(addFaceResponse);

        return Observable.just(hasErrorCode || hasFaceError || scoreRejected ? ScanResult.SUCCESS_WITH_ERRORS : ScanResult.SUCCESS);
    }

    /**
     * Waits one second, then resets the prompt and emits RETRY. Observable.timer runs on RxJava's
     * default computation scheduler.
     */
    private Observable<ScanResult> retryAfterDelay() {
        return Observable.timer(1000, TimeUnit.MILLISECONDS).map(this::onTimerTick);
    }

    private boolean isRetryLimitReached() {
        // Equality, not >=, is the limit test.
        return retryCount == 3;
    }

    /**
     * Goes through dispatch with the add-face response as the only argument. The returned Boolean
     * is unboxed here.
     */
    private static boolean isScoreRejected(ResponseAddFace faceResponse) {
        return (Boolean) dispatch(new Object[]{faceResponse}, 141863725, -141863725, (int) System.currentTimeMillis());
    }

    private static boolean hasErrorCode(ResponseAddFace faceResponse) {
        // A response counts as having this error only when it is not null and its code equals
        // ErrorUtils.getNetworkCode().
        return faceResponse != null && faceResponse.getCode() == ErrorUtils.getNetworkCode();
    }

    private static boolean hasFaceError(ResponseAddFace faceResponse) {
        return faceResponse != null && faceResponse.getCode() == ErrorUtils.getFixedCode();
    }

    /**
     * Converts any upload error into a response whose code comes from ErrorUtils.errorCode, so the
     * chain carries on into uploadFace instead of failing.
     */
    private ResponseAddFace createErrorFace(Throwable e) {
        if (e instanceof NoConnectivityException) {
            Timber.i(e, decryptString((char) (-1 - MotionEvent.axisFromString("")),
                    33 - ExpandableListView.getPackedPositionType(0L),
                    TextUtils.indexOf("", '0') + 139));
            // Only a connectivity failure deactivates the step and shows the offline message.
            // Other errors just produce the error-coded response.
            isActive = false;
            view.showNoNetworkMessage(VideoSelfieScanState.SELFIE);
            view.setSelfieUiState(UiState.WARNING, R.string.onboard_sdk_video_selfie_feedback_no_network);
        }
        ResponseAddFace faceResponse = new ResponseAddFace();
        faceResponse.setCode(ErrorUtils.errorCode(e));
        return faceResponse;
    }

    private ScanResult onUploadError(Throwable throwable) {
        // Goes through dispatch with this instance and the throwable. The result is cast back to
        // ScanResult.
        return (ScanResult) dispatch(new Object[]{this, throwable}, -1603811172, 1603811173, System.identityHashCode(this));
    }

    /**
     * Logs the error, shows the error-continue message, reports the throwable to the view and ends
     * the attempt as FAILED.
     */
    private static Object handleUploadError(Object[] args) {
        Selfie selfie = (Selfie) args[0];
        Throwable throwable = (Throwable) args[1];
        Timber.i(throwable, decryptString((char) (Color.blue(0) + 14366),
                ExpandableListView.getPackedPositionGroup(0L) + 22,
                (android.os.Process.myPid() >> 22) + 116));
        selfie.view.setSelfieUiState(UiState.ERROR,
                R.string.onboard_sdk_video_selfie_feedback_selfie_error_continue);
        selfie.view.onError(throwable);
        return ScanResult.FAILED;
    }

    // Routes either to the score check of an add-face response or to the upload error handler,
    // depending on the key arguments.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        // The branch depends only on the arithmetic over key, salt and seed. When the expression
        // equals 1, the call goes to handleUploadError. Otherwise args[0] is treated as an
        // add-face response.
        int notKey = ~key;
        if (key * -419 + salt * 421 + ~(salt | seed) * 420 + (salt | notKey) * -420
                + (~(notKey | ~salt) | ~(salt | ~seed)) * 420 != 1) {
            ResponseAddFace faceResponse = (ResponseAddFace) args[0];
            // The response counts as score-rejected when its number value is -1.0 or at least 0.5.
            // For example, 0.3 returns FALSE, 0.7 returns TRUE, and -1.0 returns TRUE.
            if (faceResponse.getNumberValue() != -1.0 && !(faceResponse.getNumberValue() >= 0.5)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        return handleUploadError(args);
    }

    private ScanResult onTimerTick(Long ignored) {
        view.setSelfieUiState(UiState.FEEDBACK, R.string.onboard_sdk_video_selfie_feedback_selfie);
        // Restores the original prompt before RETRY is emitted, so the next attempt starts with
        // neutral feedback.
        return ScanResult.RETRY;
    }

    private static boolean isWithinConstraints(Rect faceRect, int width, int height, FacePositionConstraint constraint) {
        // A null constraint accepts any face. Otherwise every edge is compared as a fraction of
        // the frame. On a 720-wide frame, a left edge of 72 gives 0.1 and passes a minX of 0.1.
        return constraint == null
                || (faceRect.left / (float) width >= constraint.getMinX()
                && faceRect.right / (float) width <= constraint.getMaxX()
                && faceRect.top / (float) height >= constraint.getMinY()
                && faceRect.bottom / (float) height <= constraint.getMaxY());
    }

    public void setMinFaceWidth(float minFaceWidth) {
        // Applies only to later find calls. Frames already being processed keep the value they
        // were cropped with.
        this.minFaceWidth = minFaceWidth;
    }

    //endregion

    //region --------------------------------------------------------- Utilities

    private static String decryptString(char key, int length, int offset) {
        // The decoded text is interned, so repeated decodes of the same message share one String
        // instance.
        Object[] result = new Object[1];
        decrypt(key, length, offset, result);
        return ((String) result[0]).intern();
    }

    // Decodes a protected string from encryptedChars through reflectively loaded helper methods.
    private static void decrypt(char key, int length, int offset, Object[] out) {
        // Each character is passed through two helper methods, found by reflection and cached in
        // the shared ClassResolver.methodCache under fixed keys. A third cached helper, given the
        // index holder twice, moves the loop forward.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            // Nothing in this loop body changes holder.index directly. The loop ends only because
            // the third helper moves it forward.
            while (holder.index < length) {
                int position = holder.index;
                char encrypted = encryptedChars[offset + position];
                Map cache;
                long value;
                try {
                    Object[] args = {(int) encrypted};
                    cache = ClassResolver.methodCache;
                    // The lookup is shared across all calls and threads through
                    // ClassResolver.methodCache, so each helper is resolved on first use and
                    // reused afterwards.
                    Object method = cache.get(1653686683);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(MotionEvent.axisFromString("") + 1653,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) -1, (byte) 1, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(1653686683, method);
                    }
                    // The first helper turns the raw character into a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                long transformed;
                try {
                    // The second helper combines that long with the character's position,
                    // decryptionKey and the caller's key.
                    Object[] args = {value, (long) holder.index, decryptionKey, (int) key};
                    Object method = cache.get(1765306391);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ClassResolver.loadClass(2466 - Drawable.resolveOpacity(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 45,
                                (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 35593));
                        method = type.getMethod("", long.class, long.class, long.class, int.class);
                        cache.put(1765306391, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
                decoded[position] = transformed;
                try {
                    Object[] args = {holder, holder};
                    Object method = cache.get(-788874457);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass(1651 - TextUtils.lastIndexOf("", '0', 0, 0),
                                18 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) -1, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-788874457, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // The second pass converts the collected longs to characters and again relies on the
            // holder helper to advance the index.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                int position = holder.index;
                // Narrowing to char keeps only the low 16 bits of each decoded long.
                chars[position] = (char) (int) decoded[position];
                try {
                    Object[] args = {holder, holder};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(-788874457);
                    if (method == null) {
                        Class type = (Class) ClassResolver.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 1652,
                                19 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) -1, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-788874457, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // The result is handed back through out[0] instead of a return value, matching the
            // array-based calling style of the helpers.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    private static Throwable unwrap(Throwable e) {
        // Reflection wraps failures in InvocationTargetException, so its cause is rethrown when
        // present.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    // Decodes a reflective method name from nameBytes.
    private static void decodeName(short start, short base, short size, Object[] out) {
        // The output length is 1 - size*2, so a size of 0 yields one byte, and the first byte is
        // base*3+98.
        int index = start + 4;
        int length = 1 - size * 2;
        byte[] source = nameBytes;
        int current = base * 3 + 98;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        // With no byte source, the running value is shifted by the last index, which is 0 for a
        // one-byte result.
        if (source == null) {
            current += last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // For results longer than one byte, each further byte is the previous value plus the
            // next entry of nameBytes.
            current = source[index] + current;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through a method that declares only T.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    //endregion
}

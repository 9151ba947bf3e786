/*
 * Runs a video-selfie capture as an ordered list of scan steps built from the flags given to
 * onCreate: ID sides or passport, selfie, questions, voice consent, and a closing Done step. Each
 * step runs on the camera it asks for. Preview frames go through processPreviewFrame into the
 * current step, and the results come back through processResult into finishPhase and goToNextStep.
 * Meanwhile a MediaRecorder records audio in numbered segments, and three parallel timestamp lists
 * let buildMp4File clip one segment for saving or upload in the voice consent step. The expected
 * call order is onCreate, then prepareVideoSelfieSteps, then start. Step changes that happen while
 * the screen is paused wait in pendingAction until onResume.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.support.CharCursor;
import com.codec.support.StreamCursor;
import com.codec.support.reflect.ReflectionCache;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.CameraFacing;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MaxVideoLengthReachedException;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestion;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Done;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.IScanStep;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Passport;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.ClippedTrack;

import io.reactivex.subjects.ReplaySubject;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class VideoRecordingPresenterB extends CameraPresenter implements VideoRecordingContractB.Presenter {

    /**
     * Values mixed into the decoding routines below: decodeKeyA feeds decodeStreamString, while
     * decodeKeyB, decodeKeyC and decodeKeyD are XORed with a fixed mask and folded into each
     * character that decodeTableString produces.
     */
    private static long decodeKeyA = -7601268967868523464L, decodeKeyB = 2362606074400728338L;
    private static int decodeKeyC = 14017810;
    private static char decodeKeyD = '\u3612';
    private static int keyOffset;
    /**
     * Byte deltas read by decodeMethodName; filled in by initStatics when the class loads.
     */
    private static byte[] encodedKeyBytes;
    /**
     * Passed as is to the FrontId, BackId and Passport steps, which do the document capture.
     */
    private final Observable<IdCaptureKitAndroid> idCaptureKit;
    /**
     * Camera facings handed to the steps: FrontId and BackId both get the back camera, while
     * Selfie, Questions and VoiceConsent get the front one.
     */
    private final int frontFacingValue = CameraFacing.FRONT.getCameraFacing();
    private final int backFacingValue = CameraFacing.BACK.getCameraFacing();
    private final int backFacingValueB = CameraFacing.BACK.getCameraFacing();
    private final int frontFacingValueB = CameraFacing.FRONT.getCameraFacing();
    private final int voiceConsentFacing = CameraFacing.FRONT.getCameraFacing();
    /**
     * The three lists below are read by buildMp4File with the same segment index. startTimes gets
     * an entry when MediaRecorder.start succeeds, segmentStartTimes when the wanted part of a
     * segment begins, and segmentEndTimes on every stopAudioRecording.
     */
    private final ArrayList<Long> startTimes = new ArrayList<>();
    private final ArrayList<Long> segmentStartTimes = new ArrayList<>();
    private final ArrayList<Long> segmentEndTimes = new ArrayList<>();
    /**
     * A ReplaySubject replays emitted lists to late subscribers, so a Questions step built before
     * the download finishes still receives the questions.
     */
    private final ReplaySubject<List<ResponseVideoSelfieQuestion>> questionsSubject = ReplaySubject.create();
    /**
     * Receives the voice consent text split out of the downloaded questions; an empty string is
     * emitted when none was found.
     */
    private final ReplaySubject<String> questionTextSubject = ReplaySubject.create();
    private final IncodeSelfieFaceDetector faceDetector;
    /**
     * Holds the delayed step changes, the test-mode timer, the question download, the audio upload
     * and the concat job; onDestroy clears it so none of them fire after teardown.
     */
    private final CompositeDisposable timerDisposables;
    /**
     * Holds only the one-second length interval, so checkMaxLength can stop it without touching
     * other work.
     */
    private final CompositeDisposable stepDisposables;
    private final IncodeWelcomeRepository repository;
    private final VideoRecordingContractB.View view;
    private final RecogManager recogManager;
    /**
     * Cleared right after a successful MediaRecorder.stop in stopAudioRecording.
     */
    private final CompositeDisposable processingDisposables;
    private VideoSelfie.SelfieMode selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH;
    private boolean idScanEnabled;
    private boolean backRecord;
    private boolean frontRecord;
    private boolean selfieEnabled;
    private boolean approvalRequired;
    private boolean selfieMatchEnabled;
    private boolean liveSelfie;
    private boolean faceMatchEnabled;
    /**
     * Sent to repository.getQuestionAndAnswer when questions are downloaded.
     */
    private int questionId;
    /**
     * Used only in capture-only mode, where the Questions step takes this local list instead of
     * the downloaded one.
     */
    private ArrayList<VideoSelfieLocalQuestion> questionList;
    private boolean questionsEnabled;
    private boolean voiceConsentEnabled;
    private String voiceConsentText;
    private boolean previewEnabled;
    private boolean skipAudio;
    /**
     * Non-null only between startAudioRecording and stopAudioRecording; stop releases it and sets
     * it back to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Limit in seconds, compared with the count of one-second ticks; onCreate replaces the default
     * of 300.
     */
    private int maxVideoLength = 300;
    /**
     * Despite its name, this counts the one-second ticks of the interval started in
     * prepareVideoSelfieSteps; nothing here resets it.
     */
    private int segmentCount = 0;
    /**
     * Number of the current audio file; recordSegmentEnd increments it, so each new recorder
     * writes to the next file name.
     */
    private int segmentIndex = 0;
    /**
     * Set by start(); together with resumed it decides whether a step change must wait for
     * onResume.
     */
    private boolean recording;
    private boolean resumed;
    /**
     * Runs once on the next onResume and is then cleared; a later assignment replaces an earlier
     * one.
     */
    private Runnable pendingAction;
    /**
     * Shared by handleRetry and onVoiceConsentDialogTryAgain, so failed uploads and dialog retries
     * add up; the third one ends the flow.
     */
    private int retryCount = 0;
    private int stepIndex;
    /**
     * Null before setSteps and again once the list is exhausted; runStep treats null as the end of
     * the flow.
     */
    private IScanStep currentStep;
    private List<IScanStep> steps;
    /**
     * Read once here. When true, nothing is downloaded or uploaded, questions and consent text
     * come from the onCreate arguments, and the audio clip is only saved locally.
     */
    private boolean captureOnly;

    static {
        // Fills the static key data before any decode call can run.
        initStatics();
    }

    public VideoRecordingPresenterB(IncodeWelcomeRepository repository,
                             Observable<IdCaptureKitAndroid> idCaptureKit,
                             IncodeSelfieFaceDetector faceDetector,
                             VideoRecordingContractB.View view,
                             final RecogManager recogManager) {
        // The superclass also keeps the view and repository; the copies here are the ones this
        // class uses.
        super(view, repository);
        this.repository = repository;
        this.idCaptureKit = idCaptureKit;
        this.faceDetector = faceDetector;
        this.view = view;
        this.recogManager = recogManager;

        // Created before initTestTimer runs, because that method adds to timerDisposables.
        this.timerDisposables = new CompositeDisposable();
        this.stepDisposables = new CompositeDisposable();
        this.processingDisposables = new CompositeDisposable();

        initTestTimer();
        captureOnly = IncodeWelcome.getInstance().isCaptureOnlyMode();
    }

    /**
     * In test mode, two seconds after construction an EMULATOR_DETECTED result is published
     * whether the timer fires or fails, so the flow always ends in that mode.
     */
    private void initTestTimer() {
        if (IncodeWelcome.getInstance().isTestMode()) {
            timerDisposables.add(
                    Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::onTimerTick, this::onTestTimerError)
            );
        }
    }

    /**
     * The step sees only the detection in frameResult.first; the error state in second was already
     * applied to the step's feedback in applyFrameResult.
     */
    private ScanResult processFrame(Something frameResult, Something frame) {
        return currentStep.process(frameResult.first);
    }

    /**
     * Picks index 0 when no step is current, otherwise the next index, and returns null past the
     * end. With three steps, successive calls give 0, 1, 2, then null. Because null also means not
     * started, a call after the list is exhausted starts again at index 0.
     */
    private IScanStep nextScanStep() {
        if (currentStep == null) {
            stepIndex = 0;
        } else {
            stepIndex++;
        }
        if (stepIndex < steps.size()) {
            return steps.get(stepIndex);
        }
        return null;
    }

    /**
     * A RETRY is held back for 2 seconds before it reaches shouldPass, which spaces out repeated
     * attempts; every other result passes through at once.
     */
    private static ObservableSource<ScanResult> scanResultToObservable(ScanResult result) {
        if (result == ScanResult.RETRY) {
            return Observable.just(result).delay(2L, TimeUnit.SECONDS);
        }
        return Observable.just(result);
    }

    /**
     * Clips the segment that restartAudioSegment has just closed, which is the last entry in
     * segmentEndTimes. After three stops the list has three entries, and index 2 is used.
     */
    private File buildRecordingFile(Long ignored) {
        int recordingNumber = segmentEndTimes.size() - 1;
        return buildMp4File(recordingNumber);
    }

    // Waits two seconds before moving on to the next step.
    private void scheduleNextStep() {
        // The timer is kept in timerDisposables, so onDestroy also cancels a step change that is
        // still pending.
        timerDisposables.add(
                Observable.timer(2000L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onNextStepTimer, Timber::e));
    }

    private void onNextStepTimer(Long ignored) {
        goToNextStep();
    }

    /**
     * The step searches the bitmap within the view's position constraint; the returned pair
     * carries the detection in first and an error state in second.
     */
    private Something findFaceInFrame(Bitmap bitmap) {
        return currentStep.find(bitmap, view.getPositionConstraint());
    }

    /**
     * Logs the success flag. A rejected upload counts as one retry through handleRetry; an
     * accepted one finishes the step with its win state.
     */
    private void onUploadResult(ResponseSuccess responseSuccess) {
        Object[] decoded = new Object[1];
        decodeTableString("", (char) (KeyEvent.getMaxKeyCode() >> 16), "", "",
                TextUtils.getTrimmedLength("") + 632157102, decoded);
        Timber.d(((String) decoded[0]).intern(), responseSuccess.isSuccess());
        if (!responseSuccess.isSuccess()) {
            handleRetry();
            return;
        }
        finishStep();
    }

    /**
     * The concatenated file is not passed on; the view gets a new result with the same code and
     * error.
     */
    private void finishWithResult(VideoSelfieResult result, File file) {
        view.showAllDone();
        view.onCompletedConcatAudioVideo(new VideoSelfieResult(result.resultCode, result.error));
    }

    /**
     * Capture-only path: copies the clipped audio into the images directory under a decoded name,
     * then finishes the voice consent step.
     */
    private void onFileSaved(File recordingFile) {
        File imagesDirectory = repository.getImagesDirectory();
        Object[] decoded = new Object[1];
        decodeTableString("", (char) (android.os.Process.myTid() >> 22), "", "",
                View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
        AudioVideoUtils.saveAudioToFile(recordingFile, imagesDirectory, ((String) decoded[0]).intern());
        finishStep();
    }

    /**
     * Splits the download. Entries whose type matches the decoded constant supply the consent
     * text, and if several match, the last one wins. All other entries become questions. Both
     * subjects get a value even when empty. start() runs only if the caller asked for it.
     */
    private void onQuestionsDownloaded(boolean runStepAfterQuesion, List questions) {
        List<ResponseVideoSelfieQuestion> videoQuestions = new ArrayList<>();
        String consentText = "";
        for (Object item : questions) {
            ResponseVideoSelfieQuestion question = (ResponseVideoSelfieQuestion) item;
            Object[] decoded = new Object[1];
            decodeStreamString("", 1 - Color.red(0), decoded);
            // entries of this type carry the text for the voice consent step, the rest are questions
            if (((String) decoded[0]).intern().equals(question.getType())) {
                consentText = question.getQuestion();
            } else {
                videoQuestions.add(question);
            }
        }
        questionsSubject.onNext(videoQuestions);
        questionTextSubject.onNext(consentText);
        if (runStepAfterQuesion) {
            start();
        }
    }

    /**
     * After one second on the main thread, the current audio segment is closed and a new one
     * opened; the closed segment is then clipped into an MP4 file.
     */
    private Observable<File> buildFileObservable() {
        return Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::restartAudioSegment)
                .map(this::buildRecordingFile);
    }

    /**
     * Stopping records the end time and advances segmentIndex, so the recorder started next writes
     * to a new file.
     */
    private void restartAudioSegment(Long ignored) {
        stopAudioRecording();
        startAudioRecording();
    }

    /**
     * Does nothing when audio is skipped. Otherwise it fetches the questions for questionId on the
     * io scheduler and handles them on the main thread; errors go to onNetworkError.
     */
    public void downloadQuestionsAndVoiceConsentText(boolean runStepAfterQuesion) {
        if (skipAudio) {
            return;
        }
        timerDisposables.add(repository
                .getQuestionAndAnswer(questionId, true)
                .map(ResponseVideoSelfieQuestions::getQuestions)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> onQuestionsDownloaded(runStepAfterQuesion, list), this::onNetworkError));
    }

    /**
     * Joins the images directory path with a decoded format pattern. Locale.US keeps the formatted
     * index in ASCII digits whatever the device locale is.
     */
    public String getAudioRecordingFileName(int index) {
        String directory = repository.getImagesDirectory().getPath();
        Object[] decoded = new Object[1];
        decodeStreamString("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16), decoded);
        return directory + String.format(Locale.US, ((String) decoded[0]).intern(), Integer.valueOf(index));
    }

    @Override
    public Point getDesiredPreviewSize(boolean isPortrait) {
        // The current step decides the preview size, so currentStep must be set before the camera
        // asks.
        return currentStep.getDesiredPreviewSize(isPortrait);
    }

    @Override
    public boolean isStarted() {
        return recording;
    }

    /**
     * Only Selfie, Passport, FrontId and BackId steps log their processing events here; for all
     * other steps the call does nothing. In no case does it navigate away.
     */
    @Override
    public void onBackPressed() {
        if (this.currentStep instanceof Selfie) {
            currentStep.logProcessingEvents(repository);
            return;
        }
        if (!(currentStep instanceof Passport)
                && !(currentStep instanceof FrontId) && !(currentStep instanceof BackId)) {
            return;
        }
        currentStep.logProcessingEvents(repository);
    }

    @Override
    public void onCameraSizeParamsChanged(int width, int height, int orientation, int flipMode, CropUtils.CropDimension cropDim, int displayRotation) {
        super.onCameraSizeParamsChanged(width, height, orientation, flipMode, cropDim, displayRotation);
    }

    /**
     * The step handles the click first; if it then reports complete, finishPhase(true) moves on at
     * once without the win state or the 2-second delay.
     */
    @Override
    public void onContinueClicked() {
        currentStep.onContinueClicked();
        if (currentStep.isComplete()) {
            finishPhase(true);
        }
    }

    /**
     * Stores the configuration, which prepareVideoSelfieSteps reads later. In normal mode it also
     * prefetches the questions without starting the flow.
     */
    @Override
    public void onCreate(boolean previewEnabled,
                         boolean selfieEnabled,
                         VideoSelfie.SelfieMode selfieMode,
                         boolean approvalRequired,
                         boolean selfieMatchEnabled,
                         boolean liveSelfie,
                         boolean faceMatchEnabled,
                         boolean idScanEnabled,
                         boolean frontRecord,
                         boolean backRecord,
                         boolean questionsEnabled,
                         int questionId,
                         ArrayList<VideoSelfieLocalQuestion> questionList,
                         boolean voiceConsentEnabled,
                         String voiceConsentText,
                         boolean skipAudio,
                         int maxVideoLength) {
        this.previewEnabled = previewEnabled;
        this.selfieEnabled = selfieEnabled;
        this.selfieMode = selfieMode;
        this.approvalRequired = approvalRequired;
        this.selfieMatchEnabled = selfieMatchEnabled;
        this.liveSelfie = liveSelfie;
        this.faceMatchEnabled = faceMatchEnabled;
        this.idScanEnabled = idScanEnabled;
        this.frontRecord = frontRecord;
        this.backRecord = backRecord;
        this.questionsEnabled = questionsEnabled;
        this.questionId = questionId;
        this.questionList = questionList;
        this.voiceConsentEnabled = voiceConsentEnabled;
        this.voiceConsentText = voiceConsentText;
        this.skipAudio = skipAudio;
        this.maxVideoLength = maxVideoLength;

        // Old audio and video files are removed before any new segment is written.
        AudioVideoUtils.clearFiles(repository);
        if (captureOnly) {
            return;
        }
        downloadQuestionsAndVoiceConsentText(false);
    }

    /**
     * Cancels timers and the length interval. Stopping audio here also records a segment end like
     * any other stop.
     */
    @Override
    public void onDestroy() {
        timerDisposables.clear();
        stepDisposables.clear();
        if (!skipAudio) {
            stopAudioRecording();
        }
        view.stopVideoRecording();
    }

    @Override
    public void onDetectionError(Throwable error) {
        Timber.e(error);
    }

    /**
     * If the flow is running, the current step is queued to run again on resume. A step change
     * deferred after this pause replaces that action with goToNextStep, because deferNextStep
     * overwrites pendingAction.
     */
    @Override
    public void onPause() {
        resumed = false;
        if (!recording) {
            super.onPause();
            return;
        }
        pendingAction = this::runStep;
        super.onPause();
    }

    /**
     * The queued action runs after resumed is true, so a deferred goToNextStep now goes ahead
     * instead of deferring again.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (pendingAction != null) {
            pendingAction.run();
            pendingAction = null;
        }
    }

    /**
     * Cleans up the current step and then reruns that same step. A new segment start is tagged so
     * the next clip begins from this moment.
     */
    @Override
    public void onSpeechToTextTryAgainClicked() {
        stepCleanup();
        tagRecordingSegmentROIStart();
    }

    /**
     * In capture-only mode the clip is saved locally. Otherwise it is saved, then uploaded through
     * addSpeech on the io scheduler, with the response handled on the main thread.
     */
    @Override
    public void onVoiceConsentContinueClicked() {
        if (captureOnly) {
            timerDisposables.add(buildFileObservable().subscribe(this::onFileSaved, Timber::e));
            return;
        }
        timerDisposables.add(buildFileObservable()
                .flatMap(this::uploadAudio)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onUploadResult, this::onUploadError)
        );
    }

    /**
     * Example: retryCount goes 0, 1, 2; the third call reaches 3 and ends the consent step with a
     * total failure. Before that, each call opens a fresh audio segment and restarts the step.
     */
    @Override
    public void onVoiceConsentDialogTryAgain() {
        retryCount++;
        if (retryCount == 3) {
            stopRecordingAndFinish();
            return;
        }
        restartAudioRecording();
        onSpeechToTextTryAgainClicked();
    }

    /**
     * Builds the steps in a fixed order. A passport ID replaces both the front and back steps, and
     * Done is always added last. In capture-only mode, questions and consent are left out when
     * their local data is empty. The camera for Done comes from the last step already in the list,
     * so at least one flag must add a step before it.
     */
    @Override
    public void prepareVideoSelfieSteps() {
        final List<IScanStep> scanSteps = new ArrayList<>();
        if (idScanEnabled) {
            IScanStep backIdScan;
            if (repository.getIdType(IdCategory.FIRST) == IdScan.IdType.PASSPORT) {
                backIdScan = new Passport(view, repository, idCaptureKit);
            } else {
                scanSteps.add(new FrontId(view, repository, idCaptureKit, frontRecord, backFacingValue));
                backIdScan = new BackId(view, repository, idCaptureKit, backRecord, backFacingValueB);
            }
            scanSteps.add(backIdScan);
        }

        if (selfieEnabled) {
            scanSteps.add(new Selfie(
                    view, this, repository, faceDetector, approvalRequired, selfieMatchEnabled, liveSelfie, faceMatchEnabled, selfieMode,
                    frontFacingValue, recogManager
            ));
        }

        if (questionsEnabled && !skipAudio) {
            if (captureOnly) {
                if (!questionList.isEmpty()) {
                    scanSteps.add(new Questions(view, repository, questionList, frontFacingValueB));
                }
            } else {
                scanSteps.add(new Questions(view, repository, questionsSubject, frontFacingValueB));
            }
        }

        if (voiceConsentEnabled && !skipAudio) {
            if (captureOnly) {
                if (!voiceConsentText.isEmpty()) {
                    VoiceConsent consent = new VoiceConsent(view, voiceConsentText, voiceConsentFacing);
                    scanSteps.add(consent);
                }
            } else {
                scanSteps.add(new VoiceConsent(view, questionTextSubject, voiceConsentFacing));
            }
        }

        // the final step keeps the camera of the step before it
        int lastStep = scanSteps.get(scanSteps.size() - 1).getCameraFacing();
        // Done takes the preview flag and skipAudio together with the facing of the step before
        // it.
        scanSteps.add(new Done(view, previewEnabled, skipAudio, lastStep));

        // setSteps also selects the first step, so start() has a step to run.
        setSteps(scanSteps);

        // The first recorder starts and its segment start is tagged at the same moment, so the
        // first clip begins at the start of the recording.
        if (!skipAudio) {
            startAudioRecording();
            tagRecordingSegmentROIStart();
        }
        // Ticks once a second on the computation scheduler. checkMaxLength compares the tick count
        // with maxVideoLength on the main thread.
        stepDisposables.add(Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTick, view::onError));
    }

    /**
     * Each bitmap is searched by the current step, then run through processStep. Results that pass
     * are handled on the main thread. The runnable runs when nothing is detected, on RETRY, and
     * after every handled result.
     */
    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> observable, Runnable runnable) {
        return observable
                .map(this::findFaceInFrame)
                .flatMap(frame -> processStep(runnable, frame))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(result -> processResult(runnable, result));
    }

    @Override
    public void publishResult(VideoSelfieResult result) {
        // Results go to the shared video selfie bus of the SDK instance.
        publishResult(IncodeWelcome.getInstance().getVideoSelfieBus(), result);
    }

    @Override
    public void restartAudioRecording() {
        stopAudioRecording();
        startAudioRecording();
    }

    @Override
    public void setMinFaceWidth(float width) {
        // Only a Selfie step uses a minimum face width; for other steps the call is ignored.
        if (currentStep instanceof Selfie) {
            ((Selfie) currentStep).setMinFaceWidth(width);
        }
    }

    /**
     * Returns true when there is no step. Returns false when the step consumes frames. Steps that
     * do not consume frames are polled here instead, and finished as soon as they report complete.
     */
    @Override
    public boolean skipProcessingFrame() {
        if (currentStep == null) {
            return true;
        }
        if (currentStep.processesFrames()) {
            return false;
        }
        if (currentStep.isComplete()) {
            finishStep();
        }
        return true;
    }

    @Override
    public void start() {
        // Must follow prepareVideoSelfieSteps, which sets currentStep; the flag also makes pausing
        // defer step changes.
        recording = true;
        runStep();
    }

    @Override
    public void tagRecordingSegmentROIStart() {
        // Wall-clock time, the same clock as the other two lists, so buildMp4File can subtract the
        // entries directly.
        segmentStartTimes.add(System.currentTimeMillis());
    }

    /**
     * Each end time closes the segment at segmentIndex and then advances the index, keeping the
     * end list and the file numbers in step.
     */
    private void recordSegmentEnd() {
        final long currentTimeStamp = System.currentTimeMillis();
        segmentEndTimes.add(currentTimeStamp);
        segmentIndex++;
    }

    private void recordTimestamp() {
        long currentTimeStamp = System.currentTimeMillis();
        startTimes.add(currentTimeStamp);
    }

    /**
     * Runs on the main thread. It feeds the frame's error state to the step's records and live
     * feedback, then passes the frame on unchanged.
     */
    private Something applyFrameResult(Something frame, Something frameResult) {
        currentStep.addProcessingErrorState(frame.second);
        currentStep.showRealtimeFeedback(frame.second);
        return frameResult;
    }

    /**
     * Saves a copy of the clip locally before uploading it. The upload is subscribed on the io
     * scheduler.
     */
    private ObservableSource<ResponseSuccess> uploadAudio(File audioFile) {
        File imagesDirectory = repository.getImagesDirectory();
        Object[] decoded = new Object[1];
        decodeTableString("", (char) Drawable.resolveOpacity(0, 0), "", "",
                View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
        AudioVideoUtils.saveAudioToFile(audioFile, imagesDirectory, ((String) decoded[0]).intern());
        return repository.addSpeech(audioFile).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Entering voice consent opens a fresh recorder and tags a new segment start, so the uploaded
     * clip covers only the consent. A null step here makes runStep end the flow.
     */
    private void advanceToNextStep() {
        currentStep = nextScanStep();
        if (currentStep instanceof VoiceConsent) {
            stopAudioRecording();
            startAudioRecording();
            tagRecordingSegmentROIStart();
        }
        runStep();
    }

    /**
     * The chain switches between threads: feedback on the main thread, then detection and scanning
     * on mDetectionScheduler. Frames without a detection call dismissCamera and are dropped. A
     * RETRY waits 2 seconds, calls dismissCamera and is dropped. Only SUCCESS, FAILURE and PAUSED
     * reach processResult.
     */
    private ObservableSource<ScanResult> processStep(Runnable dismissCamera, Something frame) {
        return Observable.just(frame)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(frameResult -> applyFrameResult(frame, frameResult))
                .observeOn(mDetectionScheduler)
                .filter(frameResult -> hasDetection(dismissCamera, frameResult))
                .map(frameResult -> processFrame(frame, frameResult))
                .flatMap(result -> scanResultToObservable(result))
                .filter(result -> shouldPass(dismissCamera, result));
    }

    /**
     * Processing events are logged for every result. SUCCESS and FAILURE both lead to the next
     * step after 2 seconds, FAILURE with an error state shown; PAUSED only stops processing.
     * findNextStep runs in every case.
     */
    private Object processResult(final Runnable findNextStep, final ScanResult result) {
        currentStep.logProcessingEvents(repository);
        switch (result) {
            case SUCCESS:
                finishStep();
                break;
            case FAILURE:
                showErrorAndCancel();
                break;
            case PAUSED:
                enableProcessing(false);
                break;
            default:
                break;
        }
        findNextStep.run();
        return result;
    }

    /**
     * MediaRecorder.stop throws a RuntimeException when the segment holds no usable data; that
     * segment's file is then deleted. The recorder is always released and cleared. The end time is
     * recorded even when no recorder existed, so every call adds one entry and advances
     * segmentIndex.
     */
    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
                processingDisposables.clear();
            } catch (RuntimeException e) {
                final File file = new File(getAudioRecordingFileName(segmentIndex));
                if (file.exists()) file.delete();
            } finally {
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
        recordSegmentEnd();
    }

    /**
     * The recorder must be given its source, then output format, then file, then encoder, in that
     * order, as MediaRecorder requires. Up to four prepare attempts are made. After a successful
     * prepare, up to four start attempts follow, with 50, 100, 300 and 1000 ms sleeps between
     * failures. A start time is recorded only when start succeeds.
     */
    private void startAudioRecording() {
        mediaRecorder = new MediaRecorder();

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setOutputFile(getAudioRecordingFileName(segmentIndex));
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        boolean prepared = false;
        // After a successful prepare the outer loop ends even if every start attempt failed,
        // because prepared is already true.
        int maxTries = 4;
        int counter = 0;
        // Four entries, one per attempt; both counters stay below maxTries, so indexing never
        // passes the end.
        int[] sleep = {50, 100, 300, 1000};
        do {
            try {
                mediaRecorder.prepare();
                prepared = true;
                int startCounter = 0;
                boolean started = false;
                do {
                    try {
                        mediaRecorder.start();
                        recordTimestamp();
                        started = true;
                    } catch (Exception e) {
                        Object[] decoded = new Object[1];
                        decodeTableString("", (char) ExpandableListView.getPackedPositionType(0L), "", "",
                                780314837 + MotionEvent.axisFromString(""), decoded);
                        Timber.i(e, ((String) decoded[0]).intern(), startCounter);
                        try {
                            Thread.sleep(sleep[startCounter]);
                        } catch (InterruptedException interruptedException) {
                            interruptedException.printStackTrace();
                        }
                        startCounter += 1;
                    }
                } while (!started && startCounter < maxTries);
            } catch (Exception e) {
                Object[] decoded = new Object[1];
                decodeTableString("", (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), "", "",
                        569327446 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
                Timber.i(e, ((String) decoded[0]).intern());
                try {
                    Thread.sleep(sleep[counter]);
                } catch (InterruptedException interruptedException) {
                    interruptedException.printStackTrace();
                }
                counter += 1;
            }
        } while (!prepared && counter < maxTries);
    }

    /**
     * Shares retryCount with the dialog retry path. Below three, it only shows the spoken
     * instructions again.
     */
    private void handleRetry() {
        retryCount++;
        if (retryCount == 3) {
            stopRecordingAndFinish();
            return;
        }
        view.showTextToSpeechInstructions();
    }

    /**
     * Ends the consent step with a total failure: audio and video stop and the view is told.
     */
    private void stopRecordingAndFinish() {
        stopAudioRecording();
        view.stopVideoRecording();
        view.onVoiceConsentTotalFailure();
    }

    private void finishStep() {
        finishPhase(false);
    }

    /**
     * Processing stops and the server event is logged first. A normal finish shows the win state
     * and moves on after 2 seconds; a forced finish moves on at once.
     */
    private void finishPhase(boolean forceNextStep) {
        enableProcessing(false);

        currentStep.logServerEvent(repository);

        if (!forceNextStep) {
            currentStep.showWinState();
            scheduleNextStep();
            return;
        }
        goToNextStep();
    }

    /**
     * Runs as the callback once the view has switched to the step's camera, so frames are
     * processed only after the switch.
     */
    private void startStepRecording() {
        currentStep.start();
        enableProcessing(true);
    }

    /**
     * A skipped step is passed over through goToNextStep. When no step is left, the overlay is
     * shown, audio and video stop, and the view is told the flow is done.
     */
    private void runStep() {
        if (currentStep != null) {
            if (!currentStep.isSkipped()) {
                view.reconfigureCamera(currentStep.getCameraFacing(), this::startStepRecording);
                return;
            }
            goToNextStep();
            return;
        }
        view.setBackgroundFullscreenOverlayVisible(true);
        stopAudioRecording();
        view.stopVideoRecording();
        view.done();
    }

    // While recording in the background the step change waits until the screen is resumed.
    private void goToNextStep() {
        // Example: if the app is paused while a 2-second step timer is running, the timer's
        // goToNextStep is stored and runs on the next onResume.
        if (recording && !resumed) {
            deferNextStep();
            return;
        }
        cleanupCurrentStep(this::advanceToNextStep);
    }

    /**
     * Replaces whatever pendingAction held, including a runStep queued by onPause.
     */
    private void deferNextStep() {
        pendingAction = this::goToNextStep;
    }

    /**
     * Unlike goToNextStep, the step is not advanced: after cleanup the same step runs again.
     */
    private void stepCleanup() {
        if (currentStep != null) {
            currentStep.cleanup(this::runStep);
        }
    }

    private void onTick(Long time) {
        // The tick value itself is ignored; segmentCount is pre-incremented, so the first tick
        // counts as second 1.
        checkMaxLength(++segmentCount);
    }

    /**
     * Clearing the interval first means the error is reported once. With the default of 300, it
     * fires on the 300th tick.
     */
    private void checkMaxLength(int second) {
        if (second >= maxVideoLength) {
            stepDisposables.clear();
            view.onError(new MaxVideoLengthReachedException());
        }
    }

    private void onTimerTick(Long ignored) {
        // Both timer outcomes publish the same result, so the test-mode flow always ends here.
        publishResult(new VideoSelfieResult(ResultCode.EMULATOR_DETECTED));
    }

    private void onTestTimerError(Throwable throwable) {
        publishResult(new VideoSelfieResult(ResultCode.EMULATOR_DETECTED));
    }

    /**
     * The callback runs after the step's own cleanup, or at once when no step is current.
     */
    private void cleanupCurrentStep(Runnable playDone) {
        if (currentStep != null) {
            currentStep.cleanup(playDone);
        } else {
            playDone.run();
        }
    }

    /**
     * A failed step is logged, shows its error state, and still advances after 2 seconds, just
     * like a success.
     */
    private void showErrorAndCancel() {
        enableProcessing(false);

        currentStep.logServerEvent(repository);
        currentStep.showDoneStateWithError();
        scheduleNextStep();
    }

    /**
     * A connectivity error shows the no-network message for the voice consent state and does not
     * count as a retry; any other error goes through handleRetry.
     */
    private void onUploadError(Throwable exception) {
        if (exception instanceof NoConnectivityException) {
            Object[] decoded = new Object[1];
            decodeStreamString("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
            Timber.i(exception, ((String) decoded[0]).intern());
            view.showNoNetworkMessage(VideoSelfieScanState.VOICE_CONSENT);
            return;
        }
        handleRetry();
    }

    /**
     * Download errors: no connectivity shows the message for the questions state; any other error
     * is passed to the view.
     */
    private void onNetworkError(Throwable throwable) {
        if (throwable instanceof NoConnectivityException) {
            view.showNoNetworkMessage(VideoSelfieScanState.QUESTIONS);
            return;
        }
        view.onError(throwable);
    }

    /**
     * A missing detection triggers the callback and drops the frame from the chain.
     */
    private static boolean hasDetection(Runnable finish, Something scanResult) {
        if (scanResult.first != null) {
            return true;
        }
        finish.run();
        return false;
    }

    /**
     * RETRY runs the callback and is then dropped, because only SUCCESS, FAILURE and PAUSED return
     * true.
     */
    private static boolean shouldPass(Runnable cancel, ScanResult result) {
        if (result == ScanResult.RETRY) {
            cancel.run();
        }
        if (result != ScanResult.SUCCESS) {
            if (result != ScanResult.FAILURE && result != ScanResult.PAUSED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Turns one audio segment into an MP4 file limited to the span between its segment start and
     * its segment end. Both times are in seconds from the moment its recorder started. The file is
     * parsed with retries, its matching tracks are kept, the span is moved back to sync samples
     * when there are any, each track is clipped by sample index, and the result is written under a
     * decoded name.
     */
    private File buildMp4File(int index) {
        // Example: recorder start at 10000 ms, segment start at 12500 ms and end at 20000 ms give
        // startingPos 2.5 and end 10.0.
        double startingPos = (segmentStartTimes.get(index).longValue() - startTimes.get(index).longValue()) / 1000.0F;
        double end = (segmentEndTimes.get(index).longValue() - startTimes.get(index).longValue()) / 1000.0F;
        final String audioFileName = getAudioRecordingFileName(index);
        Movie movie = null;

        // When the audio file does not exist, movie stays null and the written MP4 has no tracks.
        if (new File(audioFileName).exists()) {
            // Seven waits for up to seven parse attempts; nextTries reaching 7 ends the loop
            // before sleep could be indexed past the end.
            int[] sleep = {50, 100, 300, 1000, 2500, 5000, 10000};
            int tries = 0;
            while (true) {
                int nextTries;
                try {
                    Object[] decoded = new Object[1];
                    decodeTableString("", (char) (TextUtils.getTrimmedLength("") + 57775), "", "",
                            android.os.Process.getGidForName("") + 1560087886, decoded);
                    Timber.d(((String) decoded[0]).intern());
                    movie = MovieCreator.build(audioFileName);
                    char seed = (char) (MotionEvent.axisFromString("") + 50868);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] decodedDone = new Object[1];
                    decodeTableString("", seed, "", "",
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 594646609, decodedDone);
                    Timber.d(((String) decodedDone[0]).intern(), audioFileName);
                    nextTries = tries;
                } catch (Exception e) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Object[] decoded = new Object[1];
                    decodeStreamString("", threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1, decoded);
                    Timber.e(e, ((String) decoded[0]).intern(), tries);
                    nextTries = tries + 1;
                    try {
                        Thread.sleep(sleep[tries]);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                    }
                }
                // A parsed movie ends the loop at once; a failure waits sleep[tries] and tries
                // again.
                if (movie != null) {
                    break;
                }
                if (nextTries >= 7) {
                    break;
                }
                tries = nextTries;
            }
        }

        final Movie trimmedMovie = new Movie();
        final List<Track> tracks = new LinkedList<>();
        if (movie != null) {
            // Only tracks whose handler equals a decoded name are kept. startingPos and end are
            // reassigned per track, so a later track starts from times already moved by an earlier
            // one.
            for (final Track track : movie.getTracks()) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] decoded = new Object[1];
                decodeStreamString("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, decoded);
                if (track.getHandler().equals(((String) decoded[0]).intern())) {
                    if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                        startingPos = findSyncTime(track, startingPos);
                        end = findSyncTime(track, end);
                    }
                    tracks.add(track);
                }
            }
        }
        // Finds the last sample starting at or before each boundary. Example: samples of 1024 at
        // timescale 44100 last about 0.0232 s. With startingPos 0.05, samples start at 0, 0.0232
        // and 0.0464, so startSample is 2. The currentTime > lastTime test skips samples that do
        // not move time forward.
        for (final Track track : tracks) {
            long currentSample = 0;
            double lastTime = -1.0;
            long startSample = -1;
            long endSample = -1;
            double currentTime = 0.0;

            for (int i = 0; i < track.getSampleDurations().length; i++) {
                long delta = track.getSampleDurations()[i];

                if (currentTime > lastTime && currentTime <= startingPos) {
                    startSample = currentSample;
                }
                if (currentTime > lastTime && currentTime <= end) {
                    endSample = currentSample;
                }
                lastTime = currentTime;
                currentTime = lastTime + (double) delta / track.getTrackMetaData().getTimescale();
                currentSample++;
            }
            trimmedMovie.addTrack(new ClippedTrack(track, startSample, endSample));
        }

        // The output path is the images directory, then a decoded prefix, the segment index and a
        // decoded suffix.
        String directory = repository.getImagesDirectory().getPath();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] decodedName = new Object[1];
        decodeTableString("", (char) (53161 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), "", "",
                TextUtils.getCapsMode("", 0, 0) - 1782999400, decodedName);
        String prefix = ((String) decodedName[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        Object[] decodedSuffix = new Object[1];
        decodeStreamString("", 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decodedSuffix);
        String finalSegmentName = directory + prefix + index + ((String) decodedSuffix[0]).intern();
        AudioVideoUtils.writeToMp4(finalSegmentName, trimmedMovie);
        return new File(finalSegmentName);
    }

    // Returns the time of the last sync sample that is not later than the given time.
    private static double findSyncTime(final Track track, final double time) {
        double currentTime = 0;
        long currentSample = 0;
        double[] timeOfSyncSamples = new double[track.getSyncSamples().length];

        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];

            if (Arrays.binarySearch(track.getSyncSamples(), currentSample + 1) >= 0) {
                // samples always start with 1 but we start with zero therefore +1
                timeOfSyncSamples[Arrays.binarySearch(track.getSyncSamples(), currentSample + 1)] = currentTime;
            }
            currentTime += (double) delta / track.getTrackMetaData().getTimescale();
            currentSample++;
        }
        double lastTime = 0.0;
        for (final double timeOfSyncSample : timeOfSyncSamples) {
            if (timeOfSyncSample > time) {
                return lastTime;
            }
            lastTime = timeOfSyncSample;
        }
        return timeOfSyncSamples[timeOfSyncSamples.length - 1];
    }

    /**
     * Assumes currentStep is still null, so nextScanStep starts at index 0 instead of moving past
     * it.
     */
    private void setSteps(List<IScanStep> scanSteps) {
        steps = scanSteps;
        currentStep = nextScanStep();
    }

    /**
     * Shows processing while the segments are joined on the io scheduler; the result is handed on
     * through finishWithResult, and errors go to the view.
     */
    @Override
    public void concatAudioVideo(VideoSelfieResult result) {
        view.showProcessingUi();
        timerDisposables.add(AudioVideoUtils.concatVideos(repository)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(file -> finishWithResult(result, file),
                        view::onError));
    }

    /**
     * Sets the byte deltas that decodeMethodName reads and the offset value.
     */
    private static void initStatics() {
        encodedKeyBytes = new byte[]{};
        keyOffset = 14;
    }

    /**
     * Builds a working buffer from decodeKeyA and the seed; the output starts at position 4. Each
     * character is mixed with one of the first four, passed with its offset and the key to a
     * method found by reflection, and replaced by the result. A second reflected method then
     * advances the cursor. The reflected methods are looked up once and cached in
     * ReflectionCache.methodCache under fixed integer keys.
     */
    private static void decodeStreamString(String encoded, int seed, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharCursor cursor = new CharCursor();
            char[] decoded = CharCursor.prepare(decodeKeyA ^ 0xf966e6ff9bd6a425L, chars, seed);
            cursor.position = 4;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                if (index >= decoded.length) {
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                int offset = cursor.offset = index - 4;
                long mixed = decoded[index] ^ decoded[index % 4];
                long position = offset;
                long key = decodeKeyA;
                Map map;
                char value;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-271064439);
                    if (method == null) {
                        int classId = Color.argb(0, 0, 0, 0) + 2080;
                        int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classId, classLength,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 57356));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 49, zero, zero, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        map.put(-271064439, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = map.get(-2107012578);
                    if (method == null) {
                        int classId = 1366 - TextUtils.indexOf("", '0', 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                66 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName((byte) 44, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        map.put(-2107012578, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
            }
            // Reached only when a reflective call fails; the wrapped cause, if present, is
            // rethrown in place of the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Works on copies of the key and table. The first key character is XORed with the seed and the
     * shift is added to table entry 2. For each input position, two reflected methods give a table
     * index and a key index from the cursor, a third updates the cursor, and a fourth gives a new
     * table value. The output character is the cursor's current value XORed with the input and the
     * masked keys. The output has the input's length.
     */
    private static void decodeTableString(String encoded, char seed, String keyText, String tableText, int tableShift,
            Object[] out) {
        try {
            char[] table = tableText != null ? tableText.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            StreamCursor cursor = new StreamCursor();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = table.length;
            char[] shiftedTable = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(table, 0, shiftedTable, 0, tableLength);
            key[0] ^= seed;
            shiftedTable[2] += (char) tableShift;
            int length = input.length;
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    out[0] = new String(result);
                    return;
                }
                Map map;
                int tableIndex;
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-1902016823);
                    if (method == null) {
                        int classId = 694 - KeyEvent.keyCodeFromString("");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                62 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (46948 - KeyEvent.normalizeMetaState(0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        map.put(-1902016823, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] keyArgs = {cursor};
                    Object keyMethod = map.get(-1288588362);
                    if (keyMethod == null) {
                        int classId = ImageFormat.getBitsPerPixel(0) + 2467;
                        int classLength = 45 - (KeyEvent.getMaxKeyCode() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        keyMethod = ((Class) ReflectionCache.loadClass(classId, classLength,
                                (char) (35594 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class);
                        map.put(-1288588362, keyMethod);
                    }
                    keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The key character at index % 4 and the current table entry are passed to the
                // cursor-update method; 32718 is applied to the key character here and again at
                // the second lookup.
                int mixedKey = key[cursor.index % 4] * 32718;
                char tableChar = shiftedTable[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixedKey;
                    args[0] = cursor;
                    Object method = map.get(938468053);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 2009, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44,
                                (char) (42574 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(one, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        map.put(938468053, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                int mixedTableKey = key[keyIndex] * 32718;
                char tableValue = shiftedTable[tableIndex];
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableValue;
                    args[0] = mixedTableKey;
                    Object method = map.get(771421069);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 187;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(classId,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24,
                                (char) (56734 - (ViewConfiguration.getTapTimeout() >> 16)));
                        method = type.getMethod("", int.class, int.class);
                        map.put(771421069, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The table and key are updated before the output character is formed, so each
                // position depends on every earlier one.
                shiftedTable[keyIndex] = value;
                char current = key[keyIndex] = cursor.current;
                int index = cursor.index;
                result[index] = (char) (int) (current ^ input[index]
                        ^ (decodeKeyB ^ 0x20c9a9b500d5e512L)
                        ^ (int) (decodeKeyC ^ 0x20c9a9b500d5e512L)
                        ^ (char) (int) (decodeKeyD ^ 0x20c9a9b500d5e512L));
                cursor.index = index + 1;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces 1 - 3 × lengthSeed bytes. The first byte is 115 - seed, and each later byte
     * subtracts the next key byte, starting at key index 4 - 2 × start. The String(byte[], int)
     * constructor makes each char from the byte's low eight bits with the given high byte.
     */
    private static void decodeMethodName(int seed, int start, int lengthSeed, Object[] out) {
        byte[] key = encodedKeyBytes;
        int keyIndex = 4 - start * 2;
        int value = 115 - seed;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int position = 0;
        if (key == null) {
            value = -keyIndex + length;
            keyIndex++;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // With a length of one the loop returns after storing the first byte, so no key byte
            // is read.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without
     * being declared. The return type lets callers write throw rethrow(e), so the compiler sees
     * that the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * A scan step that asks the user for voice consent during video selfie recording and logs a
 * consent event to the server. start opens the VOICE_CONSENT progress step and shows the consent
 * text in one of two ways: at once from the text given to the constructor in capture-only mode, or
 * by subscribing to a replay subject and showing a processing indicator until its text arrives.
 * Both paths build the same feedback and consent UI, and add tap-to-speak waveform controls only
 * when the VIDEO_SELFIE_UI boolean A/B test evaluates true. cleanup undoes that UI, ends the
 * subscription, then runs the caller's callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager;
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import java.util.HashMap;

import io.reactivex.subjects.ReplaySubject;

import io.reactivex.disposables.CompositeDisposable;

public class VoiceConsent extends IScanStep<Void, Void> {
    /**
     * Read from the SDK singleton once, at construction; start uses it to choose between showing
     * pendingHint directly and waiting on cancelSubject.
     */
    private final boolean captureOnly;
    private final boolean submitOnly;

    private String voiceConsentText;
    private boolean complete = false;
    /**
     * Holds the subscription made in start, so cleanup can end it.
     */
    private CompositeDisposable disposables;
    private final SharedVideoRecordingView view;
    /**
     * Set only by the first constructor, and read only on the capture-only path of start.
     */
    private String pendingHint;
    /**
     * Set only by the second constructor; being a ReplaySubject, it hands a text emitted before
     * start to the later subscriber, so onConsentText still receives it.
     */
    private ReplaySubject<String> cancelSubject;

    public VoiceConsent(SharedVideoRecordingView view, String pendingHint, int maxDuration) {
        super(maxDuration, view);
        captureOnly = IncodeWelcome.getInstance().isCaptureOnlyMode();
        submitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.pendingHint = pendingHint;
    }

    public VoiceConsent(SharedVideoRecordingView view, ReplaySubject<String> cancelSubject, int maxDuration) {
        super(maxDuration, view);
        captureOnly = IncodeWelcome.getInstance().isCaptureOnlyMode();
        submitOnly = IncodeWelcome.getInstance().isSubmitOnlyMode();
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.cancelSubject = cancelSubject;
    }

    private void showVoiceConsent(String voiceConsentText) {
        view.playWaveformAnimation(true);
        view.setTapToAnswerLayoutVisible(true);
        view.setTapToAnswerContentVisible(true);
        view.setTapToAnswerButtonText(R.string.onboard_sdk_video_selfie_tap_to_speak);
        view.setVoiceConsentText(voiceConsentText);
    }

    private boolean isNewVideoSelfieUI() {
        // A test that is not found counts as the old UI, the same as a test that evaluates false.
        BooleanAbTest test = AbTestingManager.findTest(AbTestExperiment.VIDEO_SELFIE_UI);
        return test != null && test.evaluate();
    }

    private void showFeedback(String text) {
        // The new UI shows the text as is; the old UI puts it into a formatted string resource as
        // its argument.
        if (isNewVideoSelfieUI()) {
            view.showFeedbackCenter(text);
        } else {
            view.showFeedbackCenter(view.getContext().getString(R.string.onboard_sdk_video_selfie_feedback_voice_consent, text));
        }
    }

    private void onConsentText(String voiceConsentText) {
        this.voiceConsentText = voiceConsentText;
        if (isNewVideoSelfieUI()) {
            showVoiceConsent(this.voiceConsentText);
        }
        // Removes the processing indicator that start shows when the subject had no text yet.
        view.hideProcessingUi();
        view.setFeedbackCenterVisible(true);
        view.setVoiceConsentUiDone(false);
        view.setVoiceConsentUiVisible(true);
        showFeedback(this.voiceConsentText);
    }

    @Override
    public void cleanup(Runnable onDone) {
        view.finishVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT);
        view.setFeedbackCenterVisible(false);
        if (isNewVideoSelfieUI()) {
            view.playWaveformAnimation(false);
            view.setTapToAnswerContentVisible(false);
            view.setTapToAnswerResultVisible(false);
        }
        // Clearing before onDone means a later emission can no longer reach onConsentText after
        // the step has ended.
        disposables.clear();
        onDone.run();
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        HashMap<String, Object> properties = new HashMap<>();
        // The screen name is sent as the enum constant name of the repository's current screen.
        properties.put(EventValues.SCREEN_NAME.getValue(), repository.getCurrentScreenName().name());
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_TOS_ACCEPTED, Modules.VIDEO_ONBOARDING, properties);
    }

    @Override
    public boolean processesFrames() {
        return false;
    }

    @Override
    public void showWinState() {
        // Switches the consent UI to its done state; start and onConsentText set the same flag to
        // false.
        view.setVoiceConsentUiDone(true);
    }

    @Override
    public void start() {
        view.startVideoSelfieProgressStep(VideoSelfieScanState.VOICE_CONSENT);
        view.setBackgroundFullscreenOverlayVisible(true);
        if (captureOnly) {
            // The consent text is already known, so it is shown right away
            if (isNewVideoSelfieUI()) {
                showVoiceConsent(pendingHint);
            }
            view.setFeedbackCenterVisible(true);
            view.setVoiceConsentUiDone(false);
            view.setVoiceConsentUiVisible(true);
            showFeedback(pendingHint);
        } else {
            // Wait for the consent text to arrive before showing it
            if (!cancelSubject.hasValue()) {
                view.showProcessingUi();
            }
            // Results are moved to the main thread because onConsentText changes views; errors
            // from the subject go to the view's onError.
            disposables.add(cancelSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onConsentText, this.view::onError));
        }
    }
}

/*
 * Shows a list of question texts one at a time during the questions step of the video selfie and
 * marks the step complete after the last one. The texts come either from a local list copied in
 * the constructor or from a ReplaySubject of server questions. start() opens the step. With no
 * subject it shows the first question at once. With a subject it waits on the main thread for a
 * list, and each list received restarts from its first question. Each continue click advances one
 * question, and cleanup() hides the instructions and drops the subscription.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestion;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.SharedVideoRecordingView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Video selfie step that asks the questions one by one; each continue click moves to the next.
 */
public class Questions extends IScanStep<Void, Void> {

    private final SharedVideoRecordingView view;
    private final IncodeWelcomeRepository repository;
    private final List<String> questions = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null when built from local questions; start() uses that to choose between showing a question
     * at once and waiting for the server list.
     */
    private ReplaySubject<List<ResponseVideoSelfieQuestion>> questionsSubject;
    /**
     * Starts at -1 so the first showNextQuestion() lands on index 0.
     */
    private int currentQuestion = -1;
    private boolean complete;

    public Questions(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                     List<VideoSelfieLocalQuestion> localQuestions, int cameraFacing) {
        super(cameraFacing, view);
        this.view = view;
        this.repository = repository;
        for (VideoSelfieLocalQuestion question : localQuestions) {
            questions.add(question.questionText());
        }
    }

    public Questions(SharedVideoRecordingView view, IncodeWelcomeRepository repository,
                     ReplaySubject<List<ResponseVideoSelfieQuestion>> questionsSubject, int cameraFacing) {
        super(cameraFacing, view);
        this.view = view;
        this.repository = repository;
        this.questionsSubject = questionsSubject;
    }

    @Override
    public void start() {
        view.startVideoSelfieProgressStep(VideoSelfieScanState.QUESTIONS);
        view.setQuestionsInstructionsVisible(true);
        // Local questions were already copied in the constructor, so the first one can be shown
        // now.
        if (questionsSubject == null) {
            showNextQuestion();
            return;
        }
        // A ReplaySubject hands earlier lists to a new subscriber, so the processing UI appears
        // only when no list has been emitted yet.
        if (!questionsSubject.hasValue()) {
            view.showProcessingUi();
        }
        disposables.add(questionsSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onQuestions, view::onError));
    }

    private void onQuestions(List<ResponseVideoSelfieQuestion> received) {
        view.hideProcessingUi();
        // Each emitted list replaces the previous texts and restarts from the first question
        // rather than appending.
        questions.clear();
        for (ResponseVideoSelfieQuestion question : received) {
            questions.add(question.getQuestion());
        }
        currentQuestion = -1;
        showNextQuestion();
    }

    private void showNextQuestion() {
        currentQuestion++;
        // An empty list completes at once (0 >= 0). With 3 questions, start shows index 0, two
        // clicks show 1 and 2, and the third click reaches 3 and completes. Later clicks keep
        // completing.
        if (currentQuestion >= questions.size()) {
            complete = true;
            view.showQuestionUiDone();
            return;
        }
        view.showQuestion(questions.get(currentQuestion));
    }

    @Override
    public void onContinueClicked() {
        showNextQuestion();
    }

    @Override
    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean processesFrames() {
        return false;
    }

    @Override
    public void showWinState() {
        view.finishVideoSelfieProgressStep(VideoSelfieScanState.QUESTIONS);
    }

    @Override
    public void cleanup(Runnable onDone) {
        view.setQuestionsInstructionsVisible(false);
        // Disposes the subscription, so a list arriving after the step ends can't reset the
        // questions.
        disposables.clear();
        onDone.run();
    }

    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
    }
}

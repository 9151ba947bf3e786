/*
 * Hosts the video conference. On create it builds the injector, receives a presenter, wires up the
 * chat and asks the presenter to join the queue named in the launching intent. The session
 * callbacks drive the screen through the view methods, which fill in the queue position, the
 * interviewer name and both video containers and reveal the chat button. Chat messages from both
 * sides collect in one list that the chat fragment reads through the getters. When the conference
 * ends, the outcome becomes the activity result and is published on the SDK's video-conference
 * bus.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.BaseModulePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

public class VideoConferenceActivity extends BaseActivity implements VideoConferenceContract.View {
    /**
     * Result extra that holds the ResultCode name set in onVideoConferenceEnded.
     */
    static final String EXTRA_RESULT_CODE = "com.telrofen.welcome_sdk.video_conference.RESULT_CODE";
    /**
     * Queue name passed in by start and read in safeOnCreate for joinConference.
     */
    static final String EXTRA_QUEUE_NAME = "com.telrofen.welcome_sdk.video_conference.QUEUE_NAME";

    @Inject
    VideoConferencePresenter mConferencePresenter;

    /**
     * Holds messages from both the user and the interviewer in arrival order. getChatMessages
     * returns this same list, so a reader sees later additions.
     */
    private final List<VideoConferenceChatMessage> chatMessages = new ArrayList<>();
    /**
     * Emits true each time a message is added to chatMessages.
     */
    private final PublishSubject<Boolean> newChatMessagePublishSubject = PublishSubject.create();
    /**
     * Messages pushed here are handled by onUserChatMessage through the subscription made in
     * safeOnCreate.
     */
    private final PublishSubject<VideoConferenceChatMessage> userChatPublishSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Empty until showInterviewerName runs; openChat passes the current value to the chat
     * fragment.
     */
    private String interviewerName = "";

    public static void start(Context context, String queueName) {
        context.startActivity(new Intent(context, VideoConferenceActivity.class).putExtra(EXTRA_QUEUE_NAME, queueName));
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VALIDATION;
    }

    @Override
    public Modules getModule() {
        return Modules.CONFERENCE;
    }

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_video_conference);
        // Injection must finish before mConferencePresenter is used in the lines below.
        DaggerVideoConferenceComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .videoConferencePresenterModule(new VideoConferencePresenterModule(this))
                .build()
                .inject(this);

        // The subscription is kept in disposables so onDestroy can stop it.
        disposables.add(userChatPublishSubject.subscribe(this::onUserChatMessage));
        findViewById(R.id.conferenceChatButton).setOnClickListener(view -> openChat());
        mConferencePresenter.joinConference(this, getIntent().getStringExtra(EXTRA_QUEUE_NAME));
    }

    /**
     * The message is stored locally before it is sent and before the new-message signal, so
     * listeners find it in the list.
     */
    private void onUserChatMessage(VideoConferenceChatMessage message) {
        chatMessages.add(message);
        mConferencePresenter.sendChatMessage(message);
        newChatMessagePublishSubject.onNext(true);
    }

    /**
     * Adds a message that came from the interviewer to the chat.
     */
    void onInterviewerChatMessage(String text) {
        // Timestamped with the current time in milliseconds.
        chatMessages.add(new VideoConferenceChatMessage(text, new Date().getTime(), VideoConferenceChatMessageAuthor.INTERVIEWER));
        newChatMessagePublishSubject.onNext(true);
    }

    private void openChat() {
        // Avatar file under the app's private files directory, handed to the chat fragment.
        File avatar = new File(getFilesDir(), "conference_avatar");
        // Added to the back stack, so Back removes the chat and returns to the video.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.conferenceChatContainer, VideoConferenceChatFragment.newInstance(interviewerName, avatar))
                .addToBackStack(null)
                .commit();
    }

    public List<VideoConferenceChatMessage> getChatMessages() {
        return chatMessages;
    }

    public PublishSubject<Boolean> getNewChatMessagePublishSubject() {
        return newChatMessagePublishSubject;
    }

    public PublishSubject<VideoConferenceChatMessage> getUserChatPublishSubject() {
        return userChatPublishSubject;
    }

    @Override
    public void showQueuePosition(int position) {
        ((TextView) findViewById(R.id.conferenceQueuePosition)).setText(getString(R.string.onboard_sdk_conference_queue_position, position));
    }

    @Override
    public void showInterviewerName(String name) {
        // Stored so a chat opened later shows the same name.
        interviewerName = name;
        ((TextView) findViewById(R.id.conferenceInterviewerName)).setText(name);
    }

    @Override
    public void hideLoadingSpinner() {
        findViewById(R.id.conferenceLoadingSpinner).setVisibility(View.GONE);
    }

    @Override
    public void showMyVideo(View view) {
        ((ViewGroup) findViewById(R.id.conferenceMyVideo)).addView(view);
    }

    @Override
    public void showInterviewerVideo(View view) {
        ((ViewGroup) findViewById(R.id.conferenceInterviewerVideo)).addView(view);
    }

    @Override
    public void onVideoConferenceSet() {
        findViewById(R.id.conferenceChatButton).setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoConferenceEnded(VideoConferenceResult result) {
        // SUCCESS maps to RESULT_OK and any other code maps to RESULT_CANCELED; the code's name
        // goes into the result extra.
        setResult(result.resultCode == ResultCode.SUCCESS ? RESULT_OK : RESULT_CANCELED,
                new Intent().putExtra(EXTRA_RESULT_CODE, result.resultCode.name()));
        BaseModulePresenter.publishResult(this, IncodeWelcome.getInstance().getVideoConferenceBus(), result);
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the presenter cleans up, so no chat message is handled
        // during teardown.
        disposables.dispose();
        mConferencePresenter.onDestroy();
        super.onDestroy();
    }
}

/*
 * Polls the repository for a queue position until it reaches zero, then fetches the interviewer,
 * has the repository create an OpenTok session for that interviewer and connects to it, telling
 * the view each step on the main thread. The whole chain lives in one CompositeDisposable, so
 * onDestroy cancels it in one call before disconnecting any session. The session field is set only
 * when the chain reaches connect, and any error on the way ends the conference with an ERROR
 * result.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Subscriber;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Waits in the conference queue, then joins the interviewer's OpenTok session and relays the chat.
 */
public class VideoConferencePresenter implements VideoConferenceContract.Presenter {
    /**
     * The first poll runs at time zero, so a 10-second wait sees polls at 0, 3, 6 and 9 seconds.
     */
    static final long QUEUE_POLL_SECONDS = 3;
    static final String CHAT_SIGNAL_TYPE = "chat";
    // The OpenTok project key is not in the tree.
    private static final String OPENTOK_API_KEY = "";

    final VideoConferenceContract.View view;
    final IncodeWelcomeRepository eventContext;
    Session session;
    Publisher publisher;
    Subscriber subscriber;
    boolean streamReceived;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public VideoConferencePresenter(IncodeWelcomeRepository repository, VideoConferenceContract.View view) {
        this.eventContext = repository;
        this.view = view;
    }

    @Override
    public void joinConference(Context context, String queueName) {
        disposables.add(Observable.interval(0, QUEUE_POLL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .concatMap(tick -> eventContext.getCustomerInterviewPosition(queueName))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(queue -> view.showQueuePosition(queue.getPosition()))
                .filter(queue -> queue.getPosition() <= 0)
                .take(1)
                .concatMap(queue -> eventContext.getInterviewerInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(interviewer -> view.showInterviewerName(interviewer.getInterviewerName()))
                .concatMapSingle(this::createSession)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(created -> connect(context, created.getSessionId(), created.getToken()), this::endWithError));
    }

    private io.reactivex.Single<com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession> createSession(
            ResponseGetInterviewerInfo interviewer) {
        return eventContext.createOpenTokSession(interviewer.getInterviewerId());
    }

    private void connect(Context context, String sessionId, String token) {
        session = new Session.Builder(context, OPENTOK_API_KEY, sessionId).build();
        session.setSessionListener(new ConferenceSessionListener(this, context));
        session.connect(token);
    }

    private void endWithError(Throwable error) {
        view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, error));
    }

    @Override
    public void sendChatMessage(VideoConferenceChatMessage message) {
        // Only the text goes out, as a signal of type chat; timestamp and author stay local, and
        // nothing is sent before connect has run.
        if (session != null) {
            session.sendSignal(CHAT_SIGNAL_TYPE, message.text);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing first cancels polling and requests in flight; a later add to this disposed
        // container is disposed at once.
        disposables.dispose();
        if (session != null) {
            session.disconnect();
        }
    }
}

/*
 * Handles callbacks for the publisher that the session listener builds in onConnected and attaches
 * along with itself. Stream creation and destruction do nothing. An error is logged and then
 * wrapped in an ERROR result, with the error's exception, that goes to the presenter's view.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

import timber.log.Timber;

/**
 * Listens to the user's own published stream; a publishing error ends the conference.
 */
class ConferencePublisherListener implements PublisherKit.PublisherListener {
    /**
     * Kept so an error can reach the presenter and its view; nothing else here reads it.
     */
    final ConferenceSessionListener sessionListener;

    ConferencePublisherListener(ConferenceSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    @Override
    public void onStreamCreated(PublisherKit publisher, Stream stream) {
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisher, Stream stream) {
    }

    @Override
    public void onError(PublisherKit publisher, OpentokError opentokError) {
        Timber.e(opentokError.getException());
        sessionListener.videoConferencePresenter.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
    }
}

/*
 * Pairs the conference screen with its presenter. The presenter joins a named queue and sends chat
 * text. The view is told the queue position, the interviewer's name, the two video views, when the
 * conference is set up and how it ended.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;

import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

public interface VideoConferenceContract {

    interface View extends BaseView {
        void showQueuePosition(int position);

        void showInterviewerName(String name);

        void hideLoadingSpinner();

        void showMyVideo(android.view.View view);

        void showInterviewerVideo(android.view.View view);

        void onVideoConferenceSet();

        void onVideoConferenceEnded(VideoConferenceResult result);
    }

    interface Presenter extends BasePresenter {
        void joinConference(Context context, String queueName);

        void sendChatMessage(VideoConferenceChatMessage message);
    }
}

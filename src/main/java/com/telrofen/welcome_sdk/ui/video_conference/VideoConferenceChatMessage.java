/*
 * Immutable chat line holding its text, a timestamp and which side, interviewer or user, wrote it;
 * all fields are public final.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferenceChatMessage {
    public final String text;
    public final long timestamp;
    public final VideoConferenceChatMessageAuthor type;

    public VideoConferenceChatMessage(String text, long timestamp, VideoConferenceChatMessageAuthor type) {
        this.text = text;
        this.timestamp = timestamp;
        this.type = type;
    }
}

/*
 * The two sides a conference chat message can come from.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public enum VideoConferenceChatMessageAuthor {
    INTERVIEWER,
    USER
}

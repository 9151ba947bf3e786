/*
 * Activity-scoped component whose inject method fills a conference activity's dependencies.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface VideoConferenceComponent {
    void inject(VideoConferenceActivity activity);
}

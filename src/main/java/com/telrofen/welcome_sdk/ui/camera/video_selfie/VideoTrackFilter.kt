package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

/*
    Filters out any non video tracks
 */
internal object VideoTrackFilter : Function1<Track, Boolean> {
    /**
     * Returns true to keep the track; as a Function1, this object can be passed straight to
     * filter.
     */
    override operator fun invoke(track: Track): Boolean {
        return AudioVideoUtils.isVideo(track)
    }
}

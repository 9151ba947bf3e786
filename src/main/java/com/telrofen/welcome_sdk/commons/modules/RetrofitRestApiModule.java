/*
 * Turns a Retrofit instance into implementations of the two remote service interfaces, offering a
 * plain and an Unsecure variant of each.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import retrofit2.Retrofit;

public class RetrofitRestApiModule {
    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardService(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy whose methods issue HTTP calls through the given
        // Retrofit's client and base URL.
        return retrofit.create(SmileToOnboardService.class);
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(Retrofit retrofit) {
        // The body matches the method above, so only the Retrofit passed in separates the two
        // results.
        return retrofit.create(SmileToOnboardService.class);
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceService(Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceServiceUnsecure(Retrofit retrofit) {
        return retrofit.create(VideoConferenceService.class);
    }
}

package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import np.a0_2;

/**
 * The secure and unsecure methods have identical bodies. They differ only in which retrofit
 * instance is injected into each.
 */
public class RetrofitRestApiModule {
    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardService(a0_2 retrofit) {
        return retrofit.b(SmileToOnboardService.class);
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(a0_2 retrofit) {
        return retrofit.b(SmileToOnboardService.class);
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceService(a0_2 retrofit) {
        return retrofit.b(VideoConferenceService.class);
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceServiceUnsecure(a0_2 retrofit) {
        return retrofit.b(VideoConferenceService.class);
    }
}

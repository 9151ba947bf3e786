/*
 * Defines the view and presenter roles for the video selfie screen; the presenter adds one
 * operation, publishing a non-null VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public interface VideoSelfieContractB {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void publishResult(@NotNull VideoSelfieResult videoSelfieResult);
    }
}

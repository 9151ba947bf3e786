/*
 * Base fragment for camera screens that hands its final result, and separately a user
 * cancellation, to a host listener. When no listener is attached, finishUsingCamera drops the
 * result without error.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener;
import com.telrofen.welcome_sdk.results.BaseResult;

public abstract class CameraFragment extends FragmentWithListener<CameraFragment.CameraFragmentInterface> {

    public interface CameraFragmentInterface {
        void onFinishUsingCamera(BaseResult result);

        void publishUserCancelled();
    }

    public abstract void showCameraReconfigurationUi(boolean show);

    protected void finishUsingCamera(BaseResult result) {
        CameraFragmentInterface listener = getListener();
        if (listener != null) {
            listener.onFinishUsingCamera(result);
        }
    }
}

/*
 * Holds only a root view and returns it from getRoot; no child views are bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class OnboardSdkCameraFeedbackAndPhotoPreviewBinding {
    @NonNull
    private View rootView;

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds only a ConstraintLayout root and returns it from getRoot as a plain View, with no child
 * views bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardSdkConferenceChatMessageInterviewerBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Keeps just a ConstraintLayout root and hands it back from getRoot as a View, binding no child
 * views.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardSdkConferenceChatMessageUserBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

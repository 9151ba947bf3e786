/*
 * Holds only a LinearLayout root and returns it from getRoot widened to View; no children are
 * bound.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class OnboardSdkCheckboxListItemBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

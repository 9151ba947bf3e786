/*
 * A fragment for the fourth and last passport tutorial page. A static factory creates it without
 * arguments, and onCreateView inflates its fixed layout into the pager's container.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport4Fragment extends Fragment {
    // counters that only steer branches
    private static int seed = 1;
    private static int state;

    /**
     * The instance carries no arguments, so the framework can recreate it through the default
     * constructor with the same result.
     */
    public static TutorialPassport4Fragment newInstance() {
        TutorialPassport4Fragment tutorialPassport4Fragment = new TutorialPassport4Fragment();
        int i = seed + 41;
        state = i % 128;
        boolean z = (i % 2 != 0 ? '4' : '5') == '5';
        if (z) {
            return tutorialPassport4Fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = state + 113;
        seed = i % 128;
        boolean z = true;
        if (i % 2 == 0) {
            z = false;
        }
        // attachToRoot is false because the fragment manager attaches the returned view. The
        // container only supplies layout parameters for the XML root.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_4, viewGroup, false);
        int i2 = state + 61;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }
}

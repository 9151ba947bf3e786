/*
 * A fragment for the second passport tutorial page. It is created through a no-argument factory,
 * and its only view is one inflated layout.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport2Fragment extends Fragment {
    // counters that only steer branches
    private static int state;
    private static int seed = 1;

    /**
     * The instance carries no arguments, so its content comes entirely from the layout resource.
     */
    public static TutorialPassport2Fragment newInstance() {
        TutorialPassport2Fragment tutorialPassport2Fragment = new TutorialPassport2Fragment();
        int i = state + 109;
        seed = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            int i2 = 66 / 0;
        }
        return tutorialPassport2Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = state + 89;
        seed = i % 128;
        boolean z = i % 2 == 0;
        // The container is passed only to resolve the layout parameters of the root view.
        // attachToRoot is false so the fragment manager can attach the view itself.
        return layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_2, viewGroup, false);
    }
}

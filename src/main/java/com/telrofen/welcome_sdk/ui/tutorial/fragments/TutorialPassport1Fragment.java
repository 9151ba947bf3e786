/*
 * A fragment for the first passport tutorial page. newInstance builds it without arguments, and
 * onCreateView returns the inflated page layout.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport1Fragment extends Fragment {
    // counters that only steer branches
    private static int seed = 1;
    private static int state;

    /**
     * No arguments are stored, so the framework's own recreation produces the same page.
     */
    public static TutorialPassport1Fragment newInstance() {
        TutorialPassport1Fragment tutorialPassport1Fragment = new TutorialPassport1Fragment();
        int i = seed + 75;
        state = i % 128;
        boolean z = i % 2 != 0;
        return tutorialPassport1Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = state + 55;
        seed = i % 128;
        boolean z = i % 2 == 0;
        // attachToRoot is false because the fragment manager adds the view to the pager's
        // container itself.
        return layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_1, viewGroup, false);
    }
}

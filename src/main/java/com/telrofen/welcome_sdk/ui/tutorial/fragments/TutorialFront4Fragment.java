/*
 * A fragment for the fourth and last front tutorial page. A static factory creates it without
 * arguments, and onCreateView inflates its fixed layout.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront4Fragment extends Fragment {
    // counters that only steer branches
    private static int state = 0;
    private static int seed = 1;

    /**
     * The fragment is created without a Bundle of arguments, so this is interchangeable with the
     * default constructor.
     */
    public static TutorialFront4Fragment newInstance() {
        TutorialFront4Fragment tutorialFront4Fragment = new TutorialFront4Fragment();
        int i = state + 23;
        seed = i % 128;
        int i2 = i % 2;
        return tutorialFront4Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = seed + 47;
        state = i % 128;
        int i1 = i % 2;
        // The view is inflated against the container but not attached to it, because attaching is
        // done by the fragment manager.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_4, viewGroup, false);
        int i2 = state + 41;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }
}

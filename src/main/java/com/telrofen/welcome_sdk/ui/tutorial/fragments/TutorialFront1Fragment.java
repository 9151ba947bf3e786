/*
 * A fragment that shows the first front tutorial page. newInstance creates it without arguments,
 * and onCreateView inflates its fixed layout.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront1Fragment extends Fragment {
    // counters that only steer branches
    private static int state = 0;
    private static int seed = 1;

    /**
     * No Bundle of arguments is set, so the framework can recreate the fragment through the
     * default constructor and get the same page.
     */
    public static TutorialFront1Fragment newInstance() {
        TutorialFront1Fragment tutorialFront1Fragment = new TutorialFront1Fragment();
        int i = state + 81;
        seed = i % 128;
        int i2 = i % 2;
        return tutorialFront1Fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = seed + 29;
        state = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is used only to resolve the layout parameters of the XML
        // root.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_1, viewGroup, false);
        int i2 = seed + 43;
        state = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }
}

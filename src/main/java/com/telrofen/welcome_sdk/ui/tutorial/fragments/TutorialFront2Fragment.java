/*
 * A fragment for the second front tutorial page. It is built through a no-argument static factory
 * and inflates one fixed layout when its view is created.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront2Fragment extends Fragment {
    // counters that only steer branches
    private static int seed = 1;
    private static int state = 0;

    /**
     * The fragment is created with no arguments, so the page depends on nothing but its layout
     * resource.
     */
    public static TutorialFront2Fragment newInstance() {
        TutorialFront2Fragment tutorialFront2Fragment = new TutorialFront2Fragment();
        int i = seed + 53;
        state = i % 128;
        if ((i % 2 != 0 ? '4' : 'K') == 'K') {
            return tutorialFront2Fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = seed + 93;
        state = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            z = true;
        }
        // Passing false for attachToRoot leaves attaching to the fragment manager. Inflating into
        // the container directly would add the view twice.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_2, viewGroup, false);
        int i2 = state + 23;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }
}

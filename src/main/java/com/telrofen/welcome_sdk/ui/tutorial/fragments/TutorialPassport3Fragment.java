/*
 * A fragment for the third passport tutorial page. newInstance hands back an instance without
 * arguments, and onCreateView inflates the page layout for the pager.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialPassport3Fragment extends Fragment {
    // counters that only steer branches
    private static int state;
    private static int seed = 1;

    /**
     * No Bundle of arguments is set, so recreation through the default constructor yields the same
     * page.
     */
    public static TutorialPassport3Fragment newInstance() {
        TutorialPassport3Fragment tutorialPassport3Fragment = new TutorialPassport3Fragment();
        int i = state + 111;
        seed = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            return tutorialPassport3Fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = seed + 65;
        state = i % 128;
        int i1 = i % 2;
        // The view is returned unattached. The fragment manager adds it to the container, and
        // attaching it here as well would add it twice.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_passport_3, viewGroup, false);
        int i2 = state + 43;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }
}

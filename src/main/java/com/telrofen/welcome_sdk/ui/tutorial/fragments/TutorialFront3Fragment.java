/*
 * A fragment for the third front tutorial page. newInstance returns a bare instance, and
 * onCreateView inflates the page's layout into the pager's container without attaching it.
 */
package com.telrofen.welcome_sdk.ui.tutorial.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.telrofen.welcome_sdk.R;

public class TutorialFront3Fragment extends Fragment {
    // counters that only steer branches
    private static int state = 0;
    private static int seed = 1;

    /**
     * This carries no arguments, so recreating the fragment after a configuration change gives the
     * same page.
     */
    public static TutorialFront3Fragment newInstance() {
        TutorialFront3Fragment tutorialFront3Fragment = new TutorialFront3Fragment();
        int i = seed + 31;
        state = i % 128;
        if (!(i % 2 != 0)) {
            return tutorialFront3Fragment;
        }
        throw null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int i = state + 41;
        seed = i % 128;
        int i2 = i % 2;
        // The container supplies layout parameters only. The returned view is attached later by
        // the fragment manager, which is why attachToRoot is false.
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_tutorial_front_3, viewGroup, false);
        int i3 = seed + 105;
        state = i3 % 128;
        boolean z = true;
        if ((i3 % 2 != 0 ? '\f' : '_') == '_') {
            z = false;
        }
        if (z) {
            int i4 = 98 / 0;
        }
        return inflate;
    }
}

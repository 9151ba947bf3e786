/*
 * A pager adapter for the front-side tutorial. It reports four pages and maps positions 0 to 3 to
 * a new instance of the matching front tutorial fragment. The constructor passes
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen is resumed while its
 * neighbours stay merely started.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialFront4Fragment;

public class TutorialFrontAdapter extends FragmentPagerAdapter {
    // counters that only steer branches
    private static int seed = 1;
    private static int state = 0;

    public TutorialFrontAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The count is four, matching the positions that getItem knows how to build.
     */
    @Override
    public int getCount() {
        int i = seed + 29;
        state = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        int i2 = state + 43;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? '\t' : 'S') == 'S') {
            return 4;
        }
        throw null;
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position yet, so each page is normally built once and then reused. Any position other than 0
     * to 3 yields null.
     */
    @Override
    public Fragment getItem(int position) {
        int i2 = state + 23;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Position 0 skips every branch below and reaches the final return, which gives the first
        // front page.
        if (position != 0) {
            if (position == 1) {
                TutorialFront2Fragment tutorialFront2Fragment = TutorialFront2Fragment.newInstance();
                int i6 = state + 9;
                seed = i6 % 128;
                int i5 = i6 % 2;
                return tutorialFront2Fragment;
            }
            if (position == 2) {
                return TutorialFront3Fragment.newInstance();
            }
            if (position != 3) {
                int i7 = seed + 119;
                state = i7 % 128;
                int i8 = i7 % 2;
                return null;
            }
            return TutorialFront4Fragment.newInstance();
        }
        return TutorialFront1Fragment.newInstance();
    }
}

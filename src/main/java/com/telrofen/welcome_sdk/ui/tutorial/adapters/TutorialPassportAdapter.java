/*
 * A pager adapter for the passport tutorial, shaped like the front adapter. It reports a fixed
 * count of four and builds a new passport fragment for positions 0 to 3. Only the visible page is
 * resumed, because the constructor passes BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.telrofen.welcome_sdk.ui.tutorial.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport1Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport2Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport3Fragment;
import com.telrofen.welcome_sdk.ui.tutorial.fragments.TutorialPassport4Fragment;

public class TutorialPassportAdapter extends FragmentPagerAdapter {
    // counters that only steer branches
    private static int state = 0;
    private static int seed = 1;

    public TutorialPassportAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * This returns 4 on every call. The counter updates before the return do not affect the
     * result.
     */
    @Override
    public int getCount() {
        int i = seed;
        int i2 = i + 19;
        state = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 33;
        state = i4 % 128;
        int i5 = i4 % 2;
        return 4;
    }

    /**
     * The pager calls this only for a position whose fragment is not already held by the fragment
     * manager. Positions 0 to 3 map to passport pages 1 to 4, and anything else returns null.
     */
    @Override
    public Fragment getItem(int position) {
        int i2 = seed + 75;
        state = i2 % 128;
        int i5 = i2 % 2;
        if (position == 0) {
            return TutorialPassport1Fragment.newInstance();
        }
        // Position 1 skips this block and reaches the final return, which gives the second
        // passport page.
        if (position != 1) {
            if (position == 2) {
                TutorialPassport3Fragment tutorialPassport3Fragment = TutorialPassport3Fragment.newInstance();
                int i3 = seed + 49;
                state = i3 % 128;
                int i4 = i3 % 2;
                return tutorialPassport3Fragment;
            }
            if (position != 3) {
                return null;
            }
            return TutorialPassport4Fragment.newInstance();
        }
        return TutorialPassport2Fragment.newInstance();
    }
}

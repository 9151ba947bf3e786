package com.telrofen.welcome_sdk.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;

/**
 * Relays back stack changes to the activity it holds. The two fragment callbacks defer to the g0_2
 * helpers.
 */
public final class ActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final BaseActivity activity;

    public ActivityBackStackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Fragment fragment, boolean pop) {
        g0_2.a(this, fragment, pop);
    }

    @Override
    public void b(Fragment fragment, boolean pop) {
        g0_2.b(this, fragment, pop);
    }

    @Override
    public final void onBackStackChanged() {
        BaseActivity.handleBackStackChanged(activity);
    }
}

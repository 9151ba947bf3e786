/*
 * Forwards each fragment back stack change to a static handler on BaseActivity, passing the
 * activity given at construction so the handler knows which screen changed.
 */
package com.telrofen.welcome_sdk.ui;

import androidx.fragment.app.FragmentManager;

/**
 * Relays back stack changes to the activity it holds.
 */
public final class ActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final BaseActivity activity;

    public ActivityBackStackListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        BaseActivity.handleBackStackChanged(activity);
    }
}

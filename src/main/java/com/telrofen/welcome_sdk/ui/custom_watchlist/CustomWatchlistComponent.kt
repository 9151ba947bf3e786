/*
 * Dagger component, scoped to one activity, that injects the custom watchlist screen.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface CustomWatchlistComponent {
    fun inject(activity: CustomWatchlistActivity)
}

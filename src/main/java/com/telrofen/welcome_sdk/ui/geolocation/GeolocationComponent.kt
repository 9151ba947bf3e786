/*
 * Declares an activity-scoped component whose one method injects dependencies into a
 * GeolocationActivity.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface GeolocationComponent {
    fun inject(activity: GeolocationActivity)
}

/*
 * Declares the activity-scoped injector that fills a consent activity's dependencies.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface UserConsentComponent {
    fun inject(activity: UserConsentActivity)
}

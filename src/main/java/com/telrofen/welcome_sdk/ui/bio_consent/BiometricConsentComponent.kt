/*
 * Declares the activity-scoped injector that fills BiometricConsentActivity's fields.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface BiometricConsentComponent {
    fun inject(activity: BiometricConsentActivity)
}

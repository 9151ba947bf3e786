/*
 * Declares the activity-scoped component that injects a presenter into
 * GovernmentValidationActivity.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface GovernmentValidationComponent {
    fun inject(activity: GovernmentValidationActivity)
}

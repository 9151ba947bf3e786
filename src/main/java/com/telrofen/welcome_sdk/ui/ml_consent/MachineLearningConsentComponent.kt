/*
 * Declares the activity-scoped component that injects a presenter into
 * MachineLearningConsentActivity.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface MachineLearningConsentComponent {
    fun inject(activity: MachineLearningConsentActivity)
}

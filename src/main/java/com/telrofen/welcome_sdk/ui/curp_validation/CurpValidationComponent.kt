/*
 * Dagger component, scoped to one activity, that injects the CURP validation screen.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface CurpValidationComponent {
    fun inject(activity: CurpValidationActivity)
}

/*
 * Dagger component that injects the name screen's dependencies into NameActivity, scoped to one
 * activity.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface NameComponent {
    fun inject(activity: NameActivity)
}

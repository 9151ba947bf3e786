/*
 * One component injects all three tutorial screens, each through its own overload.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface TutorialComponent {
    fun inject(activity: TutorialFrontActivity)

    fun inject(activity: TutorialBackActivity)

    fun inject(activity: TutorialPassportActivity)
}

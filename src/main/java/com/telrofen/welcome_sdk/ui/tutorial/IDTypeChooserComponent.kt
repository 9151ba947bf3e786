/*
 * Lets the ID type chooser receive its presenter by injection; DaggerIDTypeChooserComponent
 * implements it.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface IDTypeChooserComponent {
    fun inject(activity: IDTypeChooserActivity)
}

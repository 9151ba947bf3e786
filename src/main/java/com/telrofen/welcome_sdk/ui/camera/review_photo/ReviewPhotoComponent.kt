/*
 * Dagger component scoped to the activity that fills the review photo screen's injected fields.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface ReviewPhotoComponent {
    fun inject(activity: ReviewPhotoActivity)
}

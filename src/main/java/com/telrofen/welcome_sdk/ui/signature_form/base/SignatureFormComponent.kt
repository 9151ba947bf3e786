/*
 * Lets a signature form screen receive its presenter by injection; DaggerSignatureFormComponent
 * implements it.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface SignatureFormComponent {
    fun inject(activity: BaseSignatureFormActivity)
}

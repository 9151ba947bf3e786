/*
 * Holds a selfie view and returns that same instance on request.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

class SelfiePresenterModule(private val mView: SelfieContract.View) {

    fun provideSelfieView(): SelfieContract.View {
        return mView
    }
}

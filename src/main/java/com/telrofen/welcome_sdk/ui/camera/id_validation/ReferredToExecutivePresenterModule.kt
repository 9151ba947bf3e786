/*
 * Holds a ReferredToExecutiveContract.View and returns that same instance on request.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ReferredToExecutivePresenterModule(val mView: ReferredToExecutiveContract.View) {

    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return mView
    }
}

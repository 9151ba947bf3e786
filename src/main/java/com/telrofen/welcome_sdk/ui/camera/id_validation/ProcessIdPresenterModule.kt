/*
 * Holds a ProcessIdContract.View and returns that same instance on request.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ProcessIdPresenterModule(val mView: ProcessIdContract.View) {

    fun provideProcessIdView(): ProcessIdContract.View {
        return mView
    }
}

/*
 * Holds the consent view and returns it whenever the component builds a presenter, so every
 * presenter gets this same view.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

class MachineLearningConsentPresenterModule(private val view: MachineLearningConsentContract.View) {

    fun provideMachineLearningConsentView(): MachineLearningConsentContract.View = view
}

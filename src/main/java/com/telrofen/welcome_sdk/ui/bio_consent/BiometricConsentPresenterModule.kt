/*
 * Holds a BiometricConsentContract.View and returns it from both a property and a provider method,
 * each of which updates counters in the companion object.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

class BiometricConsentPresenterModule(view: BiometricConsentContract.View) {
    private companion object {
        private var stateCounter = 1
        private var branchState = 0

        init {
            val seed = 1 + 105
            // The seed is 106, so branchState becomes 106, and because the seed is even, nothing
            // is thrown.
            branchState = seed % 128
            if (seed % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    private val presenterView: BiometricConsentContract.View = view

    val view: BiometricConsentContract.View
        get() {
            // branchState is only set in init, so step is 106 + 97 = 203, which is odd, and the
            // view is returned.
            val step = branchState + 97
            stateCounter = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return presenterView
        }

    fun provideBiometricConsentView(): BiometricConsentContract.View = presenterView.apply {
        stateCounter = (branchState + 111) % 128
        stateCounter = (branchState + 77) % 128
    }
}

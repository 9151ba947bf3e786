/*
 * Base A/B test that logs two analytics events through `FirebaseManager`: the experiment's
 * activation name on `trigger` and its goal name on `logResult`.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

import com.telrofen.welcome_sdk.analytics.firebase.FirebaseManager

abstract class AbTest(
    experiment: AbTestExperiment
) {
    private val eventName = experiment.activateTestName
    private val resultEventName = experiment.goalTestName

    open fun trigger() {
        FirebaseManager.logEvent(eventName)
    }

    fun logResult() {
        FirebaseManager.logEvent(resultEventName)
    }
}

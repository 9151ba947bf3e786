/*
 * Numeric experiment whose `evaluate` logs the activation event, then returns the fetched value.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

class DoubleAbTest(
    experiment: AbTestExperiment,
    private val value: Double
) : AbTest(experiment) {

    fun evaluate(): Double {
        super.trigger()
        return value
    }
}

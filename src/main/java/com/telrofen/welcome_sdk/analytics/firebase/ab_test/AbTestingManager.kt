/*
 * Process-wide registry keyed by experiment. `register` replaces any earlier test for the same
 * key, and `logTest` does nothing when no test is registered.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

object AbTestingManager {

    private val tests = mutableMapOf<AbTestExperiment, AbTest>()

    @JvmStatic
    fun <T : AbTest> findTest(experiment: AbTestExperiment): T? = tests[experiment] as? T

    @JvmStatic
    fun <T: AbTest> register(experiment: AbTestExperiment, test: T) = tests.put(experiment, test)

    @JvmStatic
    fun logTest(experiment: AbTestExperiment) = tests[experiment]?.logResult()
}

/*
 * Boolean experiment that either runs a branch callback or returns its value. `trigger` logs
 * activation, then runs the `onTrue` or `onFalse` action, so the chosen one must be set first or
 * the lateinit access throws. `evaluate` logs activation and returns the flag.
 */
package com.telrofen.welcome_sdk.analytics.firebase.ab_test

class BooleanAbTest(
    experiment: AbTestExperiment,
    private val value: Boolean
) : AbTest(experiment) {

    private lateinit var trueAction: (() -> Unit)
    private lateinit var falseAction: (() -> Unit)

    fun onTrue(action: (() -> Unit)): BooleanAbTest {
        this.trueAction = action
        return this
    }

    fun onFalse(action: (() -> Unit)): BooleanAbTest {
        this.falseAction = action
        return this
    }

    override fun trigger() {
        super.trigger()

        if (value) {
            trueAction.invoke()
        } else {
            falseAction.invoke()
        }
    }

    fun evaluate(): Boolean {
        super.trigger()
        return value
    }
}

/*
 * Adapts a SardineRiskSdkWrapper to a one-argument function, so that invoking it with a config map
 * passes that map to wrapper.initWithConfig through handleConfig.
 */
package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda

internal class ConfigMapHandler(private val wrapper: SardineRiskSdkWrapper) : Lambda<Unit>(1), (Map<String, Any>) -> Unit {

    private fun handleConfig(map: Map<String, Any>) {
        val value = flowSeed + 47
        flowCounter = value % 128
        if (value % 2 == 0) {
            wrapper.initWithConfig(map)
        } else {
            wrapper.initWithConfig(map)
            val quotient = 15 / 0
        }
    }

    override fun invoke(map: Map<String, Any>) {
        // flowSeed stays at 1 in this class, so value is 118 and marker becomes 15, which makes
        // invoke return after handleConfig; there, value is 48, which selects the even branch.
        val value = flowSeed + 117
        flowCounter = value % 128
        val marker = if (value % 2 != 0) 87 else 15
        handleConfig(map)
        if (marker == 15) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        // Counters driving the opaque branch predicates above.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}

/*
 * Immutable record of two long ids, a label, an expiry and a count.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class FlowModulesEntity(
    val primaryId: Long,
    val secondaryId: Long,
    val label: String,
    val expiry: Long,
    val count: Int
) {
    companion object {
        /**
         * Callable from Java as a static method, and it always throws IllegalStateException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("FlowModulesEntity.dispatch: the call target is hidden")
    }
}

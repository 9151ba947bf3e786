/*
 * Holds one flow_config row: a key that defaults to 0 so the database can assign it on insert, and
 * a nullable flow tag.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class FlowConfigEntity(
    val id: Long = 0L,
    val flowTag: String?
) {
    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("FlowConfigEntity.dispatch: the call target is hidden")
    }
}

/*
 * Holds one delayed-onboarding record linking a session config and a flow config; its two helpers
 * only set the completed and synced flags to true.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class DelayedOnboardingEntity(
    val id: Long = 0L,
    val sessionConfigId: Long,
    val flowConfigId: Long,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var syncStatus: String? = null
) {
    fun setCompleted() {
        isCompleted = true
    }

    fun markSynced() {
        isSynced = true
    }
}

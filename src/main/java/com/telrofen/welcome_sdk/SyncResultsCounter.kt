/*
 * Splits a sync run into synced and not-synced counts, counting each returned entity as not
 * synced.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

internal class SyncResultsCounter(private val total: Int) : (List<DelayedOnboardingEntity>) -> Pair<Int, Int> {

    override fun invoke(results: List<DelayedOnboardingEntity>): Pair<Int, Int> {
        val notSyncedCount = results.size
        // For example, total 5 with 2 results gives (3, 2).
        val syncedCount = total - notSyncedCount

        return syncedCount to notSyncedCount
    }

}

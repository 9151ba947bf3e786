/*
 * Maps a pair of Long values to a new DelayedOnboardingEntity through a one-argument function
 * object. invoke chooses its path from the parity of callStep + 71, and both paths go through
 * mapPair.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import kotlin.Pair
import kotlin.jvm.internal.Lambda

private object DelayedOnboardingEntityMapper : Lambda<DelayedOnboardingEntity>(1), (Pair<Long, Long>) -> DelayedOnboardingEntity {

    private var callStep = 1
    private var callCounter = 0

    init {
        val counter = callStep + 103
        callCounter = counter % 128
        if (counter % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val unused = 55 / 0
        }
    }

    // Builds a new entity from the two values of the pair.
    private fun mapPair(
        input: Pair<Long, Long>
    ): DelayedOnboardingEntity {
        val first = input.first
        val second = input.second
        // The entity gets 0L, then pair.first and pair.second in order, then false, false and
        // null.
        val entity = DelayedOnboardingEntity(0L, first, second, false, false, null)
        val counter = callStep + 113
        callCounter = counter % 128
        // The entity is returned only when callStep + 113 is even.
        if (counter % 2 == 0) {
            return entity
        }
        throw NullPointerException()
    }

    override fun invoke(p1: Pair<Long, Long>): DelayedOnboardingEntity {
        val counter = callStep + 71
        callCounter = counter % 128
        // The parity of callStep + 71 selects between returning the mapped entity directly and the
        // other path.
        val branch = if (counter % 2 != 0) 33 else 17
        if (branch == 17) {
            return mapPair(p1)
        }
        mapPair(p1)
        throw NullPointerException()
    }
}

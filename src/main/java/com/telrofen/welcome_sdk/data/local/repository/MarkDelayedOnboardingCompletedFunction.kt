/*
 * Marks a delayed onboarding record as completed and persists it: invoke passes the entity to a
 * helper that fetches the onboarding DAO, calls setCompleted and returns the DAO's update
 * operation for that entity.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.b_2
import io.reactivex.f_2
import kotlin.jvm.internal.m_2

internal class MarkDelayedOnboardingCompletedFunction(
    private val repository: DelayedOnboardingRepository,
) : Function1<DelayedOnboardingEntity, f_2>, m_2(1) {

    override fun invoke(p1: DelayedOnboardingEntity): f_2 {
        return markCompleted(p1)
    }

    private fun markCompleted(entity: DelayedOnboardingEntity): f_2 {
        val dao: DelayedOnboardingDao = DelayedOnboardingRepository.getDatabase(repository).delayedOnboardingDao()
        // This calls setCompleted on the passed entity itself rather than on a copy, and before
        // the update is built, so that call takes effect whether or not the returned operation is
        // ever run.
        entity.setCompleted()
        val result: b_2 = dao.updateDelayedOnboarding(entity)
        return result
    }
}

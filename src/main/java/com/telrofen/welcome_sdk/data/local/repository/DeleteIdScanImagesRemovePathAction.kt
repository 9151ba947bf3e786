/*
 * Clears both image paths of an ID scan record: invoke passes the entity to a helper that writes a
 * copy with frontImagePath and backImagePath set to null through the ID scan DAO and returns that
 * update operation unchanged.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.b_2
import io.reactivex.f_2
import kotlin.jvm.internal.m_2

internal class DeleteIdScanImagesRemovePathAction(
    private val repository: DelayedOnboardingRepository,
) : Function1<IdScanEntity, f_2>, m_2(1) {

    override fun invoke(p1: IdScanEntity): f_2 {
        return deleteIdScan(p1)
    }

    private fun deleteIdScan(entity: IdScanEntity): f_2 {
        val result: b_2 = DelayedOnboardingRepository.getDatabase(repository).idScanDao().update(
            entity.copy(
                frontImagePath = null,
                backImagePath = null,
            )
        )
        return result
    }
}

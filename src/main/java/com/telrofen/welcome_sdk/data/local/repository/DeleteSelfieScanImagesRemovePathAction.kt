/*
 * Clears the image path of a selfie scan record: invoke hands the entity to a helper that fetches
 * the selfie scan DAO from the repository's database and returns its update of a copy whose
 * imagePath is null, with every other field passed as it is.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.f_2
import kotlin.jvm.internal.m_2

internal class DeleteSelfieScanImagesRemovePathAction(
    private val repository: DelayedOnboardingRepository,
) : Function1<SelfieScanEntity, f_2>, m_2(1) {

    override fun invoke(p1: SelfieScanEntity): f_2 {
        return deleteSelfieScan(p1)
    }

    private fun deleteSelfieScan(entity: SelfieScanEntity): f_2 {
        val dao: SelfieScanDao = DelayedOnboardingRepository.getDatabase(repository).selfieScanDao()
        return dao.update(
            entity.copy(
                imagePath = null,
            )
        )
    }
}

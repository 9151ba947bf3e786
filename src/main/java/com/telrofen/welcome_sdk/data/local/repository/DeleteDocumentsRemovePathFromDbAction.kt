/*
 * Clears the stored image path of a document scan record: invoke passes the entity to a helper
 * that writes a copy with imagePath set to null through the database's document scan DAO and
 * returns that update operation.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.b_2
import io.reactivex.f_2
import kotlin.jvm.internal.m_2

internal class DeleteDocumentsRemovePathFromDbAction(
    private val repository: DelayedOnboardingRepository,
) : Function1<DocumentScanEntity, f_2>, m_2(1) {

    override fun invoke(p1: DocumentScanEntity): f_2 {
        return deleteDocument(p1)
    }

    private fun deleteDocument(entity: DocumentScanEntity): f_2 {
        val result: b_2 = DelayedOnboardingRepository.getDatabase(repository).documentScanDao()
            .update(entity.copy(imagePath = null))
        return result
    }
}

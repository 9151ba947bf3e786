/*
 * Applies a completed scan's values to a document scan entity and writes it through the database's
 * document scan DAO. The values are fixed at construction, and each call applies them to the
 * entity it is given.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.f_2

import java.io.File

// Stores the captured file, document type and hint on the entity and flags the scan as completed.
internal class DocumentScanCompletionUpdater(
    private val database: DelayedOnboardingDatabase,
    private val file: File,
    private val documentType: DocumentType,
    private val displayHint: String
) : (DocumentScanEntity) -> f_2 {

    override fun invoke(entity: DocumentScanEntity): f_2 {
        // The file is stored as its absolute path in frontSide and the hint in
        // idValidationResponse. Fields not named in copy keep the entity's values, and the DAO's
        // result is returned unchanged.
        return database.documentScanDao().update(
            entity.copy(
                frontSide = file.absolutePath,
                documentEntityType = documentType,
                idValidationResponse = displayHint,
                isCompleted = true
            )
        )
    }
}

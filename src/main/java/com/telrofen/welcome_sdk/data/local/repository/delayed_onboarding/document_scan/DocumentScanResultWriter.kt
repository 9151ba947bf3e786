package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.f_2

// Flags the stored scan as having its result saved, keeping all other values.
internal class DocumentScanResultWriter(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> f_2 {

    override fun invoke(entity: DocumentScanEntity): f_2 {
        // Only isResultSaved changes; every other field is written as it is on the passed entity.
        return repository.database()
            .documentScanDao()
            .update(entity.copy(isResultSaved = true))
    }
}

package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.b_2
import io.reactivex.w_2
import java.io.File
import kotlin.Pair

/**
 * Syncs one stored document scan. It uploads the scan file, runs any follow-up processing its type
 * needs, and saves the result against the entity.
 */
class DocumentScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
): EntitySynchronizer<Any> {
    /**
     * Read once at construction, so this value does not change if the entity is marked synced
     * later.
     */
    private val synced: Boolean = entity.isUploaded

    override fun isSynced(): Boolean = synced
    override fun saveFunction(data: Any): b_2 {
        // Throws ClassCastException if the data is any other type.
        data as WrappedResponseDocumentScan
        return b_2.j {
            moduleRepository.saveDocumentScanResult(entity.id, entity.documentType, data)
        }
    }

    override  fun syncFunction(): w_2<out WrappedResponseDocumentScan> {
        return w_2.e {
            // A null or empty path, or a file that no longer exists, is reported as a result
            // carrying MissingFileException, and no upload is attempted.
            if (entity.filePath.isNullOrEmpty() || !File(entity.filePath!!).exists()) {
                w_2.y(
                    WrappedResponseDocumentScan(
                        exception = MissingFileException()
                    )
                )
            } else {
                repository
                    .sendDocumentScan(
                        entity.documentType,
                        File(entity.filePath),
                        entity.side,
                        null,
                        0
                    )
                    .singleOrError()
                    .r { responseUpload ->
                        if (!responseUpload.isSuccess) {
                            // A failed upload skips processing, so the second element of the pair
                            // is null.
                            return@r w_2.y(WrappedResponseDocumentScan(it = Pair(responseUpload, null)))
                        }

                        // Only address statements and medical documents need a follow-up
                        // processing call. Every other type keeps just the upload response, with
                        // null data.
                        when (entity.documentType) {
                            DocumentType.ADDRESS_STATEMENT -> {
                                return@r processAddressDocument(responseUpload)
                            }
                            DocumentType.MEDICAL_DOC -> {
                                return@r processMedicalDocument(responseUpload)
                            }
                            else -> {
                                w_2.y(
                                    WrappedResponseDocumentScan(
                                        it = Pair(
                                            responseUpload,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                    }
                    .B { err ->
                        // Handled errors become a result carrying the exception; others fail the sync
                        if (err.isBadRequestError() ||
                            ErrorUtils.hasKnownCause(ErrorUtils.errorCode(err))) {
                            return@B w_2.y(
                                WrappedResponseDocumentScan(
                                    exception = err
                                )
                            )
                        }
                        return@B w_2.o(err)
                    }
            }
        }
    }

    private fun processAddressDocument(it: ResponseSuccess): w_2<WrappedResponseDocumentScan> {
        return repository
            .processAddressStatement()
            .singleOrError()
            .r {
                // This lambda ignores the processing result. Only the OCR data fetched with the
                // current token is paired with the upload response.
                repository
                    .fetchOCRData(repository.token)
                    .singleOrError()
            }
            .z { data ->
                WrappedResponseDocumentScan(it = Pair(it, data))
            }
    }

    private fun processMedicalDocument(it: ResponseSuccess): w_2<WrappedResponseDocumentScan> {
        return repository
            .processMedicalDoc()
            .singleOrError()
            .z { data ->
                WrappedResponseDocumentScan(it = Pair(it, data))
            }
    }
}

/*
 * Syncs one stored document-scan entity with the server and stores what comes back. syncFunction
 * checks that the local file exists and uploads it through the repository. For address statements
 * and medical documents it then runs the matching server processing step, and it wraps the upload
 * response and any processed data in a WrappedResponseDocumentScan. A missing file, a bad-request
 * error or an error with a known code becomes a wrapped result carrying the throwable instead of a
 * failed Single. saveFunction expects that wrapped result and passes it to the module repository
 * under the entity's id and document type.
 */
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
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import kotlin.Pair

class DocumentScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
): EntitySynchronizer<Any> {
    /**
     * Read once at construction, so later changes to entity.isUploaded on the same entity are not
     * seen by isSynced.
     */
    private val synced: Boolean = entity.isUploaded

    override fun isSynced(): Boolean = synced
    override fun saveFunction(result: Any): Completable {
        // Throws ClassCastException if the result is any other type.
        result as WrappedResponseDocumentScan
        // Deferring means saveDocumentScanResult is invoked only when the Completable is
        // subscribed, not when saveFunction is called.
        return Completable.defer {
            moduleRepository.saveDocumentScanResult(entity.id, entity.documentType, result)
        }
    }

    override  fun syncFunction(): Single<out WrappedResponseDocumentScan> {
        return Single.defer {
            // A null or empty path, or a file no longer on disk, yields a result holding
            // MissingFileException, so no upload is attempted.
            if (entity.filePath.isNullOrEmpty() || !File(entity.filePath!!).exists()) {
                Single.just(
                    WrappedResponseDocumentScan(
                        throwable = MissingFileException()
                    )
                )
            } else {
                // singleOrError makes the upload fail if the stream completes without an item or
                // emits more than one.
                repository
                    .sendDocumentScan(
                        entity.documentType,
                        File(entity.filePath!!),
                        entity.name,
                        null,
                        0
                    )
                    .singleOrError()
                    .flatMap { responseUpload ->
                        if (!responseUpload.isSuccess) {
                            // An unsuccessful upload response is wrapped with null data and skips
                            // any processing step.
                            return@flatMap Single.just(WrappedResponseDocumentScan(pair = Pair(responseUpload, null)))
                        }

                        // Only ADDRESS_STATEMENT and MEDICAL_DOC trigger further server calls;
                        // every other type is wrapped with null data.
                        when (entity.documentType) {
                            DocumentType.ADDRESS_STATEMENT -> {
                                return@flatMap processAddressDocument(responseUpload)
                            }
                            DocumentType.MEDICAL_DOC -> {
                                return@flatMap processMedicalDocument(responseUpload)
                            }
                            else -> {
                                Single.just(
                                    WrappedResponseDocumentScan(
                                        pair = Pair(
                                            responseUpload,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                    }
                    .onErrorResumeNext { err: Throwable ->
                        // Handled errors become a result carrying the exception; others fail the sync
                        if (err.isBadRequestError() ||
                            ErrorUtils.hasKnownCause(ErrorUtils.errorCode(err))) {
                            return@onErrorResumeNext Single.just(
                                WrappedResponseDocumentScan(
                                    throwable = err
                                )
                            )
                        }
                        // Errors that are neither bad requests nor of a known code propagate and
                        // fail the sync.
                        return@onErrorResumeNext Single.error(err)
                    }
            }
        }
    }

    /**
     * Runs address processing first and only then fetches OCR data with the repository token. The
     * result pairs the upload response with that OCR data, and errors from either call reach the
     * error handler in syncFunction.
     */
    private fun processAddressDocument(it: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return repository
            .processAddressStatement()
            .singleOrError()
            .flatMap {
                repository
                    .fetchOCRData(repository.token)
                    .singleOrError()
            }
            .map { data ->
                WrappedResponseDocumentScan(pair = Pair(it, data))
            }
    }

    /**
     * Pairs the upload response with the medical processing result, with no OCR fetch afterwards.
     */
    private fun processMedicalDocument(it: ResponseSuccess): Single<WrappedResponseDocumentScan> {
        return repository
            .processMedicalDoc()
            .singleOrError()
            .map { data ->
                WrappedResponseDocumentScan(pair = Pair(it, data))
            }
    }
}

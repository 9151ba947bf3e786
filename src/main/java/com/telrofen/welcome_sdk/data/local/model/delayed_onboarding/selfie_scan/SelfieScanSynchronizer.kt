package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

class SelfieScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val moduleRepository: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<Any> {

    /**
     * Read once at construction, so a later change to the entity's skip flag is not reflected in
     * isSynced.
     */
    private val skipValidation: Boolean = entity.skipValidation

    override fun isSynced(): Boolean = skipValidation

    override fun syncFunction(): Single<ResponseAddFace> =
        Single.defer { buildSync() }

    /**
     * The header map cast is unchecked: only the Map type is verified at runtime, so wrong key or
     * value types surface later, where the map is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildSync(): Single<ResponseAddFace> =
        // If the image path is missing or the file does not exist,
        // emit a result carrying a MissingFileException instead of uploading
        if (entity.id.isNullOrEmpty() || File(entity.id!!).exists().not())
            Single.just(ResponseAddFace(MissingFileException()))
        else
            Single.fromCallable { loadBase64Image(entity) }
                // Failures while reading the image are reported as a missing file
                .onErrorResumeNext { error: Throwable -> Single.error<String>(MissingFileException(error)) }
                .flatMap { image ->
                    welcomeRepository.addFace(
                        image,
                        SelfieScanEntity.getMetricValues(
                            arrayOf<Any?>(entity), 1376338268, -1376338268,
                            System.identityHashCode(entity)
                        ) as Map<String, Float>,
                        entity.captureType
                    ).firstOrError()
                }
                // Bad requests, errors matched by ErrorUtils and missing files become a result,
                // any other error is passed on
                .onErrorResumeNext { error: Throwable ->
                    if (error.isBadRequestError()
                        || ErrorUtils.hasKnownCause(ErrorUtils.errorCode(error))
                        || error is MissingFileException
                    )
                        // The error travels inside the response, so saveFunction still receives it
                        // instead of the chain failing.
                        Single.just(ResponseAddFace(error))
                    else
                        Single.error<ResponseAddFace>(error)
                }

    /**
     * The result must be a ResponseAddFace, as emitted by syncFunction; any other type throws
     * ClassCastException here.
     */
    override fun saveFunction(result: Any): Completable =
        this.saveFace(result as ResponseAddFace)

    private fun saveFace(face: ResponseAddFace): Completable =
        Completable.defer { moduleRepository.saveSelfieScanResult(face, entity.timestamp) }

    companion object {
        /**
         * Any exception thrown while reading or encoding this file is turned into a
         * MissingFileException by the first onErrorResumeNext in buildSync.
         */
        private fun loadBase64Image(entity: SelfieScanEntity) =
            BitmapUtils.getBase64FromBitmap(
                BitmapUtils.getBitmapFromFile(
                    File(entity.id!!)
                )
            )
    }
}

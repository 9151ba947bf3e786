package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.b_2
import io.reactivex.w_2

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
    private val skipValidation: Boolean = entity.skipCurrentValidationPhase()

    override fun isSynced(): Boolean = skipValidation

    override fun syncFunction(): w_2<ResponseAddFace> =
        w_2.e { buildSync() }

    /**
     * The header map cast is unchecked: only the Map type is verified at runtime, so wrong key or
     * value types surface later, where the map is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun buildSync(): w_2<ResponseAddFace> =
        // If the image path is missing or the file does not exist,
        // emit a result carrying a MissingFileException instead of uploading
        if (entity.cancel().isNullOrEmpty() || File(entity.cancel()).exists().not())
            w_2.y(ResponseAddFace(MissingFileException()))
        else
            w_2.v { loadBase64Image(entity) }
                // Failures while reading the image are reported as a missing file
                .B { w_2.o<String>(MissingFileException(it)) }
                .r { image ->
                    welcomeRepository.addFace(
                        image,
                        SelfieScanEntity.CipherOutputStream(
                            arrayOf<Any?>(entity), 1376338268, -1376338268,
                            System.identityHashCode(entity)
                        ) as Map<String, String>,
                        entity.IncodeWelcomeAPI()
                    ).firstOrError()
                }
                // Bad requests, errors matched by ErrorUtils and missing files become a result,
                // any other error is passed on
                .B { error ->
                    if (error.isBadRequestError()
                        || ErrorUtils.CipherOutputStream(ErrorUtils.CipherOutputStream(error))
                        || error is MissingFileException
                    )
                        // The error travels inside the response, so saveFunction still receives it
                        // instead of the chain failing.
                        w_2.y(ResponseAddFace(error))
                    else
                        w_2.o<ResponseAddFace>(error)
                }

    /**
     * The result must be a ResponseAddFace, as emitted by syncFunction; any other type throws
     * ClassCastException here.
     */
    override fun saveFunction(result: Any): b_2 =
        this.saveFace(result as ResponseAddFace)

    private fun saveFace(face: ResponseAddFace): b_2 =
        b_2.j { moduleRepository.getDateOfExpiryCheckDigit(face, entity.getDateOfExpiryCheckDigit()) }

    companion object {
        /**
         * Any exception thrown while reading or encoding this file is turned into a
         * MissingFileException by the first B handler.
         */
        private fun loadBase64Image(entity: SelfieScanEntity) =
            BitmapUtils.getBase64FromBitmap(
                BitmapUtils.getBitmapFromFile(
                    File(entity.cancel())
                )
            )
    }
}

/*
 * Stores the ID-scan step of a delayed onboarding flow through the DAOs of
 * DelayedOnboardingDatabase, returning RxJava Completable and Maybe chains that do nothing until
 * subscribed. Adding the module inserts an IdScanEntity and links it to the flow's config through
 * a FlowModulesEntity row. Later updates find that entity by going from the given id to the flow
 * config id, then to the module id, then to the IdScanEntity, and write back a modified copy. Scan
 * responses become an IdScanResultEntity with an error class name picked by ordered checks, after
 * which the entity is flagged as having its response saved.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import com.protect.runtime.CipherState
import com.protect.runtime.reflect.ReflectionCache

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single

import java.lang.reflect.Method

class IdScanModuleRepository(private val database: DelayedOnboardingDatabase) {


    companion object{
        /**
         * Passed as the second int argument to the reflected transform for every character that
         * decodeString handles.
         */
        private const val CHAR_KEY = 810812741

        /**
         * Byte table read by decodeName; when it is null, decodeName builds its first value
         * differently and starts one position later.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes the name of a runtime method that is looked up by reflection
        private fun decodeName(
            seed: Short,
            count: Int,
            start: Int,
        ): String {
            // The start position moves back two bytes per unit of start, the output holds
            // count*3+1 bytes, and the first byte comes from seed+99.
            var position = 4 - start * 2
            val size = count * 3 + 1
            val source = nameBytes
            var value = seed + 99
            val decodedBytes = ByteArray(size)
            val lastIndex = size - 1
            var index = 0
            // With no table, the first value becomes lastIndex minus the seeded value, and reading
            // starts one byte further on.
            if (source == null) {
                value = -value + lastIndex
                position++
            }
            // Each pass stores the low byte of value and returns once the last slot is filled;
            // otherwise the next table byte is subtracted for the following slot. With count 0 the
            // size is 1, so the loop returns on its first pass and never reads the table.
            while (true) {
                decodedBytes[index] = value.toByte()
                if (index == lastIndex) {
                    return String(decodedBytes, Charsets.ISO_8859_1)
                }
                index++
                value = -source!![position] + value
                position++
            }
        }

        // Decrypts an obfuscated string: each character is shifted and passed through the runtime cipher,
        // then the result is optionally rotated and reversed
        private fun decodeString(rotation: Int, length: Int, offset: Int, reversed: Boolean, s: String?): String {
            val chars = s?.toCharArray()
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; the reflected advance call below moves
            // it forward, so the loop ends only through that call.
            while (state.index < length) {
                val index = state.index
                state.current = chars!![index]
                // The character code is shifted by offset first; this intermediate value is
                // overwritten once the transform returns.
                val shifted = (offset + state.current.code).toChar()
                decoded[index] = shifted
                val transformed: Char
                try {
                    // The Method is resolved once and cached under a fixed key, so later
                    // characters and later calls skip the class load and the getMethod lookup.
                    val methodCache = ReflectionCache.methodCache
                    var transform = methodCache[-1785762112]
                    if (transform == null) {
                        val cipherClass = ReflectionCache.loadClass(1107, 19, 41993.toChar()) as Class<*>
                        transform = cipherClass.getMethod(
                            decodeName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-1785762112] = transform
                    }
                    transformed = (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown to surface the underlying failure.
                    throw e.cause ?: e
                }
                decoded[index] = transformed
                try {
                    val methodCache = ReflectionCache.methodCache
                    var advance = methodCache[-1166800298]
                    if (advance == null) {
                        val cipherClass = ReflectionCache.loadClass(2290, 31, 39642.toChar()) as Class<*>
                        advance = cipherClass.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                        methodCache[-1166800298] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Rotates left by rotation places, which must not exceed length: with length 5 and
            // rotation 2, "abcde" becomes "cdeab", since the first two characters move to the end.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }

            // Reverses into a new array; as in the first loop, the reflected advance call is what
            // steps state.index.
            if (reversed) {
                val reversedChars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversedChars[index] = decoded[length - index - 1]
                    try {
                        val methodCache = ReflectionCache.methodCache
                        var advance = methodCache[-1166800298]
                        if (advance == null) {
                            val cipherClass = ReflectionCache.loadClass(2290, 31, 39642.toChar()) as Class<*>
                            advance = cipherClass.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                            methodCache[-1166800298] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversedChars
            }

            return String(decoded)
        }
    }

    /**
     * Writes the row that ties a module entity to a flow config at a position in the flow.
     */
    private fun flowModules(flowModulesEntity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * Looks up by the IdScanEntity id directly; the Maybe is empty when no row matches.
     */
    fun getIdScan(id: Long): Maybe<IdScanEntity> {
        return database.idScanDao().getIdScanById(id)
    }

    /**
     * The entity is built with id 0L and no images, and the id returned by the insert is what the
     * link row stores. The module type name is a Maybe turned into a Single, so a missing ID_SCAN
     * type fails the chain with an error instead of completing. An error from any of the three
     * zipped sources means no link row is written.
     */
    fun addIdScanModule(id: Long, scanStep: IdScan.ScanStep?, positionInFlow: Int): Completable {
        return Single.zip(
            database.idScanDao().insertIdScan(
                IdScanEntity(0L, null, null, null, false, scanStep?.name, CaptureType.DEFAULT, false, false)
            ),
            database.moduleTypeDao().getModuleTypeName(
                ModuleTypeTables.ID_SCAN.tableName
            ).toSingle(),
            database.delayedOnboardingDao().getFlowConfigId(id),
            { idScanId: Long, moduleName: String, flowConfigId: Long ->
                Triple(idScanId, moduleName, flowConfigId)
            })
            .flatMapCompletable { (idScanId, moduleName, flowConfigId) ->
                flowModules(
                    FlowModulesEntity(0L, flowConfigId, moduleName, idScanId, positionInFlow)
                )
            }
    }


    /**
     * If no module id or entity is found, the Maybe is empty and the Completable completes without
     * updating anything.
     */
    fun setIdType(id: Long, idType: IdScan.IdType): Completable {
        return database.delayedOnboardingDao().getFlowConfigId(id)
            .flatMapMaybe { flowConfigId ->
                database.flowModulesDao()
                    .getModuleIdByConfigId(flowConfigId, ModuleTypeTables.ID_SCAN.tableName)

            }.flatMap { moduleId ->
                database.idScanDao()
                    .getIdScanById(moduleId)
            }.flatMapCompletable { idScanEntity: IdScanEntity ->
                database.idScanDao()
                    .update(idScanEntity.copy(idType = idType.name))
            }
    }

    /**
     * defer delays buildResult, including error classification and the insert, until subscription.
     * Then the IdScanEntity with this same id is flagged as saved, or nothing happens if none
     * exists.
     */
    fun saveIdScanResponse(responseIdScan: ResponseIdScan, id: Long, scanStep: IdScan.ScanStep): Completable {
        return Completable.defer {
        buildResult(id, scanStep, responseIdScan)
        }
            .andThen(getIdScan(id).flatMapCompletable { idScan: IdScanEntity ->
                database.idScanDao()
                    .update(
                        idScan.copy(
                            isResponseSaved = true
                        )
                    )
            })
    }

    /**
     * The result row takes the scan step name, flags and labels from the response, with nulls
     * replaced by empty strings.
     */
    private fun buildResult(id: Long, scanStep: IdScan.ScanStep, responseIdScan: ResponseIdScan): CompletableSource {
        val errorType = classifyError(responseIdScan)
        val idScanResult = IdScanResultEntity(
            id,
            scanStep.name,
            responseIdScan.isClassified(),
            responseIdScan.isReadable(),
            responseIdScan.getIdName().orEmpty(),
            responseIdScan.getIdCode().orEmpty(),
            responseIdScan.getIdScore(),
            responseIdScan.getIdLabel().orEmpty(),
            (if (errorType.isNullOrEmpty()) {
                // Which of the two built labels is stored depends only on whether classifyError
                // found an error.
                decodeString(6, 7, 132, false, "")
            } else {
                decodeString(4, 5, 134, true, "")
            }).intern(),
            errorType,
            responseIdScan.getIdType().orEmpty()
        )

        // ignoreElement drops the inserted row's returned value and keeps only success or failure.
        return database.idScanResultDao().insertIdScanResult(idScanResult).ignoreElement()
    }

    /**
     * The given id goes through getFlowConfigId, as in setIdType, and an empty lookup completes
     * without an update.
     */
    fun completeOrUpdateIdScan(id: Long, image: String?, idType: String, skipValidations: Boolean, step: ValidationPhase): Completable {

        val flowValues = database.delayedOnboardingDao().getFlowConfigId(id)
            .flatMapMaybe({ flowConfigId ->
                database.flowModulesDao().getModuleIdByConfigId(flowConfigId, ModuleTypeTables.ID_SCAN.tableName

                )
            })
        return flowValues.flatMap { moduleId ->
            database.idScanDao().getIdScanById(moduleId)

        }.flatMapCompletable { idScanEntity ->
                val checkSteps = step == ValidationPhase.SCAN_ID_FRONT
                val checkPassport = step == ValidationPhase.SCAN_PASSPORT

                // SCAN_ID_FRONT and SCAN_PASSPORT write the image to the front and keep the stored
                // back; any other phase keeps the stored front and writes the image to the back.
                // For SCAN_ID_BACK, the front stays, the back becomes image, and isLastSide is
                // true.
                val isFront = step == ValidationPhase.SCAN_ID_FRONT || step == ValidationPhase.SCAN_PASSPORT
                val frontVerdict = if (checkSteps || checkPassport) image else idScanEntity.idFrontImage
                val backVerdict = if (isFront) idScanEntity.idBackImage else image
                // A passport has a single side, so it completes the scan at once, like the back of
                // an ID card.
                val isLastSide =
                    step == ValidationPhase.SCAN_PASSPORT || step == ValidationPhase.SCAN_ID_BACK

                database.idScanDao().update(idScanEntity.copy(
                    idFrontImage = frontVerdict,
                    idBackImage = backVerdict, idType = idType, hasMatch = skipValidations, isScanCompleted = isLastSide))

        }
    }

    /**
     * The first matching branch wins, so order decides the result: a classified response with
     * count 25 and sharpness 10 yields ScanSharpnessError even if it is also unreadable. An
     * unclassified response whose idType matches the built constant, ignoring case, is reported as
     * unacceptable before the general classification error. The method returns the simple class
     * name, or null when every check passes.
     */
    private fun classifyError(responseIdScan: ResponseIdScan): String? {
        return when {
            (!responseIdScan.isClassified() && responseIdScan.getIdType() != null && responseIdScan.getIdType().equals(decodeString(13, 20, 132, true, "").intern(),
                true)) -> IdTypeUnacceptableError::class
            (!responseIdScan.isClassified()) -> ScanClassificationError::class
            responseIdScan.getCount() < 20 -> ScanGlareError::class
            responseIdScan.getSharpness() < 20 -> ScanSharpnessError::class
            responseIdScan.ratio > 1.0 -> ScanShadowError::class
            !responseIdScan.isReadable() -> ReadabilityError::class
            // Matches on the runtime type of the error object carried by the response, not on a
            // flag.
            responseIdScan.getError() is ScanFacesNotFoundServerError -> ScanFacesNotFoundServerError::class
            else -> null
        }?.java?.simpleName
    }



    }

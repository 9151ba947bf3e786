/*
 * Stores face-match onboarding data in the local delayed-onboarding database through RxJava chains
 * of DAO calls. A face-match row is created and linked to a flow as a module row carrying a
 * priority. Its result is written later, and the row is then flagged through markResultsSaved.
 * Completion finds the row through the flow's config id and the face-match module table name.
 * Result status text comes from a private companion routine that turns character pairs back into
 * strings with reflectively resolved helpers.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import com.guard.strings.DecoderState
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Method

/**
 * Keeps no state beyond the database, so each call builds its chain fresh from the DAOs.
 */
class FaceMatchModuleRepository(
    private val database: DelayedOnboardingDatabase
) {

    private fun insertFlowModule(flowModule: FlowModulesEntity): Completable =
        database.flowModulesDao().setFlowModules(flowModule)

    /**
     * toSingle turns an empty Maybe into an error, so an unknown module type fails the caller's
     * chain rather than completing empty.
     */
    private fun getModuleTypeId(moduleType: String): Single<String> =
        database.moduleTypeDao().getModuleTypeName(moduleType).toSingle()

    fun saveFaceMatchResults(face: WrappedResponseProcessFace, faceMatchId: Long): Completable {
        val response = face.response
        val result = if (response != null) {
            // The threshold is inclusive: a score of 0.6 picks the passing status and sets the
            // boolean true, while 0.59 picks the other status and false.
            val status = if (response.getScoreA() >= 0.6f) {
                decryptString("", 7)
            } else {
                decryptString("", 5)
            }
            FaceMatchResultEntity(
                0L,
                faceMatchId,
                response.getScoreA(),
                response.getScoreA() >= 0.6f,
                response.getFlagA(),
                response.getText(),
                response.getFlagB(),
                status.intern(),
                ""
            )
        } else {
            // With no response, the error message goes into details, or an empty string when error
            // or its message is null, and the status is the failing one.
            val message = face.error?.message.orEmpty()
            FaceMatchResultEntity(
                0L,
                faceMatchId,
                message = decryptString("", 5).intern(),
                details = message
            )
        }
        // The result insert runs first, and only after it succeeds is the face-match row read and
        // replaced with a copy marked as having saved results. If that row is missing, the inner
        // Maybe completes empty and the Completable finishes without an update.
        return database.faceMatchResultDao().insertFaceMatchResult(result)
            .flatMapCompletable {
                database.faceMatchDao().getFaceMatchById(faceMatchId).flatMapCompletable { faceMatchEntry ->
                    database.faceMatchDao().updateFaceMatch(
                        FaceMatchEntity.markResultsSaved(faceMatchEntry)
                    )
                }
            }
    }

    fun getFaceMatchById(faceMatchId: Long): Maybe<FaceMatchEntity> {
        return database.faceMatchDao().getFaceMatchById(faceMatchId)
    }

    /**
     * Resolves the flow id to its config id, that to the face-match module id linked to the
     * config, and that to the row. An empty step at any point ends the chain with no update.
     */
    fun completeFaceMatch(flowId: Long): Completable {
        return database.delayedOnboardingDao().getFlowConfigId(flowId)
            .flatMapMaybe { configId: Long ->
                database.flowModulesDao().getModuleIdByConfigId(
                    configId, ModuleTypeTables.FACE_MATCH.tableName)
            }.flatMap { moduleId: Long ->
                database.faceMatchDao().getFaceMatchById(moduleId)
            }.flatMapCompletable { faceMatchEntry: FaceMatchEntity ->
                faceMatchEntry.markCompleted()
                // The value returned by markCompleted is not used, and the same entry object is
                // passed to updateFaceMatch.
                database.faceMatchDao().updateFaceMatch(faceMatchEntry)
            }
    }

    fun addFaceMatchModule(merchantConfigId: Long, priority: Int): Completable {
        // zip runs the face-match insert together with the two lookups. If either lookup fails,
        // the link row is never written.
        return Single.zip(
            database.faceMatchDao().insertFaceMatch(FaceMatchEntity()),
            getModuleTypeId(ModuleTypeTables.FACE_MATCH.tableName),
            database.delayedOnboardingDao().getFlowConfigId(merchantConfigId)
        ) { faceMatchId: Long, moduleTypeName: String, flowId: Long ->
            Triple(faceMatchId, moduleTypeName, flowId)
        }.flatMapCompletable { entry ->
            val faceMatchId = entry.first
            // The module type name from getModuleTypeId fills the type field of the link row, and
            // priority is passed through unchanged.
            val moduleTypeName = entry.second
            val flowId = entry.third
            insertFlowModule(
                FlowModulesEntity(0L, flowId, moduleTypeName, faceMatchId, priority)
            )
        }
    }

    private companion object {
        /**
         * Constants fed only into the round step of decryptString, two of them through roundMask.
         */
        private const val FIRST_ROUND_KEY = '\u735d'
        private const val SECOND_ROUND_MASK = '\u0afd'
        private const val FIRST_ROUND_MASK = '\u0bc6'
        private const val SECOND_ROUND_KEY = '\u27e2'

        /**
         * Step table that decodeMethodName reads after writing its first byte.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes a protected string literal two characters at a time over 16 rounds.
        private fun decryptString(encrypted: String, length: Int): String {
            val input = encrypted.toCharArray()
            val state = DecoderState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // Input is read two characters at a time, so it needs an even length. The position is
            // held in a DecoderState that advance moves forward.
            while (state.index < input.size) {
                val index = state.index
                block[0] = input[index]
                block[1] = input[index + 1]
                // Each pair goes through 16 rounds, with the running sum starting at 58224 and
                // dropping by 40503 after every round. Each half is updated from the other half's
                // shifted, summed and masked value.
                var sum = 58224
                for (round in 0 until 16) {
                    val left = block[0].code
                    block[1] = applyRound(
                        block[1].code,
                        (left + sum) xor ((left shl 4) + roundMask(FIRST_ROUND_MASK)),
                        left ushr 5,
                        FIRST_ROUND_KEY.code
                    )
                    val right = block[1].code
                    block[0] = applyRound(
                        block[0].code,
                        (right + sum) xor ((right shl 4) + roundMask(SECOND_ROUND_MASK)),
                        right ushr 5,
                        SECOND_ROUND_KEY.code
                    )
                    sum -= 40503
                }
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                advance(state)
            }
            // Only the first length characters are kept, which drops any padding left in the last
            // pair.
            return String(output, 0, length)
        }

        /**
         * XORs the key with a fixed 64-bit value and keeps only the low 16 bits, giving a round
         * constant from 0 to 65535.
         */
        private fun roundMask(key: Char): Int =
            (key.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code

        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val cache = ReflectionCache.methods
                // The resolved Method is cached under a fixed key, so later calls skip the class
                // load and lookup.
                var method = cache[1713805815]
                if (method == null) {
                    val type = ReflectionCache.loadClass(118, 24, 65465.toChar()) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = type.getMethod("", intType, intType, intType, intType)
                    cache[1713805815] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps whatever the target throws, so the cause is rethrown to give
                // the caller the original error.
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                val cache = ReflectionCache.methods
                // Same caching as in applyRound, under its own key, for the helper that moves the
                // decoder position.
                var method = cache[1514241446]
                if (method == null) {
                    val type = ReflectionCache.loadClass(420, 36, 36349.toChar()) as Class<*>
                    method = type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[1514241446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(seed: Byte, offset: Int, position: Short): String {
            // The first byte is 106 plus three times offset, and each later byte adds the next
            // table step. The length is seed times 3 plus 1, so the 0, 0, 0 call returns after one
            // byte without reading the table.
            var value = offset * 3 + 106
            var index = 3 - position * 2
            val source = methodNameBytes
            val length = seed * 3 + 1
            val result = ByteArray(length)
            var written = 0
            // A null table raises the starting value by the length.
            if (source == null) {
                value += length
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                index++
                if (next == length) {
                    // This String constructor puts each byte into the low half of a char and sets
                    // the high half from the second argument, which here is zero.
                    return java.lang.String(result, 0).toString()
                }
                val step = source!![index]
                written = next
                value += step
            }
        }
    }
}

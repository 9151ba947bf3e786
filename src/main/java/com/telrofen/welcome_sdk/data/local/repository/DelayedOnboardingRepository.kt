/*
 * Keeps the local records and image files for delayed onboarding, with DAO calls from
 * DelayedOnboardingDatabase wrapped in RxJava types and files kept in one folder under the app's
 * files directory. createEntry inserts a session config and a flow config, then links their
 * generated ids in a DelayedOnboardingEntity; markCompleted, saveSessionConfig and
 * markDelayedOnboardingSynced later change those rows. clearCompletedEntries deletes scan images
 * and blanks their stored paths, while clearEntries wipes every table and the folder. The
 * companion object builds the folder name, the file suffix and the sync status through reflected
 * helpers cached in MethodCache. Most methods return Rx sources that the caller must subscribe to.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codec.runtime.BlockCipherState
import com.codec.runtime.PairCipherState
import com.codec.runtime.lookup.MethodCache
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.File
import java.lang.reflect.Method

/**
 * Holds the database for all DAO access and the Application, which is used only to find filesDir
 * for the onboarding folder.
 */
class DelayedOnboardingRepository(
    private val database: DelayedOnboardingDatabase,
    private val application: Application
) {

    /**
     * Resolved once per repository instance on first use; the mkdirs check runs only inside this
     * initializer, so the folder is not recreated here if it is later removed from disk.
     */
    private val directory = lazy { delayedOnboardingDirectory() }

    private fun delayedOnboardingDirectory(): File {
        // The folder name is decoded, not written as a literal; apply creates the folder and its
        // parents when missing and ignores the result of mkdirs.
        return File(
            application.filesDir,
            decodeDirectoryName(intArrayOf(), 24 - SystemClock.uptimeMillis().compareTo(0L)).intern()
        ).apply { if (!this.exists()) this.mkdirs() }
    }

    private fun directory(): File = directory.value

    /**
     * Wrapped in fromCallable so the folder is cleared only when clearEntries' merged Completable
     * is subscribed, not when the list of sources is built.
     */
    private fun deleteDelayedOnboardingDirectory() =
        Completable.fromCallable { FileUtils.clearDirectory(directory()) }

    /**
     * Returns a path but does not create the file; the name is the given fileName, then a decoded
     * suffix, then the current time in milliseconds, so fileName "scan" at time 12345 gives "scan"
     * + suffix + "12345".
     */
    fun getFile(fileName: String): File {
        val parent = directory()
        // Two calls with the same fileName in the same millisecond get the same path.
        val timestamp = System.currentTimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The first argument is the sign of the scroll friction (1, 0 or -1), and the shift byte
        // comes from a gid lookup.
        val suffix = decodeString(
            if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1,
            (58 - android.os.Process.getGidForName("")).toByte(),
            ""
        ).intern()
        return File(parent, fileName + suffix + timestamp)
    }

    /**
     * mergeArray subscribes to every delete at once, so the tables and the folder are cleared in
     * no fixed order; the result completes when all of them finish and ends with the first error.
     */
    fun clearEntries(): Completable = Completable.mergeArray(
        database.delayedOnboardingDao().deleteAll(),
        database.sessionConfigDao().deleteAll(),
        database.flowConfigDao().deleteAll(),
        database.flowModulesDao().deleteAll(),
        database.idScanDao().deleteAll(),
        database.idScanResultDao().deleteAll(),
        database.documentScanResultDao().deleteAll(),
        database.processIdDao().deleteAll(),
        database.selfieScanDao().deleteAll(),
        database.selfieScanResultDao().deleteAll(),
        database.processIdResultDao().deleteAll(),
        database.faceMatchDao().deleteAll(),
        database.faceMatchResultDao().deleteAll(),
        deleteDelayedOnboardingDirectory()
    )

    /**
     * Loads the record, sets isCompleted on that same object and writes it back; nothing is
     * written unless the lookup emits a record.
     */
    fun markCompleted(delayedOnboardingId: Long): Completable =
        database.delayedOnboardingDao().getDelayedOnboardingById(delayedOnboardingId)
            .flatMapCompletable { delayedOnboarding ->
                delayedOnboarding.isCompleted = true
                database.delayedOnboardingDao().updateDelayedOnboarding(delayedOnboarding)
            }

    fun saveSessionConfig(token: String, sessionConfig: SessionConfigEntity): Completable {
        val dao = database.sessionConfigDao()
        // Sets the token on the caller's entity object before the update, so the caller sees the
        // change even if the update fails.
        sessionConfig.token = token
        return dao.updateSessionConfig(sessionConfig)
    }

    /**
     * The arguments are a flow config id and a session config id, which are looked up separately
     * and then paired.
     */
    fun getConfigurationsByOnboardingId(
        flowConfigId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        val flowConfig = database.flowConfigDao().getFlowConfigById(flowConfigId)
        val sessionConfig = database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        // Maybe.zip emits only when both lookups emit; if either one completes empty, the result
        // is empty and the other value is dropped.
        return Maybe.zip(
            flowConfig,
            sessionConfig,
            BiFunction<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding,
                Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> { flow, session ->
                Pair(flow, session)
            }
        )
    }

    /**
     * Runs at once on the calling thread, unlike the other public methods, which return Rx
     * sources.
     */
    fun insertModuleTypes(flowModules: Array<ModuleTypeEntity>) {
        database.moduleTypeDao().insertAll(*flowModules)
    }

    /**
     * Each filesForDeletion source emits lists that go to a helper; andThen makes the selfie, ID
     * and document stages run one after another, and an error in one stage stops the later ones.
     */
    fun clearCompletedEntries(): Completable =
        database.selfieScanDao().filesForDeletion.flatMapCompletable(::deleteSelfieScanImagesAndRemovePathFromDb)
            .andThen(database.idScanDao().filesForDeletion.flatMapCompletable(::deleteIdScanImagesAndRemovePathFromDb))
            .andThen(database.documentScanDao().filesForDeletion.flatMapCompletable(::deleteDocumentsRemovePathFromDb))

    fun getFlowModulesByConfigId(flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
        database.flowModulesDao().getFlowModulesByConfigId(flowConfigId)

    /**
     * Passes the DAO's Single straight through, so ordering and filtering are whatever that query
     * defines.
     */
    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    fun createEntry(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        // Both new entities are given 0L as an id; only the Long ids returned by the inserts are
        // used as keys afterwards.
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.flowTag)
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.interviewId,
            sessionConfig.configurationId,
            sessionConfig.validationModuleList,
            null,
            sessionConfig.queueName,
            sessionConfig.externalId,
            sessionConfig.externalCustomerId,
            sessionConfig.externalToken,
            ""
        )
        // The session config takes null and an empty string for two of its fields; the other
        // fields are copied from the SessionConfig.
        val insertSessionConfig = database.sessionConfigDao().insert(sessionConfigEntity)
        val insertFlowConfig = database.flowConfigDao().insert(flowConfigEntity)
        // The two inserts are zipped into a (sessionConfigId, flowConfigId) pair, which becomes a
        // DelayedOnboardingEntity that is then inserted, and the final Single emits that row's id;
        // if either config insert fails, no onboarding row is written, but the other config row
        // may already exist.
        return Single.zip(
            insertSessionConfig,
            insertFlowConfig,
            BiFunction<Long, Long, Pair<Long, Long>> { sessionConfigId, flowConfigId ->
                Pair(sessionConfigId, flowConfigId)
            }
        )
            .map { (sessionConfigId, flowConfigId) ->
                DelayedOnboardingEntity(sessionConfigId = sessionConfigId, flowConfigId = flowConfigId)
            }
            .flatMap(database.delayedOnboardingDao()::insert)
    }

    fun markDelayedOnboardingSynced(delayedOnboarding: DelayedOnboardingEntity): Completable {
        val dao = database.delayedOnboardingDao()
        // markSynced runs first, so the decoded value set just after it is the final syncStatus,
        // even if markSynced also sets that field.
        delayedOnboarding.markSynced()
        delayedOnboarding.syncStatus = decodeString(
            6 - android.os.Process.getGidForName(""),
            (Color.argb(0, 0, 0, 0) + 9).toByte(),
            ""
        ).intern()
        return dao.updateDelayedOnboarding(delayedOnboarding)
    }

    /**
     * Each row runs as its own inner Completable, and flatMapCompletable merges them, so rows
     * finish in no fixed order; the row is updated only after its delete step returns.
     */
    private fun deleteSelfieScanImagesAndRemovePathFromDb(selfieScans: List<SelfieScanEntity>): Completable =
        Observable.fromIterable(selfieScans).flatMapCompletable { selfieScan ->
            Single.fromCallable {
                // The path deleted here is the value held in id, and the row is then saved with id
                // set to null.
                deleteFileFromPath(selfieScan.id)
                selfieScan
            }.flatMapCompletable { database.selfieScanDao().update(it.copy(id = null)) }
        }

    /**
     * Deletes two image paths per row, then saves the row with idFrontImage and idBackImage
     * cleared; any error from dispatch or the String? cast ends this row's Single before the
     * update.
     */
    private fun deleteIdScanImagesAndRemovePathFromDb(idScans: List<IdScanEntity>): Completable =
        Observable.fromIterable(idScans).flatMapCompletable { idScan ->
            Single.fromCallable {
                // Each path comes from IdScanEntity.dispatch, called with the scan, two numeric
                // keys and the scan's identity hash code.
                deleteFileFromPath(
                    IdScanEntity.dispatch(
                        arrayOf<Any?>(idScan), -75682196, 75682196, System.identityHashCode(idScan)
                    ) as String?
                )
                deleteFileFromPath(
                    IdScanEntity.dispatch(
                        arrayOf<Any?>(idScan), 167748212, -167748211, System.identityHashCode(idScan)
                    ) as String?
                )
                idScan
            }.flatMapCompletable { database.idScanDao().update(it.copy(idFrontImage = null, idBackImage = null)) }
        }

    /**
     * Same delete-then-update flow as for the other scan types, using filePath as the only path.
     */
    private fun deleteDocumentsRemovePathFromDb(documentScans: List<DocumentScanEntity>): Completable =
        Observable.fromIterable(documentScans).flatMapCompletable { documentScan ->
            Single.fromCallable {
                deleteFileFromPath(documentScan.filePath)
                documentScan
            }.flatMapCompletable { database.documentScanDao().update(it.copy(filePath = null)) }
        }

    private fun deleteFileFromPath(path: String?) {
        // Null or empty paths are skipped; the boolean result of delete is ignored, so a missing
        // file or a failed delete does not stop the update that follows.
        if (!path.isNullOrEmpty()) File(path).delete()
    }

    /**
     * Holds the tables and constants read by the three name builders and the two decoders below;
     * each nullable table sends its decoder down a separate branch when it is null.
     */
    companion object {
        /**
         * Read only by methodName as a run of byte differences.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 135
        /**
         * The character grid for decodeString; each entry is transformed before use.
         */
        private val pairCipherTable: CharArray? = charArrayOf()
        private const val PAIR_CIPHER_KEY = '\uc42e'
        /**
         * Read only by directoryMethodName as a run of byte differences.
         */
        private val directoryNameBytes: ByteArray? = byteArrayOf()
        /**
         * Read twice by decodeDirectoryName, once as the key list and once as the source copied
         * into the round schedule.
         */
        private val directoryKeyTable: IntArray? = intArrayOf()

        /**
         * Looks up a reflected static method by [key], caching it, and invokes it with [args].
         * Failures are rethrown with their cause unwrapped.
         */
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            try {
                val methods = MethodCache.methods
                // MethodCache.methods is shared across all keys, and this check-then-store is not
                // synchronized, so concurrent first calls may each run resolve.
                var method = methods[key]
                if (method == null) {
                    method = resolve()
                    methods[key] = method
                }
                // A null receiver invokes the method as static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the called method's exception, so the cause is rethrown to let
                // callers see the original throwable, or the caught throwable itself when there is
                // no cause.
                throw e.cause ?: e
            }
        }

        /**
         * Masking with 0xff maps each byte to a char from 0 to 255, so byte -1 becomes char 0xFF
         * instead of a sign-extended value.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { index -> (bytes[index].toInt() and 0xff).toChar() })

        /** Decodes a string stored as packed 32-bit blocks, two ints per block. */
        private fun decodeDirectoryName(encoded: IntArray, outputLength: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)
            // Each key is sent through a reflected int-to-int method into a new array, which
            // leaves directoryKeyTable unchanged; resolve runs only on a cache miss, loading a
            // class through MethodCache.loadClass and finding the method by a name from
            // directoryMethodName.
            var keys = directoryKeyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (index in keys.indices) {
                    transformed[index] = invokeCached(-520390477, arrayOf<Any?>(keys[index])) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        (MethodCache.loadClass(
                            actionKeyTimeout.compareTo(0L) + 2270,
                            19 - TextUtils.getCapsMode("", 0, 0),
                            (-1 - MotionEvent.axisFromString("")).toChar()
                        ) as Class<*>).getMethod(directoryMethodName(0, 0, 0x37), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = transformed
            }
            // keyCount sets the schedule size; the rounds read entries 0 to 15 and the final step
            // reads 16 and 17, so at least 18 keys are needed.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            var source = directoryKeyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = invokeCached(-520390477, arrayOf<Any?>(source[index])) {
                        val length = PointF.length(0f, 0f)
                        (MethodCache.loadClass(
                            2271 - Color.red(0),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                            (if (length > 0f) 1 else if (length == 0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod(directoryMethodName(0, 0, 0x37), Int::class.javaPrimitiveType)
                    } as Int
                }
                source = transformed
            }
            // The second transformed copy uses the same cache key as the first, so both copies go
            // through the same reflected method.
            System.arraycopy(source, 0, schedule, 0, keyCount)
            state.index = 0
            // Nothing in this method increments state.index, so the loop moves forward only
            // through the state changes made by the reflected call at the end of each block.
            while (state.index < encoded.size) {
                var position = state.index
                val packed = encoded[position]
                // Each block reads two ints and splits each into high and low 16-bit chars; packed
                // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (packed shr 16).toChar()
                block[1] = packed.toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                position++
                block[3] = encoded[position].toChar()
                // The char pairs are rebuilt into the 32-bit left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is reversed in place before the rounds and again after them, so
                // both calls act on the shared array for every block.
                BlockCipherState.reverseSubkeys(schedule)
                // Sixteen Feistel-style rounds: XOR a subkey into left, mix it with roundFunction,
                // combine through a reflected call, then swap so left takes the old right and
                // right takes the result.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = invokeCached(1371038762, arrayOf<Any?>(state, mixed, state, state)) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        (MethodCache.loadClass(
                            (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 2098,
                            19 - View.MeasureSpec.getSize(0),
                            (threadTime.compareTo(-1L) + 3382).toChar()
                        ) as Class<*>).getMethod(
                            directoryMethodName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves trade places and are whitened with schedule entries
                // 16 and 17.
                val left = state.left
                val right = state.right
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                // ushr keeps sign bits out of the high half before each half is cut into two
                // chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.reverseSubkeys(schedule)
                // Output is written at index * 2, so when the index counts ints, the block at
                // index 2 fills output slots 4 to 7, matching an output of encoded.size * 2 chars.
                val offset = state.index
                output[offset * 2] = block[0]
                output[offset * 2 + 1] = block[1]
                output[offset * 2 + 2] = block[2]
                output[offset * 2 + 3] = block[3]
                invokeCached(-581437594, arrayOf<Any?>(state, state)) {
                    (MethodCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2118,
                        41 - ExpandableListView.getPackedPositionChild(0L),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 16438).toChar()
                    ) as Class<*>).getMethod(directoryMethodName(0, 0, 0x39), Any::class.java, Any::class.java)
                }
            }
            // Only the first outputLength chars are returned, so outputLength must not exceed
            // encoded.size * 2.
            return String(output, 0, outputLength)
        }

        /** Builds a reflected method name from [directoryNameBytes]. */
        private fun directoryMethodName(count: Short, offset: Int, shift: Byte): String {
            val source = directoryNameBytes
            // The first byte is 122 minus shift, and each later byte is the running value minus
            // the next source byte.
            val start = 122 - shift
            var value = 4 - offset * 2
            // The result holds count * 4 + 1 bytes, so a count of 2 gives 9 bytes.
            val size = count * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            var step: Int
            var slot: Int
            var position: Int
            // With no source table, the running value starts from the offset-based value minus the
            // start, and result[0] is set by the loop and not beforehand.
            if (source == null) {
                step = start
                slot = 0
                position = value
            } else {
                result[0] = start.toByte()
                slot = 1
                if (last == 0) {
                    return asciiString(result)
                }
                step = source[value].toInt()
                position = value
                value = start
            }
            while (true) {
                position++
                val current = slot
                // Each step subtracts the current difference and then reads the next one from the
                // source, stopping after the last slot is filled.
                value -= step
                result[current] = value.toByte()
                slot = current + 1
                if (current == last) {
                    break
                }
                step = source!![position].toInt()
            }
            return asciiString(result)
        }

        /** Decodes a string by digraph substitution over [pairCipherTable]. */
        private fun decodeString(length: Int, shift: Byte, encoded: String?): String {
            // encoded may be null, but every char read below goes through source!!, so a non-null
            // string of at least length chars is needed.
            val source = encoded?.toCharArray()
            val state = PairCipherState()
            var table = pairCipherTable
            // Each grid char is replaced by the char returned from a reflected int-to-char method,
            // which is resolved once and cached.
            if (table != null) {
                val transformed = CharArray(table.size)
                for (index in table.indices) {
                    transformed[index] = invokeCached(-1514025697, arrayOf<Any?>(table[index].code)) {
                        val nameShift = (NAME_SEED and 0xb).toByte()
                        val nameOffset = (nameShift - 3).toByte()
                        (MethodCache.loadClass(
                            2321 - View.getDefaultSize(0, 0),
                            Color.blue(0) + 19,
                            (KeyEvent.keyCodeFromString("") + 42593).toChar()
                        ) as Class<*>).getMethod(
                            methodName(nameShift, nameOffset.toInt(), nameOffset),
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                }
                table = transformed
            }
            // gridSize is the side length of the square table, found by sending PAIR_CIPHER_KEY
            // through the same reflected method; a cell is found as row * gridSize + column, so
            // with gridSize 5, row 2 and column 3 give index 13.
            val gridSize = (invokeCached(-1514025697, arrayOf<Any?>(PAIR_CIPHER_KEY.code)) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val nameShift = (NAME_SEED and 0xb).toByte()
                val nameOffset = (nameShift - 3).toByte()
                (MethodCache.loadClass(
                    TextUtils.indexOf("", '0', 0) + 2322,
                    18 - packedPosition.compareTo(0L),
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 42593).toChar()
                ) as Class<*>).getMethod(
                    methodName(nameShift, nameOffset.toInt(), nameOffset),
                    Int::class.javaPrimitiveType
                )
            } as Char).code
            // The output has exactly length chars, whatever the length of encoded.
            val output = CharArray(length)
            val pairEnd: Int
            // For an odd length the last char is handled alone by subtracting shift; length 7
            // gives pairEnd 6, output[6] from source[6], and pairs at 0-1, 2-3 and 4-5.
            if (length % 2 != 0) {
                pairEnd = length - 1
                output[pairEnd] = (source!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // At least one full pair is needed to enter the pair loop.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    val position = state.index
                    val first = source!![position]
                    state.first = first
                    val second = source[position + 1]
                    state.second = second
                    // A pair of identical chars skips the table, and each char is just lowered by
                    // shift.
                    if (first != second) {
                        // The row and column fields read below are never set in this method, so
                        // their values are whatever the reflected calls leave in state; the
                        // returned int is compared with secondColumn to choose the rule.
                        val columnCheck = invokeCached(
                            -1089970572,
                            arrayOf<Any?>(
                                state, state, gridSize, state, state, gridSize, state,
                                state, gridSize, state, state, gridSize, state
                            )
                        ) {
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            (MethodCache.loadClass(
                                1027 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                28 - threadTime.compareTo(-1L),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                            ) as Class<*>).getMethod(
                                methodName(0, 0, 0),
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            )
                        } as Int
                        // When the check matches, the first index comes from another reflected
                        // call and the second from the second char's row and column.
                        val secondColumn = state.secondColumn
                        if (columnCheck == secondColumn) {
                            val firstIndex = invokeCached(
                                40541591,
                                arrayOf<Any?>(
                                    state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state
                                )
                            ) {
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                val nameShift = (NAME_SEED and 1).toByte()
                                val nameOffset = (nameShift - 1).toByte()
                                (MethodCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 313,
                                    36 - TextUtils.indexOf("", '0', 0, 0),
                                    Color.alpha(0).toChar()
                                ) as Class<*>).getMethod(
                                    methodName(nameShift, nameOffset.toInt(), nameOffset),
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                )
                            } as Int
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            val slot = state.index
                            output[slot] = table!![firstIndex]
                            output[slot + 1] = table[secondIndex]
                        } else {
                            // Chars in the same row each move one column left, wrapping around.
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Adding gridSize before the modulo keeps the column non-negative;
                                // with gridSize 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                                state.secondColumn = (secondColumn + gridSize - 1) % gridSize
                                val slot = state.index
                                output[slot] = table!![firstRow * gridSize + state.firstColumn]
                                output[slot + 1] = table[secondRow * gridSize + state.secondColumn]
                            } else {
                                // Chars in different rows trade columns: each keeps its own row
                                // and takes the other char's column.
                                val secondIndex = secondRow * gridSize + state.firstColumn
                                val slot = state.index
                                output[slot] = table!![firstRow * gridSize + secondColumn]
                                output[slot + 1] = table[secondIndex]
                            }
                        }
                    } else {
                        output[position] = (first.code - shift).toChar()
                        output[position + 1] = (second.code - shift).toChar()
                    }
                    state.index += 2
                }
            }
            // Every char, including the unpaired last one and the shifted duplicates, is XORed
            // with 0x359a as the final step.
            for (index in 0 until length) {
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            return String(output)
        }

        /** Builds a reflected method name from [nameBytes]. */
        private fun methodName(shift: Byte, offset: Int, count: Byte): String {
            // The position starts at 3 - 3 * offset and the running value at 105 - shift.
            var position = 3 - offset * 3
            var value = 105 - shift
            // The size is 1 - 2 * count, so a count of 0 yields one byte and a count of -2 yields
            // five.
            val size = 1 - count * 2
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            // With no source table, the start value is reduced by the position instead of reading
            // differences.
            if (source == null) {
                value -= position
            }
            var slot = 0
            while (true) {
                position++
                result[slot] = value.toByte()
                if (slot == last) {
                    return asciiString(result)
                }
                // Each later byte is the previous value minus the next entry of nameBytes.
                value -= source!![position]
                slot++
            }
        }
    }
}

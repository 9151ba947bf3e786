/*
 * Stores the document-scan step of a delayed onboarding flow in a local database and returns
 * RxJava types for each operation. addDocumentScanModule creates an empty scan row and links it
 * into a flow's module list. completeDocumentScan later fills that row with the captured file,
 * type and event name. saveDocumentScanResult stores the server's answer and then flags the scan
 * row as deleted. For address statements and medical documents, the field maps use keys that the
 * companion builds at run time; its decoders look up their helper methods by reflection once and
 * keep them in MethodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.BlockCipherState
import com.guard.strings.CharCipherState
import com.guard.strings.reflect.MethodCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.io.File
import java.lang.reflect.Method

/**
 * The database is the repository's only field, so every public method just composes DAO calls into
 * one chain and holds no state between calls.
 */
class DocumentScanModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /**
     * Builds three independent database sources and writes the link row only after all three have
     * produced a value. If any of them fails, the chain fails and no FlowModulesEntity is written.
     */
    fun addDocumentScanModule(flowId: Long, moduleIndex: Int): Completable {
        // The new scan row starts with id 0L, null path, type and name, and both flags false; its
        // generated id becomes the module's reference in the flow table.
        val insertedScanId = database.documentScanDao()
            .insertDocumentScan(DocumentScanEntity(0L, null, null, null, false, false))
        val moduleTypeName = getModuleTypeName(ModuleTypeTables.DOCUMENT_SCAN.tableName)
        // flowId is a flow id, not a config id; the DAO maps it to the config the module row must
        // point at.
        val flowConfigId = database.delayedOnboardingDao().getFlowConfigId(flowId)
        // zip emits once with one value from each source, in argument order, which the lambda
        // packs into a Triple for the destructuring below.
        return Single.zip(insertedScanId, moduleTypeName, flowConfigId) { documentScanId, typeName, configId ->
            Triple(documentScanId, typeName, configId)
        }.flatMapCompletable { (documentScanId, typeName, configId) ->
            setFlowModules(FlowModulesEntity(0L, configId, typeName, documentScanId, moduleIndex))
        }
    }

    private fun setFlowModules(flowModules: FlowModulesEntity): Completable {
        // A thin wrapper so the insert of a flow/module link happens in one place.
        return database.flowModulesDao().setFlowModules(flowModules)
    }

    private fun getModuleTypeName(moduleType: String): Single<String> {
        // toSingle turns an empty Maybe into a NoSuchElementException, so a module type missing
        // from the type table fails addDocumentScanModule instead of writing a link without a
        // name.
        return database.moduleTypeDao().getModuleTypeName(moduleType).toSingle()
    }

    /**
     * The argument is passed straight on as the scan row id; the other methods here pass module
     * ids to it, despite the parameter's name.
     */
    fun getDocumentScanById(flowConfigId: Long): Maybe<DocumentScanEntity> {
        return database.documentScanDao().getDocumentScanById(flowConfigId)
    }

    /**
     * Turns a wrapped server response into one result row, inserts it, then marks the scan row
     * whose id is module as deleted. If that row no longer exists, the Maybe is empty and the
     * chain completes without an update.
     */
    fun saveDocumentScanResult(
        module: Long,
        documentType: DocumentType?,
        wrappedDocument: WrappedResponseDocumentScan
    ): Completable {
        // Chooses between two constructors: a full row when the wrapper has a result, or the
        // three-argument error row built from the wrapper's error message when it does not.
        val documentScanResultEntity =
            wrappedDocument.result?.let {
                // The result destructures into the response status and the document-specific
                // payload, which is cast below according to documentType.
                val (response, documentScan) = it
                // Both maps stay empty unless the response succeeded and the type is one of the
                // two handled below.
                var fieldData = emptyMap<String, String>()
                var ocrData = emptyMap<String, String>()
                // A failed response stores the simple class name of ScanClassificationError as its
                // error reference and leaves both maps empty; a successful one stores "".
                val weirdReference = if (!response.isSuccess) {
                    ScanClassificationError::class.simpleName
                } else {
                    // A mismatch between documentType and the payload's real class throws
                    // ClassCastException here, so the caller must pass the type the payload was
                    // produced for.
                    fieldData = when (documentType) {
                        // Only address statements fill both maps: ocrData from the extended JSON
                        // block, fieldData from the fixed response fields.
                        DocumentType.ADDRESS_STATEMENT -> {
                            val responseOCR = documentScan as ResponseOCRData
                            ocrData = decodeOcrData(responseOCR)
                            decodeOcrPairs(responseOCR)
                        }
                        // Medical documents fill only fieldData; ocrData stays empty.
                        DocumentType.MEDICAL_DOC -> decodeMedicalDoc(documentScan as ResponseMedicalDoc)
                        else -> emptyMap()
                    }
                    ""
                }
                // Id 0L lets the database assign the key, as with the other inserts here.
                DocumentScanResultEntity(
                    0L,
                    module,
                    response.isSuccess,
                    documentType,
                    fieldData,
                    ocrData,
                    weirdReference
                )
            } ?: DocumentScanResultEntity(
                module,
                documentType,
                wrappedDocument.error?.message ?: ""
            )
        // The flag update is chained after the insert, so a failed insert leaves the scan row
        // untouched.
        return database.documentScanResultDao()
            .insertDocumentScanResult(documentScanResultEntity)
            .flatMapCompletable {
                database.documentScanDao().getDocumentScanById(module)
                    .flatMapCompletable { documentScan ->
                        database.documentScanDao().update(documentScan.copy(isDeleted = true))
                    }
            }
    }

    /**
     * Maps eight medical-document fields under keys produced by the companion decoders. Each key
     * is interned, and the values are copied from the response unchanged. Because mapOf keeps the
     * last value for a repeated key, two keys that decode to the same text would silently drop an
     * entry.
     */
    private fun decodeMedicalDoc(medical: ResponseMedicalDoc): Map<String, String> {
        return mapOf(
            decodeChars(
                MotionEvent.axisFromString("") + 3,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 8,
                Color.argb(0, 0, 0, 0) + 164,
                true,
                ""
            ).intern() to medical.rawData,
            decodeBlocks(intArrayOf(), 6 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern() to medical.member,
            decodeBlocks(intArrayOf(), PointF.length(0.0f, 0.0f).compareTo(0.0f) + 8).intern() to medical.memberId,
            decodeBlocks(intArrayOf(), 8 - View.combineMeasuredStates(0, 0)).intern() to medical.provider,
            decodeChars(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5,
                7 - View.MeasureSpec.getMode(0),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 166,
                false,
                ""
            ).intern() to medical.copayEr,
            decodeBlocks(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 7).intern() to medical.copayOv,
            decodeChars(
                -ImageFormat.getBitsPerPixel(0),
                5 - (ViewConfiguration.getPressedStateDuration() shr 16),
                166 - TypedValue.complexToFloat(0).compareTo(0.0f),
                false,
                ""
            ).intern() to medical.rxBin,
            decodeBlocks(intArrayOf(), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() to medical.rxPcn
        )
    }

    /**
     * Flattens the OCR response into 27 entries: the identity fields, the three dates and
     * notExtracted as strings, and two groups of address parts, one read from the ID and one from
     * the statement. The keys come from the same decoders as in decodeMedicalDoc; the values are
     * copied as they are, apart from the toString calls.
     */
    private fun decodeOcrPairs(responseOCR: ResponseOCRData): Map<String, String> {
        return mapOf(
            decodeChars(
                KeyEvent.keyCodeFromString("") + 7,
                9 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 165,
                true,
                ""
            ).intern() to responseOCR.birthDate,
            decodeChars(
                5 - android.os.Process.getGidForName(""),
                -16777208 - Color.rgb(0, 0, 0),
                165 - TextUtils.indexOf("", ""),
                true,
                ""
            ).intern() to responseOCR.fullName,
            decodeBlocks(intArrayOf(), AndroidCharacter.getMirror('0').code - 39).intern() to responseOCR.firstName,
            decodeBlocks(intArrayOf(), AndroidCharacter.getMirror('0').code - 38).intern() to responseOCR.middleName,
            decodeChars(
                2 - View.resolveSizeAndState(0, 0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
                164 - TextUtils.lastIndexOf("", '0'),
                true,
                ""
            ).intern() to responseOCR.lastName,
            decodeBlocks(intArrayOf(), 6 - MotionEvent.axisFromString("")).intern() to responseOCR.address,
            decodeBlocks(intArrayOf(), 6 - (KeyEvent.getMaxKeyCode() shr 16)).intern() to responseOCR.gender,
            decodeChars(
                TextUtils.getOffsetBefore("", 0) + 4,
                16 - View.combineMeasuredStates(0, 0),
                168 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                false,
                ""
            ).intern() to responseOCR.registrationDate.toString(),
            decodeChars(
                6 - Color.alpha(0),
                9 - KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 166,
                false,
                ""
            ).intern() to responseOCR.issueDate.toString(),
            decodeBlocks(intArrayOf(), KeyEvent.normalizeMetaState(0) + 14).intern() to responseOCR.expirationDate.toString(),
            decodeBlocks(intArrayOf(), 14 - Color.alpha(0)).intern() to responseOCR.claveDeElector,
            decodeChars(
                TextUtils.getOffsetBefore("", 0) + 2,
                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                View.resolveSize(0, 0) + 173,
                false,
                ""
            ).intern() to responseOCR.curp,
            decodeBlocks(intArrayOf(), ImageFormat.getBitsPerPixel(0) + 24).intern() to responseOCR.numeroEmisionCredencial,
            decodeChars(
                3 - KeyEvent.normalizeMetaState(0),
                3 - Color.red(0),
                Color.blue(0) + 164,
                false,
                ""
            ).intern() to responseOCR.cic,
            decodeBlocks(
                intArrayOf(737575462, -1386481526),
                4 - android.os.Process.getElapsedCpuTime().compareTo(0L)
            ).intern() to responseOCR.ocr,
            decodeChars(
                8 - View.resolveSizeAndState(0, 0, 0),
                12 - KeyEvent.normalizeMetaState(0),
                (KeyEvent.getMaxKeyCode() shr 16) + 168,
                true,
                ""
            ).intern() to responseOCR.notExtracted.toString(),
            decodeChars(
                4 - KeyEvent.getModifierMetaStateMask().toByte(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 14,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 172,
                false,
                ""
            ).intern() to responseOCR.issuingCountry,
            decodeChars(
                1 - (ViewConfiguration.getTapTimeout() shr 16),
                TextUtils.indexOf("", "", 0, 0) + 6,
                173 - (android.os.Process.myPid() shr 22),
                false,
                ""
            ).intern() to responseOCR.addressFields.street,
            decodeBlocks(intArrayOf(), 7 - SystemClock.elapsedRealtime().compareTo(0L)).intern() to responseOCR.addressFields.colony,
            decodeChars(
                1 - TextUtils.indexOf("", '0', 0, 0),
                ViewConfiguration.getScrollFriction().compareTo(0.0f) + 9,
                AudioTrack.getMaxVolume().compareTo(0.0f) + 165,
                true,
                ""
            ).intern() to responseOCR.addressFields.postalCode,
            decodeChars(
                MotionEvent.axisFromString("") + 5,
                4 - View.combineMeasuredStates(0, 0),
                173 - Color.green(0),
                false,
                ""
            ).intern() to responseOCR.addressFields.city,
            decodeBlocks(
                intArrayOf(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 6
            ).intern() to responseOCR.addressFields.state,
            decodeBlocks(
                intArrayOf(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18
            ).intern() to responseOCR.addressFieldsFromStatement.street,
            decodeBlocks(intArrayOf(), MotionEvent.axisFromString("") + 20).intern() to responseOCR.addressFieldsFromStatement.colony,
            decodeBlocks(
                intArrayOf(),
                SystemClock.uptimeMillis().compareTo(0L) + 22
            ).intern() to responseOCR.addressFieldsFromStatement.postalCode,
            decodeChars(
                MotionEvent.axisFromString("") + 10,
                (ViewConfiguration.getTapTimeout() shr 16) + 17,
                (android.os.Process.myPid() shr 22) + 168,
                true,
                ""
            ).intern() to responseOCR.addressFieldsFromStatement.city,
            decodeBlocks(intArrayOf(), 18 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() to responseOCR.addressFieldsFromStatement.state
        )
    }

    /**
     * Copies the free-form extended OCR JSON into a string map. A missing map gives an empty
     * result, and a null value becomes "" while any other value uses its toString form.
     */
    private fun decodeOcrData(responseOCR: ResponseOCRData): Map<String, String> {

        return responseOCR.extendedOcrJsonData?.entries?.associate { it.key to (it.value?.toString() ?: "") }
                ?: emptyMap()
    }

    /**
     * Walks from a flow to its document-scan module and stamps the scan row with the captured
     * file's path, the document type and the event name, setting isUploaded to true. If the flow
     * has no document-scan module or the scan row is gone, the Maybe chain is empty and the
     * Completable finishes without writing.
     */
    fun completeDocumentScan(
        flowConfigId: Long,
        rawData: File,
        documentType: DocumentType,
        eventName: String
    ): Completable {
        return with(database) {
            // The first parameter is used as a flow id, as in addDocumentScanModule, and is mapped
            // to its config id before the module lookup.
            delayedOnboardingDao().getFlowConfigId(flowConfigId)
                .flatMapMaybe { configId ->
                    flowModulesDao().getModuleIdByConfigId(configId, ModuleTypeTables.DOCUMENT_SCAN.tableName)
                }
                .flatMap { moduleId -> documentScanDao().getDocumentScanById(moduleId) }
                .flatMapCompletable { documentScan ->
                    documentScanDao().update(
                        documentScan.copy(
                            filePath = rawData.path,
                            documentType = documentType,
                            name = eventName,
                            isUploaded = true
                        )
                    )
                }
        }
    }

    /**
     * Shared decoding helpers used only to build the map keys above; none of them touches the
     * database.
     */
    companion object {
        /**
         * Passed as the second argument to the reflective char transform for every character
         * decodeChars produces.
         */
        private const val CHAR_KEY = 810812738
        private const val NAME_SEED = 48
        /**
         * Declared nullable because decodeName takes a separate start path when it is null.
         */
        private val NAME_BYTES: ByteArray? = byteArrayOf()
        /**
         * Never used raw: decodeBlocks always passes it through decodeKeys first.
         */
        private val BLOCK_KEYS = intArrayOf()

        // Shifts each char by [offset], transforms it reflectively, then rotates and optionally reverses the result.
        private fun decodeChars(rotation: Int, length: Int, offset: Int, reverse: Boolean, source: String): String {
            // The loop reads chars[index] for every index below length, so source must have at
            // least length characters.
            val chars = source.toCharArray()
            val state = CharCipherState()
            var result = CharArray(length)
            state.index = 0
            // The state's index drives the loop, and stepCharState is what moves it forward, so
            // the two must stay paired in each pass.
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // The offset is added to the char code and narrowed back to a Char, so sums above
                // 0xFFFF wrap around.
                val shifted = (offset + state.current.code).toChar()
                // The shifted char is stored before the reflective call and is then overwritten by
                // its result.
                result[index] = shifted
                try {
                    // The transform is resolved only on first use and cached under a fixed key, so
                    // later calls skip the class load and lookup.
                    var transform = MethodCache.methods[-1785762112]
                    if (transform == null) {
                        val owner = MethodCache.loadClass(
                            1107 - Gravity.getAbsoluteGravity(0, 0),
                            19 - KeyEvent.normalizeMetaState(0),
                            (41993 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>
                        transform = owner.getMethod(
                            decodeName(23, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-1785762112] = transform
                    }
                    // The call is static (null receiver) and takes the shifted code and CHAR_KEY;
                    // its boxed return must be a Char or the cast throws.
                    result[index] = (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the real error; other throwables are rethrown
                    // as they are.
                    throw e.cause ?: e
                }
                stepCharState(state)
            }
            // Left-rotates the result by rotation places. With length 5, rotation 2 and "abcde",
            // the first copy puts "ab" at positions 3 and 4 and the second puts "cde" at 0 to 2,
            // giving "cdeab". A rotation above length makes the array copies throw.
            if (rotation > 0) {
                state.rotation = rotation
                // The copy is needed because both array copies read the original order while they
                // overwrite result.
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" from the example above ends as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                // The index is reset because the first loop left it at length; stepCharState
                // advances it here too.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    stepCharState(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Advances the char cipher state through its reflectively loaded step method.
        private fun stepCharState(state: CharCipherState) {
            // Same lookup-once-then-cache pattern as in decodeChars, under its own cache key.
            try {
                var step = MethodCache.methods[-1166800298]
                if (step == null) {
                    val owner = MethodCache.loadClass(
                        Color.blue(0) + 2290,
                        31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (39642 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    ) as Class<*>
                    step = owner.getMethod(decodeName(22, 0, 0), Any::class.java, Any::class.java)
                    MethodCache.methods[-1166800298] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            // The state carries the running index and the two 32-bit halves of the current block
            // across rounds and reflective calls.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int supplies two 16-bit chars, so the buffer holds data.size * 2 chars before
            // being cut to length at the end.
            val result = CharArray(data.size * 2)
            // decodeKeys runs once here for the count and once more for the copy, so each call
            // resolves every key twice.
            val keyCount = decodeKeys(BLOCK_KEYS).size
            val keys = IntArray(keyCount)
            System.arraycopy(decodeKeys(BLOCK_KEYS), 0, keys, 0, keyCount)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                // Each of the two ints is split into its high and low 16 bits, so the block
                // becomes four chars.
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                block[3] = data[index + 1].toChar()
                // Rebuilds the 32-bit halves from those chars, so the split above and this join
                // round-trip exactly.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are permuted before the rounds and again after the block is written, so
                // each block sees the schedule as the previous block left it.
                BlockCipherState.permuteKeys(keys)
                // Each round XORs the left half with keys[round], mixes it, gets the new right
                // half from the reflective round method, and moves the old right half to the left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        var roundMethod = MethodCache.methods[1371038762]
                        if (roundMethod == null) {
                            val owner = MethodCache.loadClass(
                                2100 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                19 - TextUtils.indexOf("", ""),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 3384).toChar()
                            ) as Class<*>
                            roundMethod = owner.getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            MethodCache.methods[1371038762] = roundMethod
                        }
                        (roundMethod as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This swap, together with the assignment below it, is the usual Feistel
                    // exchange of halves.
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are exchanged once more and whitened with keys[16]
                // and keys[17], so the schedule must hold at least 18 keys.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                // ushr keeps the high halves unsigned when the ints are split back into chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.permuteKeys(keys)
                // Each block fills four chars from index * 2, which matches reading data[index]
                // and data[index + 1], so the step method below must keep those positions inside
                // both arrays.
                val position = state.index * 2
                result[position] = block[0]
                result[position + 1] = block[1]
                result[position + 2] = block[2]
                result[position + 3] = block[3]
                // The state step is what advances state.index; without it the while loop would not
                // end.
                try {
                    var step = MethodCache.methods[-581437594]
                    if (step == null) {
                        val owner = MethodCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2118,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                            (View.MeasureSpec.getSize(0) + 16438).toChar()
                        ) as Class<*>
                        step = owner.getMethod(
                            decodeName((NAME_SEED or 9).toByte().toInt(), 0, 0),
                            Any::class.java,
                            Any::class.java
                        )
                        MethodCache.methods[-581437594] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length cuts off any trailing chars, so it must not exceed data.size * 2.
            return String(result, 0, length)
        }

        // Runs every key through the reflectively loaded key decoder.
        private fun decodeKeys(keys: IntArray): IntArray {
            val decoded = IntArray(keys.size)
            for (i in keys.indices) {
                try {
                    var keyMethod = MethodCache.methods[-520390477]
                    if (keyMethod == null) {
                        val owner = MethodCache.loadClass(
                            2271 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 18,
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                        ) as Class<*>
                        keyMethod = owner.getMethod(
                            decodeName((NAME_SEED or 7).toByte().toInt(), 0, 0),
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-520390477] = keyMethod
                    }
                    // The method is looked up once and then reused for all keys from the cache.
                    decoded[i] = (keyMethod as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return decoded
        }

        // Builds a method name from the seed bytes.
        private fun decodeName(first: Int, second: Int, third: Int): String {
            // Builds size = third * 4 + 1 bytes. The first byte is 122 - first (negated and offset
            // when NAME_BYTES is null), and each later byte is the previous value minus the next
            // seed byte, read from cursor = 4 - second * 2 onward.
            var cursor = 4 - second * 2
            val size = third * 4 + 1
            val bytes = NAME_BYTES
            var value = 122 - first
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = -value + cursor++
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 before becoming a char, so bytes above 127 map
                    // to Latin-1 chars instead of negative codes.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val next = bytes!![cursor]
                index++
                cursor++
                value = -next + value
            }
        }
    }

}

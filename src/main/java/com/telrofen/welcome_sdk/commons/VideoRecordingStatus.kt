/*
 * Keeps a replayable stream of video recording events and builds a Completable that waits until
 * every module whose recording has started reports that its upload started. emitEvent pushes into
 * the current ReplaySubject and getEventSubject hands that same instance out, while cancel
 * completes it and swaps in an empty one, so a reference taken before cancel never sees later
 * events. awaitVideoUploadStart checks the replayed history per module, waits on the live subject
 * for started modules, and caps the whole wait at 5 seconds. Log texts are built at runtime by the
 * private decode helpers, which call static methods found by reflection and kept in a shared
 * method cache.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.obfuscation.runtime.LongCipherState
import com.obfuscation.runtime.PairCipherState
import com.obfuscation.runtime.loader.ReflectionCache
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import timber.log.Timber

/**
 * Publishes video recording events and waits for the video uploads of screen recording modules.
 */
object VideoRecordingStatus {
    // Data used to decode the log texts of this object
    private val methodNameData = byteArrayOf()
    /**
     * Key and table read by decodePair: the table is unmasked one character at a time, and the
     * unmasked key gives the table width.
     */
    private val pairKey: Char = '\uc42e'
    private val pairTable = charArrayOf()
    /**
     * Mixed into every value in decodeText, through decodeLong.
     */
    private val longKey: Long = 2051495185025824839L

    // Data used to decode the log texts of the per-module check
    private val moduleNameData = byteArrayOf()
    /**
     * Takes the place of longKey for texts built by decodeModuleText.
     */
    private val moduleLongKey: Long = -2020161959848345327L

    /**
     * A ReplaySubject keeps every emitted event, so both the values snapshot and late subscribers
     * see the full history since the last cancel.
     */
    private var eventSubject: ReplaySubject<VideoRecordingEvent> = ReplaySubject.create()

    /**
     * Completes the current event subject and replaces it with a new one.
     */
    @JvmStatic
    fun cancel() {
        Timber.d(decodePair(13, 61, "").intern())

        // Completing the old subject first lets pending contains waits finish with false instead
        // of waiting for the timeout.
        eventSubject.onComplete()
        // The new subject starts empty, so events from before cancel no longer count as started or
        // uploaded.
        eventSubject = ReplaySubject.create()
    }

    @JvmStatic
    fun awaitVideoUploadStart(modules: List<ScreenRecordModule>): Completable {
        // The io scheduler only drives the timeout timer.
        return awaitVideoUploadStartForModule(modules, Schedulers.io())
    }

    @JvmStatic
    fun getEventSubject(): ReplaySubject<VideoRecordingEvent> {
        // Returns whatever instance is current, which changes after each cancel.
        return eventSubject
    }

    @JvmStatic
    fun emitEvent(event: VideoRecordingEvent) {
        Timber.d("${decodeText("", 4987).intern()}$event")
        eventSubject.onNext(event)
    }

    /**
     * For every module whose recording has started, waits for its upload to start. Completes at once when the subject
     * has no observers; errors and the 5 second timeout are logged and end in completion.
     */
    private fun awaitVideoUploadStartForModule(modules: List<ScreenRecordModule>, scheduler: Scheduler): Completable {
        // With no subscriber on the current subject, the modules are not checked and the result
        // completes at once.
        return if (eventSubject.hasObservers()) {
            Timber.d("${decodeText("", 56891).intern()}${modules.joinToString()}")
            // merge subscribes to every per-module wait together and completes when all have
            // completed. An empty module list completes at once.
            Completable.merge(modules.map {
                // Single.just reads eventSubject.values when this method runs, not on
                // subscription. The started check is therefore a snapshot, matched by equals
                // against a new VideoRecordingStarted for the module.
                Single.just(eventSubject
                        .values
                        .contains(VideoRecordingEvent.VideoRecordingStarted(it)))
                        .flatMapCompletable { started -> cancelModule(it, started) }
            }).timeout(5, TimeUnit.SECONDS, scheduler)
                    .doOnError { VideoRecordingStatusAwaitVideoUploadStartForModule(it) }
                    .onErrorComplete()
        } else {
            Timber.d(decodeText("", 46381).intern())

            Completable.complete()
        }
    }

    /**
     * For a started module, waits on the live subject until an equal VideoRecordingUploadStarted
     * arrives, or until the subject completes. Only the outer timeout ends the wait if neither
     * happens. Errors end in completion, and a module that has not started completes at once.
     */
    private fun cancelModule(module: ScreenRecordModule, videoUploadStarted: Boolean): CompletableSource {
        Timber.d("$module${decodeModuleText("", 37).intern()}$videoUploadStarted${decodeModuleText("", 15581).intern()}")
        return if (videoUploadStarted) {
            Timber.d("${decodeModuleText("", 17077).intern()}$module")
            // Observable.contains emits true on the first matching event, or false when the
            // subject completes without one, as cancel does.
            getEventSubject()
                    .contains(VideoRecordingEvent.VideoRecordingUploadStarted(module))
                    .doOnSuccess { VideoRecordingStatusAwaitVideoUploadStartForModuleList(module)(it) }
                    .ignoreElement()
                    .onErrorComplete()
        } else {
            Completable.complete()
        }
    }

    /**
     * Same scheme as decodeModuleText, but with longKey and the helper names taken from
     * methodNameData.
     */
    private fun decodeText(encoded: String, seed: Int): String =
            decodeLong(encoded, seed, longKey, { methodName(0, -1, 5) }, { methodName(0, -1, 0) })

    /**
     * Same scheme as decodeText, but with moduleLongKey and the helper names taken from
     * moduleNameData.
     */
    private fun decodeModuleText(encoded: String, seed: Int): String =
            decodeLong(encoded, seed, moduleLongKey, { moduleMethodName(0, 0, 0) }, { moduleMethodName(0, 1, 0) })

    /**
     * Decodes a text with a table cipher on character pairs; the table and its width are unmasked at runtime.
     */
    private fun decodePair(length: Int, shift: Int, encoded: String): String {
        // encoded must hold at least length characters, or indexing throws.
        val input = encoded.toCharArray()
        val state = PairCipherState()
        val charLookup = {
            loadClass(2321, 19, 42593).getMethod(methodName(0, -1, 14), Int::class.javaPrimitiveType)
        }
        val table = CharArray(pairTable.size)
        for (i in pairTable.indices) {
            // The table is unmasked again on every call, through a helper cached under one key.
            table[i] = invokeCached(-1514025697, charLookup, pairTable[i].code) as Char
        }
        val width = (invokeCached(-1514025697, charLookup, pairKey.code) as Char).code
        val output = CharArray(length)
        val pairEnd: Int
        // For odd lengths the last character is left out of the pairs and only shifted back. For
        // example, length 13 gives pairEnd 12, so output[12] is input[12] minus shift.
        if (length % 2 != 0) {
            pairEnd = length - 1
            output[pairEnd] = (input[pairEnd].code - shift).toChar()
        } else {
            pairEnd = length
        }
        // Runs only when there is at least one full pair.
        if (pairEnd > 1) {
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java
            state.index = 0
            while (state.index < pairEnd) {
                val index = state.index
                state.firstChar = input[index]
                state.secondChar = input[index + 1]
                // A pair of equal characters is not looked up in the table; each character is just
                // shifted back.
                if (state.firstChar == state.secondChar) {
                    output[index] = (state.firstChar.code - shift).toChar()
                    output[index + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    val firstColumn = invokeCached(-1089970572, {
                        loadClass(1027, 27, 0).getMethod(methodName(0, -1, 11), objectType, objectType, intType,
                                objectType, objectType, intType, objectType, objectType, intType, objectType, objectType,
                                intType, objectType)
                    }, state, state, width, state, state, width, state, state, width, state, state, width, state) as Int
                    // The helper call above fills the row and column fields of state, and later
                    // steps read them from there.
                    val secondColumn = state.secondColumn
                    // Same column: the first index comes from a helper, and the second is the
                    // plain row-major index secondRow * width + secondColumn.
                    if (firstColumn == secondColumn) {
                        val first = invokeCached(40541591, {
                            loadClass(313, 37, 0).getMethod(methodName(0, -1, 12), objectType, objectType, intType,
                                    intType, objectType, objectType, intType, intType, objectType, intType, objectType)
                        }, state, state, width, width, state, state, width, width, state, width, state) as Int
                        val second = state.secondRow * width + state.secondColumn
                        output[state.index] = table[first]
                        output[state.index + 1] = table[second]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        if (firstRow == secondRow) {
                            // Same row: each column moves one step left and wraps. With width 5,
                            // column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (secondColumn + width - 1) % width
                            output[state.index] = table[firstRow * width + state.firstColumn]
                            output[state.index + 1] = table[secondRow * width + state.secondColumn]
                        } else {
                            // Different row and column: each character takes the other's column in
                            // its own row.
                            output[state.index] = table[firstRow * width + secondColumn]
                            output[state.index + 1] = table[secondRow * width + state.firstColumn]
                        }
                    }
                }
                state.index += 2
            }
        }
        for (i in 0 until length) {
            // The XOR mask applies to every position, including an unpaired last character.
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        return String(output)
    }

    /**
     * Decodes a text whose characters are mixed with [cipherKey] by runtime helpers named by [readMethod] and
     * [advanceMethod].
     */
    private fun decodeLong(
            encoded: String,
            seed: Int,
            cipherKey: Long,
            readMethod: () -> String,
            advanceMethod: () -> String
    ): String {
        val input = encoded.toCharArray()
        val state = LongCipherState()
        // The seed is the starting key in the shared state object that both helpers read and
        // change.
        state.key = seed
        val values = LongArray(input.size)
        val advanceLookup = {
            loadClass(1073, 34, 0).getMethod(advanceMethod(), Any::class.java, Any::class.java)
        }
        state.index = 0
        // The loop never advances the index itself; the advance helper must move state.index, or
        // the loop never ends.
        while (state.index < input.size) {
            val index = state.index
            val mixed = invokeCached(-962462024, {
                loadClass(938, 43, 54622).getMethod(readMethod(), Int::class.javaPrimitiveType, Any::class.java,
                        Any::class.java)
            }, input[index].code, state, state) as Long
            // The helper's result is unmasked with cipherKey XOR a fixed constant.
            values[index] = mixed xor (cipherKey xor 0x4ecb6a85665d8a6cL)
            invokeCached(-1961731473, advanceLookup, state, state)
        }
        val output = CharArray(input.size)
        // The index is reset so the second pass walks the same positions through the same advance
        // helper.
        state.index = 0
        while (state.index < input.size) {
            // toInt().toChar() keeps the low 16 bits of each value.
            output[state.index] = values[state.index].toInt().toChar()
            invokeCached(-1961731473, advanceLookup, state, state)
        }
        return String(output)
    }

    /**
     * When lengthSeed is 0, the name is one byte equal to 116 - base, and methodNameData is not
     * read. Each later byte subtracts methodNameData[offset + 4 + position] from the running
     * value.
     */
    private fun methodName(lengthSeed: Int, offset: Int, base: Int): String {
        val length = lengthSeed * 2 + 1
        val bytes = ByteArray(length)
        var value = 116 - base
        for (position in 0 until length) {
            if (position > 0) {
                value -= methodNameData[offset + 4 + position]
            }
            bytes[position] = value.toByte()
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * When lengthSeed is 0, the name is one byte equal to base * 5 + 111. Each later byte adds the
     * next moduleNameData entry, starting at index 4 - offsetSeed * 3.
     */
    private fun moduleMethodName(lengthSeed: Int, base: Int, offsetSeed: Int): String {
        val length = 1 - lengthSeed * 4
        val bytes = ByteArray(length)
        var dataIndex = 4 - offsetSeed * 3
        var value = base * 5 + 111
        for (position in 0 until length) {
            if (position > 0) {
                value += moduleNameData[dataIndex]
                dataIndex++
            }
            bytes[position] = value.toByte()
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * The third argument is passed on as a Char.
     */
    private fun loadClass(first: Int, second: Int, third: Int): Class<*> =
            ReflectionCache.loadClass(first, second, third.toChar()) as Class<*>

    /**
     * Invokes a static runtime helper, caching its method under [cacheKey]; the cause of a failure is rethrown.
     */
    private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            @Suppress("UNCHECKED_CAST")
            val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
            // The cache is shared across objects and keyed only by cacheKey. Whichever lookup
            // stores a key first is kept, and later lookups for that key never run.
            var method = cache[cacheKey]
            if (method == null) {
                method = lookup()
                cache[cacheKey] = method
            }
            // Every helper is static, so it is invoked with a null receiver.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Unwrapping the cause rethrows the helper's own exception instead of the reflection
            // wrapper.
            throw e.cause ?: e
        }
    }
}

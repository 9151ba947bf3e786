/*
 * Starts and stops an HBRecorder screen capture tied to a lifecycle stream, reports the start, and
 * schedules an upload when the recorder listener calls back. startRecording builds and starts the
 * recorder, sends an analytics event and a started status, and returns a subscription whose end
 * stops the recording, whether that end comes from the first ON_STOP or from disposal. The
 * recorder and subscription fields are the shared state: a new startRecording disposes the
 * previous subscription first, which stops the earlier recorder before the field is replaced. The
 * companion's two decoders build the encoder name and log messages from stored character tables,
 * using methods looked up by reflection and kept in a shared cache.
 */
package com.telrofen.welcome_sdk

import android.content.Context
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.commons.VideoRecordingEvent
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import com.telrofen.welcome_sdk.commons.extensions.IncodeHBRecorderListener
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.protection.strings.DecodeState
import com.protection.strings.reflection.ReflectionCache
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Method
import java.util.HashMap
import timber.log.Timber

/**
 * Holds at most one active recorder and one lifecycle subscription at a time; the repository
 * supplies the token, the output path, the screen name and the events.
 */
internal class ScreenRecordingManager(
        private val context: Context,
        private val repository: IncodeWelcomeRepository
) {

    /**
     * Set by startRecording and reset to null in doFinally, so it is non-null only while a
     * lifecycle subscription is live.
     */
    private var subscription: Disposable? = null
    /**
     * The recorder started by the latest startRecording; stopRecording acts on it and isRecording
     * reads it.
     */
    private var recorder: HBRecorder? = null

    fun isRecording(): Boolean {
        // With no recorder the answer is false rather than null.
        return recorder?.isBusyRecording ?: false
    }

    /**
     * Disposing triggers the doFinally block in startRecording, so this also stops the recording;
     * it returns null when nothing is subscribed.
     */
    fun disposeSubscription() = subscription?.dispose()

    fun startRecording(screenRecordingModule: ScreenRecordModule, lifecycle: Observable<Lifecycle.Event>): Disposable {
        // Disposing first runs the old doFinally, which stops the previous recorder while
        // this.recorder still points at it.
        subscription?.dispose()
        // Read once here; the upload callback uses this captured value, not the token current at
        // upload time.
        val token = repository.getToken()
        // The trailing lambda runs uploadRecording whenever IncodeHBRecorderListener invokes it.
        val recorderListener = IncodeHBRecorderListener(repository, screenRecordingModule) {
            uploadRecording(token, screenRecordingModule)
        }
        val recorder = HBRecorder(context.applicationContext, recorderListener)
        // enableCustomSettings comes before the setters below, which set audio, encoder, size,
        // frame rate, bitrate, output path and file name.
        recorder.enableCustomSettings()
        recorder.isAudioEnabled(true)
        // decodeString writes its result into the single slot of this array, which is then cast to
        // String and interned for setVideoEncoder.
        val videoEncoder = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), videoEncoder)
        recorder.setVideoEncoder((videoEncoder[0] as String).intern())
        // Fixed at 640 by 480, 24 frames per second and 2,000,000 bits per second, which is 2
        // Mbps.
        recorder.setScreenDimensions(640, 480)
        recorder.setVideoFrameRate(24)
        recorder.setVideoBitrate(2000000)
        recorder.setOutputPath(ScreenRecordModule.getOutputPath(repository))
        recorder.setFileName(screenRecordingModule.getFileName())
        // Permission result data and code are read from IncodeWelcome.recordingPermissionData at
        // the moment of this call.
        recorder.startScreenRecording(IncodeWelcome.recordingPermissionData.data, IncodeWelcome.recordingPermissionData.resultCode)
        // Stored only after the start call, so isRecording and stopRecording see the new recorder.
        this.recorder = recorder

        // The analytics event and the started status go out after recording has been asked to
        // start.
        sendScreenRecordingEvent(screenRecordingModule)
        VideoRecordingStatus.emitEvent(VideoRecordingEvent.VideoRecordingStarted(screenRecordingModule))
        // take(1) completes the stream at the first ON_STOP; doFinally then runs on that
        // completion, on an error, or on disposal, so every way the subscription ends stops the
        // recording.
        return lifecycle
                .filter { it == Lifecycle.Event.ON_STOP }
                .take(1)
                .doFinally {
                    // Cleared before stopping, so a later disposeSubscription finds nothing to
                    // dispose.
                    subscription = null
                    stopRecording()
                }
                .subscribe().also { subscription = it }
    }

    /**
     * Does nothing when no recorder is set; otherwise it stops capture and logs a message built by
     * decodeString with reverse set.
     */
    private fun stopRecording() {
        recorder?.apply {
            stopScreenRecording()
            val message = arrayOfNulls<Any>(1)
            decodeString("", true, intArrayOf(), message)
            Timber.d((message[0] as String).intern())
            recorder = null
        }
    }

    private fun sendScreenRecordingEvent(screenRecordingModule: ScreenRecordModule) {
        // The event type comes from the module; the only extra field is the current screen's name
        // under the SCREEN_NAME key.
        val screenRecordingModuleEvent = ScreenRecordModule.getRecordingEvent(screenRecordingModule)
        val moduleEventFieldKeyValues = HashMap<String, Any>()
        moduleEventFieldKeyValues[EventValues.SCREEN_NAME.getValue()] = repository.getCurrentScreenName().name
        EventUtils.sendEvent(repository, screenRecordingModuleEvent, null, moduleEventFieldKeyValues)
    }

    /**
     * Runs from the listener callback with the token captured when recording started.
     */
    private fun uploadRecording(token: String?, screenRecordingModule: ScreenRecordModule) {
        if (StringUtils.isNotBlank(token)) {
            VideoUploadJobService.scheduleUpload(context, screenRecordingModule, token!!)
        } else {
            // A token that fails the blank check leads to an error line from decodeUploadString
            // being logged; the upload is still scheduled, through the overload without a token.
            val message = arrayOfNulls<Any>(1)
            decodeUploadString(null, true, intArrayOf(), message)
            Timber.e((message[0] as String).intern())
            VideoUploadJobService.scheduleUpload(context, screenRecordingModule)
        }
    }

    companion object {
        /**
         * Key bytes read by decodeName after its first output byte, with keySeed masked to its low
         * four bits as the name's seed; encodedChars is the table that decodeString maps and
         * slices.
         */
        private val keyBytes: ByteArray? = byteArrayOf()
        private val keySeed = 162
        private val encodedChars: CharArray? = charArrayOf()

        /**
         * Counterparts used only by decodeUploadString and decodeUploadName; uploadKeySeed is
         * masked to its low two bits there.
         */
        private val uploadKeyBytes: ByteArray? = byteArrayOf()
        private val uploadKeySeed = 30
        private val uploadEncodedChars: CharArray? = charArrayOf()

        // Decodes an obfuscated string into out[0]; params holds offset, length, shift and rotation.
        private fun decodeString(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // A null source skips the per-character mixing step below; params must hold at least
            // four entries, since all four are read here.
            val bytes = if (source != null) (source as java.lang.String).getBytes("") else null
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each table char passes through a one-int method found by reflection, and the mapped
            // table replaces the original before slicing.
            var table = encodedChars
            if (table != null) {
                val decoded = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    try {
                        val cache = ReflectionCache.methodCache
                        // This cache key is shared with decodeUploadString, so whichever decoder
                        // runs first stores the Method that both then reuse.
                        var method = cache[2145692557]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                    2418 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    21 - uptimeMillis.compareTo(0L),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>
                            // The name seed comes from keySeed's low four bits and the count is
                            // two less; decodeName turns these into the method name.
                            val first = (keySeed and 0xf).toByte()
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2145692557] = method
                        }
                        // Invoked statically with a null receiver; the returned object is cast to
                        // Char.
                        decoded[index] = (method as Method).invoke(null, table[index].code) as Char
                    } catch (error: Throwable) {
                        // Reflection wraps failures of the invoked method; rethrowing the cause
                        // hands callers the original exception, or the error itself when it has no
                        // cause.
                        throw error.cause ?: error
                    }
                    index++
                }
                table = decoded
            }
            // Takes length chars starting at offset; offset plus length must not exceed the table
            // size or arraycopy throws.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // Source bytes choose per position between two two-int methods: a byte equal to 1 uses
            // one, any other value the other. Each gets the current char and the previous output
            // char, starting from zero, so every output depends on the one before it.
            if (bytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    if (bytes[position].toInt() == 1) {
                        try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1005336607]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                        2234 - TextUtils.getOffsetAfter("", 0),
                                        19 - View.MeasureSpec.getSize(0),
                                        View.getDefaultSize(0, 0).toChar()) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1005336607] = method
                            }
                            mixed[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-223392856]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 368,
                                        18 - TextUtils.getCapsMode("", 0, 0),
                                        TextUtils.getCapsMode("", 0, 0).toChar()) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-223392856] = method
                            }
                            mixed[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    // Chaining uses the output just written, not the input char.
                    previous = mixed[state.index]
                    // Advances the decode position held in state
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[2023280996]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 142,
                                    KeyEvent.keyCodeFromString("") + 44,
                                    View.resolveSize(0, 0).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            cache[2023280996] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes cdeab,
            // the first two chars moving to the end. rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from every char as the last step: with
            // shift 1, baedc becomes a`dcb.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds the reflective method name used by decodeString into out[0].
        private fun decodeName(seed: Int, count: Byte, start: Short, out: Array<Any?>) {
            // Builds size bytes from a running value that starts at seed plus 107; every later
            // byte subtracts the next key byte from it, reading from position onward.
            var value = seed + 107
            val key = keyBytes
            // A count of 0 gives a one-byte name, so the loop returns after its first write
            // without indexing key; a count of 1 gives four bytes and reads three key bytes.
            val size = count * 3 + 1
            // A start of 0 begins reading at key index 4, a start of 1 at index 0.
            var position = 4 - start * 4
            val result = ByteArray(size)
            var index = 0
            // Without a key table the start value is negated and offset by position, and reading
            // moves one slot later.
            if (key == null) {
                value = -value + position
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // each byte maps to the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Key values are signed bytes, so entries above 127 subtract negative numbers and
                // raise the running value.
                val current = key!![position]
                position++
                value = -current + value
                index = next
            }
        }

        // Decodes an obfuscated string for the upload callback into out[0].
        private fun decodeUploadString(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // Same pipeline as decodeString, but source bytes are taken as ISO-8859-1 and every
            // lookup draws on the upload tables and decodeUploadName.
            val bytes = if (source != null) (source as java.lang.String).getBytes("ISO-8859-1") else null
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = uploadEncodedChars
            if (table != null) {
                val decoded = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    try {
                        val cache = ReflectionCache.methodCache
                        // If decodeString already stored a Method under this shared key, it is
                        // reused, and the class lookup below runs only while the key is still
                        // empty.
                        var method = cache[2145692557]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2419,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 20,
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar()) as Class<*>
                            // The name seed comes from uploadKeySeed's low two bits, with the
                            // count two less.
                            val first = (uploadKeySeed and 3).toByte()
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeUploadName(first.toInt(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[2145692557] = method
                        }
                        decoded[index] = (method as Method).invoke(null, table[index].code) as Char
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    index++
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Slices length chars from offset, as in decodeString, under the same bounds.
            System.arraycopy(table, offset, chars, 0, length)
            if (bytes != null) {
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    // A byte equal to 1 selects the method cached under -1005336607, and any other
                    // value the one under -223392856; both take the current char and the previous
                    // output.
                    if (bytes[position].toInt() == 1) {
                        try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1005336607]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                        2234 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 19,
                                        (1 - zoomControlsTimeout.compareTo(0L)).toChar()) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeUploadName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1005336607] = method
                            }
                            mixed[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    } else {
                        try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-223392856]
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                        View.resolveSizeAndState(0, 0, 0) + 368,
                                        ExpandableListView.getPackedPositionChild(0L) + 19,
                                        (zoomControlsTimeout.compareTo(0L) - 1).toChar()) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeUploadName(first.toInt(), second.toInt(), second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-223392856] = method
                            }
                            mixed[position] = (method as Method).invoke(null, chars[position].code, previous.code) as Char
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    previous = mixed[state.index]
                    // Advances the decode position held in state
                    try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[2023280996]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 142,
                                    44 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            cache[2023280996] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                chars = mixed
            }
            // Rotation, reversal and the shift follow in the same order as in decodeString, so the
            // abcde example there gives the same results here.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds the reflective method name used by decodeUploadString into out[0].
        private fun decodeUploadName(seed: Int, count: Int, start: Short, out: Array<Any?>) {
            // Unlike decodeName, each later byte adds the next key byte to the running value
            // instead of subtracting it.
            var value = seed + 107
            // A count of 0 gives one byte and no key reads; a negative count enlarges the name,
            // with -1 giving three bytes.
            val size = 1 - count * 2
            // A start of 0 begins at key index 4, a start of 1 at index 2.
            var position = 4 - start * 2
            val key = uploadKeyBytes
            val result = ByteArray(size)
            var index = 0
            // Without a key table, reading starts one slot later and the start value grows by
            // size.
            if (key == null) {
                position++
                value += size
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // each byte maps to the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val current = key!![position]
                position++
                value += current
            }
        }
    }
}

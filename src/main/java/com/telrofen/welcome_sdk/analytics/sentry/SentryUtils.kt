/*
 * Turns crash reporting on or off for the SDK and adds device, package and environment details to
 * each outgoing event. initialize uses the mobile flag and SdkMode to choose one of two paths:
 * build full options and pass them to IncodeSentry.instance, or replace them with a disabled set.
 * sentryEnabled records which path ran, so disable only re-inits when reporting is on. After
 * setup, every event passes through beforeSend, which derives an environment label from
 * Constants.apiUrl. decrypt rebuilds encoded literals one character at a time, using cipher
 * methods that are found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.strings.DecryptionState
import com.runtime.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.UncaughtExceptionHandlerIntegration
import java.lang.reflect.Method
import java.util.Locale

/**
 * A process-wide singleton, so sentryEnabled is shared by every caller of initialize.
 */
object SentryUtils {

    // Byte table and seed used to rebuild the reflective method names
    private var nameBytes: ByteArray? = byteArrayOf()
    /**
     * Only its low two bits are used: decrypt takes nameSeed and 3 as the key for the transform
     * method name.
     */
    private var nameSeed = 197

    // Seed mixed into every decrypted character
    private var seed = 6161989582991801516L

    /**
     * True from a completed initSentry until the next disable; disable checks it before replacing
     * the options.
     */
    private var sentryEnabled = false

    @JvmStatic
    fun initialize(
        application: Application,
        isMobileEnabled: Boolean,
        mode: SdkMode
    ) {
        // First setup: full options are installed only when the mobile flag is on and the mode is
        // not CAPTURE_ONLY.
        if (!sentryEnabled) {
            if (isMobileEnabled && mode != SdkMode.CAPTURE_ONLY) {
                initSentry(application)
                return
            }
        }
        // Also reached when reporting is already on, so a repeat call with a non-capture mode
        // returns here and leaves the running setup untouched.
        if (isMobileEnabled) {
            if (mode == SdkMode.CAPTURE_ONLY) {
                disable()
            }
            return
        }
        // With the mobile flag off, reporting is switched off whatever the mode.
        disable()
    }

    private fun disable() {
        if (sentryEnabled) {
            // A fresh options object with enabled set to false replaces the active configuration
            // instead of changing it.
            SentryOptions().let { options ->
                options.setEnabled(false)
                IncodeSentry.instance.init(options)
            }
        }
        sentryEnabled = false
    }

    private fun initSentry(
        application: Application
    ) {
        val sentryDsn = ""

        // A sample rate of 1.0 keeps every transaction, and the uncaught-exception integration
        // sends crashes to this client.
        val options = SentryOptions().also {
            it.setDsn(sentryDsn)
            it.setTracesSampleRate(1.0)
            it.setDebug(false)
            it.setEnableUserInteractionTracing(false)
            it.addIntegration(UncaughtExceptionHandlerIntegration())
            it.setBeforeSend { event, hint ->
                beforeSend(application, event, hint)
            }
        }
        IncodeSentry.instance.init(options)
        // Set only after init returns, so if init throws the flag stays false.
        sentryEnabled = true
    }

    /**
     * Always returns the event it was given, so no event is dropped here; it only adds or
     * overwrites fields.
     */
    private fun beforeSend(application: Application, event: SentryEvent, hint: Hint?): SentryEvent {
        // Stage is tested first, so a stage URL is labelled stage even if it also contains demo or
        // saas.
        val isStage = Constants.stageUrls.contains(Constants.apiUrl)
        val apiUrl = Constants.apiUrl

        val isDemoMode = apiUrl.contains("demo") && apiUrl.contains("platform.example")
        val isSaasMode = apiUrl.contains("saas") && apiUrl.contains("platform.example")
        val hostMarker = decrypt("", MotionEvent.axisFromString("") + 8784).intern()
        val hasHostMarker = apiUrl.contains(hostMarker)

        // The checks run in order, so a platform URL that contains both demo and saas is labelled
        // demo.
        val mode = if (isStage) "stage" else {
            if (isDemoMode) {
                "demo"
            } else {
                if (isSaasMode) {
                    "saas"
                } else {
                    if (hasHostMarker) {
                        decrypt("", 8782 - ImageFormat.getBitsPerPixel(0)).intern()
                    } else {
                        "client"
                    }
                }
            }
        }

        event.setTag("packageName", application.packageName)
        event.setTag("deviceModel", Build.MODEL)
        event.setTag("osVersion", Build.VERSION.SDK_INT.toString())
        // Formatting with Locale.ROOT keeps the release string the same on every device locale.
        event.setRelease(
            String.format(
                Locale.ROOT,
                "",
                decrypt("", TextUtils.indexOf("", '0', 0, 0) + 16742).intern(),
                decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39341).intern()
            )
        )
        event.setEnvironment(mode)
        event.setServerName(Constants.apiUrl)
        event.setUser(null)

        return event
    }

    /**
     * Decodes an encrypted string literal with the given key, using the
     * cipher methods looked up by reflection and cached in [ReflectionCache].
     */
    private fun decrypt(s: String, key: Int): String {
        val chars = s.toCharArray()
        val state = DecryptionState()
        state.key = key
        val length = chars.size
        // Holds one transformed value per input character from the first pass; the second pass
        // narrows each value to a char.
        val mixed = LongArray(length)
        state.index = 0
        try {
            while (state.index < chars.size) {
                val position = state.index
                val cache = ReflectionCache.methodCache
                // The method is looked up once and then read from the cache under a fixed key, so
                // later characters skip the class load and getMethod.
                var transform = cache[-962462024]
                if (transform == null) {
                    val cipherClass = ReflectionCache.loadClass(
                        938 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.red(0) + 43,
                        (54622 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>
                    val nameKey = (nameSeed and 3).toByte()
                    val nameShift = (nameKey - 1).toByte()
                    transform = cipherClass.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toInt(), nameShift.toInt()),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    cache.put(-962462024, transform)
                }
                // The transform reads the character code together with the shared state's key and
                // index; its result is then xored with seed and a constant.
                val value = (transform as Method).invoke(null, chars[position].code, state, state) as Long
                mixed[position] = value xor (seed xor 0x4ecb6a85665d8a6cL)

                var advance = cache[-1961731473]
                if (advance == null) {
                    val cipherClass = ReflectionCache.loadClass(
                        1072 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 34,
                        View.getDefaultSize(0, 0).toChar()
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameShift = nameKey
                    advance = cipherClass.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toInt(), nameShift.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    cache.put(-1961731473, advance)
                }
                (advance as Method).invoke(null, state, state)
            }

            val result = CharArray(length)
            // Resets the index so the second pass revisits the same positions with the same
            // advance method.
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // The toInt and toChar conversions keep only the low 16 bits of each mixed value.
                result[position] = mixed[position].toInt().toChar()
                val cache = ReflectionCache.methodCache
                var advance = cache[-1961731473]
                if (advance == null) {
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val cipherClass = ReflectionCache.loadClass(
                        1074 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                        34 - KeyEvent.getDeadChar(0, 0),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    ) as Class<*>
                    val nameKey: Byte = 0
                    val nameShift = nameKey
                    advance = cipherClass.getMethod(
                        decodeName(nameKey.toShort(), nameShift.toInt(), nameShift.toInt()),
                        Any::class.java,
                        Any::class.java
                    )
                    cache.put(-1961731473, advance)
                }
                (advance as Method).invoke(null, state, state)
            }
            return String(result)
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause brings
            // up the cipher's own exception.
            throw e.cause ?: e
        }
    }

    /** Rebuilds a reflective method name from [nameBytes]. */
    private fun decodeName(base: Short, extra: Int, shift: Int): String {
        // The length grows by four for each unit of extra: extra 0 gives 1 char and extra 2 gives
        // 9.
        val length = extra * 4 + 1
        var index = 4 - shift * 2
        var value = 116 - base * 5
        val source = nameBytes
        val out = ByteArray(length)
        // Without a table, the start value grows by the length and the start index moves up by
        // one.
        if (source == null) {
            value += length
            index++
        }
        var position = 0
        while (true) {
            // Each byte is the running sum of the start value and the table bytes read so far,
            // truncated to eight bits.
            out[position] = value.toByte()
            // Returns after length bytes, so the table is read length minus one times, starting at
            // index.
            if (++position == length) {
                // Each byte becomes one char with a zero high byte
                return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            value += source!![index]
            index++
        }
    }
}

/*
 * Wraps calls into the Sardine MobileIntelligence SDK so the app keeps working when that library
 * is absent from the classpath. downloadConfigAndInitIfAvailable checks availability, then fetches
 * a custom config from the repository and passes it to ConfigMapHandler on the main thread;
 * initWithConfig reads keys from such a map into the instance fields and calls
 * MobileIntelligence.init. The initialized flag, set only after init, is the shared state that
 * setFlow and uploadEvents check, so both do nothing until a config with a client id and parent
 * session key has been applied. Config keys and other text come from decodeString, which rebuilds
 * strings from a char table through reflectively resolved, cached methods.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.stringguard.runtime.DecodeCursor
import com.stringguard.runtime.loader.ClassLoaderBridge
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID

import timber.log.Timber

/**
 * Confine superset of all SardineRiskSdk operations with safe behavior
 * if the sdk is missing.
 */

class SardineRiskSdkWrapper
/**
 * Internal, so instances are built only inside this module; application is handed to
 * MobileIntelligence.init and repository supplies the remote config.
 */
internal constructor(private val application: Application, private val repository: IncodeWelcomeRepository) {

    // Assigned only after the blank checks in initWithConfig pass; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var clientId: String
    private lateinit var environment: String
    // May stay null and is passed to the Options builder as is.
    private var userId: String? = null
    private lateinit var parentSessionKey: String
    // Gates every SDK call after construction; stays false if config is rejected or init throws.
    private var initialized: Boolean = false

    // fromCallable defers the class check until subscription and runs it on the subscribing
    // thread.
    private fun buildEnabledSingle(): Single<Boolean> = Single.fromCallable { isSdkAvailable() }

    private fun isSdkAvailable(): Boolean {
        return try {
            // Referencing the class literal forces the class to resolve, which throws
            // NoClassDefFoundError when the SDK is not packaged.
            MobileIntelligence::class.java
            true
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    fun getRepository(): IncodeWelcomeRepository = repository


    // Before initialization the flow name is dropped, not stored for a later init.
    fun setFlow(flowName: String) {
        if (initialized) {
            MobileIntelligence.updateOptions(UpdateOptions.Builder().setFlow(flowName).build())
        }
    }

    // create defers the upload until subscription; the emitter is handed to uploadEvents.
    fun uploadEventsCompletable(): Completable = Completable.create { consumer ->
        uploadEvents(consumer)}

    fun downloadConfigAndInitIfAvailable(): Completable = buildEnabledSingle()
        .flatMapCompletable { downloadConfigAndInit(it) }

    // An absent SDK completes at once so callers need no separate check; otherwise errors still
    // reach the subscriber after being handed to ErrorLogHandler, and ignoreElement discards the
    // config value.
    private fun downloadConfigAndInit(isSdkAvailable: Boolean): CompletableSource = if (!isSdkAvailable)
        Completable.complete()
    else repository.getCustomConfig()
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(ConfigMapHandler(this)::invoke)
        .doOnError { ErrorLogHandler(it) }
        .ignoreElement()

    /**
     * Consumer completes right away if the sdk has not been initialized
     */
    private fun uploadEvents(consumer: CompletableEmitter) = when {
        !initialized -> consumer.onComplete()
        else -> MobileIntelligence.submitData(UploadEventsCallback(this, consumer))
    }

    // Each lookup casts with as String?, so a missing key gives null but a value of another type
    // throws ClassCastException.
    internal fun initWithConfig(config: Map<String, Any?>) {
        val clientId = config[decodeString((54493 - TextUtils.lastIndexOf("", '0')).toChar(),
                15 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                TextUtils.getOffsetBefore("", 0)).intern()] as String?
        val parentSessionKey = config[decodeString(Color.green(0).toChar(),
                18 - SystemClock.uptimeMillis().compareTo(0L),
                16 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).intern()] as String?
        if (parentSessionKey.isNullOrBlank()) {
            // Returning here leaves all fields and the flag untouched, so a later call with a
            // complete config can still initialize.
            return
        }
        if (clientId.isNullOrBlank()) return

        this.parentSessionKey = parentSessionKey
        this.clientId = clientId
        // When the config has no environment entry, a fixed default string is used instead.
        this.environment = config[decodeString(KeyEvent.getDeadChar(0, 0).toChar(),
                18 - TextUtils.getOffsetAfter("", 0),
                Color.rgb(0, 0, 0) + 16777470).intern()] as String?
                ?: decodeString(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5404).toChar(),
                        10 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        ExpandableListView.getPackedPositionType(0L) + 272).intern()
        this.userId = config[decodeString((ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                12 - MotionEvent.axisFromString(""),
                282 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()] as String?
        initializeSdk()
    }

    private fun initializeSdk() {
        // A new random UUID each time, so every init starts its own session under the same parent
        // key.
        val sessionKey = randomId()

        val opts: Options = Options.Builder()
                .setClientID(clientId)
                .setParentSessionKey(parentSessionKey)
                .setSessionKey(sessionKey)
                .setUserId(userId)
                .setEnvironment(environment)
                .build()
        MobileIntelligence.init(application, opts)

        buildSessionString(sessionKey)
        // Set only after init returns, so an exception from init leaves the wrapper inactive.
        initialized = true
    }

    // Concatenates fixed labels with the session values; a null userId is appended as the text
    // null by StringBuilder.
    private fun buildSessionString(sessionKey: String): String {
        val parentKey = parentSessionKey
        val correlationId = userId
        val customerId = this.clientId
        val env = this.environment
        val sb = StringBuilder(235)
        sb.append(decodeString(TextUtils.indexOf("", "", 0).toChar(),
                49 - View.MeasureSpec.getSize(0),
                (KeyEvent.getMaxKeyCode() shr 16) + 337).intern()).append(sessionKey)
        sb.append(decodeString((15465 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                AudioTrack.getMinVolume().compareTo(0f) + 32,
                AudioTrack.getMaxVolume().compareTo(0f) + 385).intern()).append(parentKey)
        sb.append(decodeString((41784 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                ImageFormat.getBitsPerPixel(0) + 23,
                ExpandableListView.getPackedPositionType(0L) + 418).intern()).append(correlationId)
        sb.append(decodeString((14164 - Color.blue(0)).toChar(),
                24 - Color.blue(0),
                AndroidCharacter.getMirror('0').code + 392).intern()).append(customerId)
        sb.append(decodeString((48083 - PointF.length(0f, 0f).compareTo(0f)).toChar(),
                KeyEvent.keyCodeFromString("") + 27,
                464 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern()).append(env)
        sb.append(decodeString((64750 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                1 - TextUtils.getCapsMode("", 0, 0),
                491 - View.resolveSizeAndState(0, 0, 0)).intern())
        // trimMargin strips leading whitespace up to a | prefix on each line and drops blank first
        // and last lines.
        return sb.toString().trimMargin()
    }

    companion object {

        private val nameBytes: ByteArray? = byteArrayOf()

        // Encoded string table read by decodeString
        private val encodedChars: CharArray = CharArray(707).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 707)
        }

        /**
         * Passed unchanged to every mix call; the per-call key and the char position make each
         * character's mix differ.
         */
        private const val DECODE_KEY = -5461459326017938574L

        private fun randomId() = UUID.randomUUID().toString()

        @JvmStatic
        fun onUploadSucceeded() {
            Timber.d("Sardine events uploaded")
        }

        /**
         * Decodes [length] characters of the string table, starting at [offset], with [key].
         */
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Two passes over one cursor: the first mixes each table char into a long, the second
            // narrows those longs to chars.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The loop body never changes cursor.index itself; it ends only because the advance
            // call moves it forward.
            while (cursor.index < length) {
                val position = cursor.index
                // Reads length consecutive chars starting at offset, so offset plus length must
                // stay within the 707-char table.
                val encoded = encodedChars[offset + position]
                val code = unwrapCause { charCodeMethod().invoke(null, encoded.code) as Long }
                val index = cursor.index.toLong()
                values[position] = unwrapCause {
                    mixMethod().invoke(null, code, index, DECODE_KEY, key.code) as Long
                }
                unwrapCause { advanceMethod().invoke(null, cursor, cursor) }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // toInt then toChar keeps only the low 16 bits, so a mixed value of 0x10041
                // becomes char code 0x41.
                chars[position] = values[position].toInt().toChar()
                unwrapCause { advanceMethod().invoke(null, cursor, cursor) }
            }
            // Callers intern the result, so repeated decodes of the same text share one instance.
            return String(chars)
        }

        // Reflection failures surface as their underlying cause where there is one
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so rethrowing the cause
                // surfaces the original exception.
                throw e.cause ?: e
            }

        /**
         * Resolves the method once per cache key and stores it in the shared methodCache, so later
         * decodes skip the reflective lookup.
         */
        private fun charCodeMethod(): Method {
            val cache = ClassLoaderBridge.methodCache
            var method = cache[1653686683]
            if (method == null) {
                val type = ClassLoaderBridge.loadClass(1652 - Color.red(0),
                        ExpandableListView.getPackedPositionType(0L) + 19,
                        View.getDefaultSize(0, 0).toChar()) as Class<*>
                method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                cache[1653686683] = method
            }
            return method as Method
        }

        /**
         * Same caching scheme as charCodeMethod, under its own key, for a static method taking
         * three longs and an int.
         */
        private fun mixMethod(): Method {
            val cache = ClassLoaderBridge.methodCache
            var method = cache[1765306391]
            if (method == null) {
                val type = ClassLoaderBridge.loadClass(2466 - View.MeasureSpec.getSize(0),
                        Color.alpha(0) + 45,
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 35594).toChar()) as Class<*>
                val longType = Long::class.javaPrimitiveType
                method = type.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                cache[1765306391] = method
            }
            return method as Method
        }

        /**
         * Same caching scheme, for a method taking two Object arguments; decodeString passes the
         * cursor as both.
         */
        private fun advanceMethod(): Method {
            val cache = ClassLoaderBridge.methodCache
            var method = cache[-788874457]
            if (method == null) {
                val type = ClassLoaderBridge.loadClass(1652 - TextUtils.getOffsetAfter("", 0),
                        19 - TypedValue.complexToFloat(0).compareTo(0f),
                        Color.green(0).toChar()) as Class<*>
                method = type.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                cache[-788874457] = method
            }
            return method as Method
        }

        /**
         * Builds a byte string whose first byte is the starting value and each later byte
         * subtracts the next nameBytes entry.
         */
        private fun decodeName(lengthSeed: Int, valueSeed: Short, indexSeed: Byte): String {
            var index = indexSeed * 2 + 4
            val bytes = nameBytes
            // With lengthSeed 0 the length is 1, so only the starting value is written and
            // nameBytes is never read; valueSeed 1 gives 101 - 3 = 98.
            val length = 1 - lengthSeed * 2
            var value = 101 - valueSeed * 3
            val out = ByteArray(length)
            if (bytes == null) {
                index++
                value = length - value
            }
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    // Each byte maps to the char of the same code, 0 to 255
                    return String(out, Charsets.ISO_8859_1)
                }
                value -= bytes!![index]
                index++
                position = next
            }
        }
    }
}

/*
 * Holds the fields of an onboarding-start response and builds them from an OkHttp ResponseBody.
 * map, from and parseResponse all lead to parse, which reads the body as JSON, looks up each field
 * under a key built at call time by decodeRotated or decodeLong, and calls the constructor.
 * Getters, equals, hashCode and toString read the private properties; isEnabled and getBaseUrl go
 * through readField, and toString takes its label text from decodeIndexed and decodeChained. Every
 * decoder depends on companion state set up in the init block: tables, keys and seed bytes. They
 * resolve their helper methods by reflection, caching each Method in MethodRegistry.methodCache,
 * and advance step counters that are always kept in 0..127.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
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

import com.cipher.state.CharChainState
import com.cipher.state.IndexCursor
import com.cipher.state.LongCursor
import com.cipher.state.RotationState
import com.cipher.state.lookup.MethodRegistry
import com.telrofen.welcome_sdk.data.FlowType

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Every property is a private val fixed at construction, so an instance never changes after parse
 * builds it. Outside the class the values are reachable only through the getters, equals, hashCode
 * and toString below.
 */
class ResponseOnboardingStart(
    private val id: String?,
    private val token: String?,
    private val baseUrl: String?,
    private val pageSize: Int,
    private val timeout: Int,
    private val retries: Int,
    private val version: Int,
    private val enabled: Boolean,
    private val flowType: FlowType?,
    private val verified: Boolean,
    private val message: String?,
) {

    /**
     * Besides returning message, this reads and writes the companion counters accessTurns and
     * accessSteps. Those counters are shared by every instance, so the branch a call takes depends
     * on the parity left behind by earlier calls on any object of this class.
     */
    fun getMessage(): String? {
        var turns = accessTurns
        val step = turns + 65
        // Each counter write reduces modulo 128. Every input is a non-negative counter plus a
        // positive constant, so the stored value always stays in 0..127 and the sum cannot
        // overflow Int.
        accessSteps = step % 128
        if (step % 2 == 0) {
            val value = message
            turns++
            accessSteps = turns % 128
            if (turns % 2 == 0) {
                return value
            }
            val trap = 80 / 0
            return value
        }
        throw NullPointerException()
    }

    /**
     * Returns token when accessSteps + 61 is odd, and stores that sum modulo 128 into accessTurns
     * either way.
     */
    fun getToken(): String? {
        val step = accessSteps + 61
        accessTurns = step % 128
        if (step % 2 != 0) {
            return token
        }
        throw NullPointerException()
    }

    /**
     * Both branches read the same id, and the counter updates after them run on every path that
     * reaches the return. Example: with accessSteps 0, step is 125 and accessTurns becomes 125;
     * then (125 + 19) % 128 = 16 goes into accessSteps.
     */
    fun getId(): String? {
        val step = accessSteps + 125
        var turns = step % 128
        accessTurns = turns
        val value: String?
        if (step % 2 == 0) {
            value = id
            val trap = 27 / 0
        } else {
            value = id
        }
        turns += 19
        accessSteps = turns % 128
        return value
    }

    /**
     * Example: with accessSteps 10, step is 127 and accessTurns becomes 127. Next is 200, which is
     * even, so value is returned from the final line and accessSteps becomes 200 % 128 = 72.
     */
    fun getFlowType(): FlowType? {
        val step = accessSteps + 117
        val turns = step % 128
        accessTurns = turns
        val value = flowType
        val next = turns + 73
        accessSteps = next % 128
        if (next % 2 != 0) {
            val trap = 25 / 0
            return value
        }
        return value
    }

    /**
     * Routes through readField with first + second = 0. readField's condition reduces to first +
     * second != 1, so this call lands in its enabled branch. The identity hash is passed along but
     * cancels out of that condition.
     */
    fun isEnabled(): Boolean {
        return readField(arrayOf(this), -315888572, 315888572, System.identityHashCode(this)) as Boolean
    }

    /**
     * Here first + second is 1168596320 - 1168596319 = 1, so readField takes its else branch and
     * returns baseUrl. The cast to String? accepts a null baseUrl.
     */
    fun getBaseUrl(): String? {
        return readField(arrayOf(this), 1168596320, -1168596319, System.identityHashCode(this)) as String?
    }

    /**
     * Reads accessTurns but writes accessSteps. verified is returned only when accessTurns + 117
     * is even.
     */
    fun isVerified(): Boolean {
        val step = accessTurns + 117
        accessSteps = step % 128
        if (step % 2 == 0) {
            return verified
        }
        throw NullPointerException()
    }

    /**
     * Returns true for the same reference and false for any other type. Otherwise it compares each
     * of the eleven properties in declaration order and returns false at the first difference. The
     * counter writes along the way touch only the shared companion state.
     */
    override fun equals(other: Any?): Boolean {
        val step = accessSteps + 19
        var turns = step % 128
        accessTurns = turns
        if (step % 2 == 0) {
            val trap = 69 / 0
            if (this === other) return true
        } else if (this === other) {
            return true
        }
        // The is-check is false for null, so equals(null) reaches the final return false.
        if (other is ResponseOnboardingStart) {
            if (id != other.id) {
                // On an id mismatch only accessTurns changes, twice, before returning false.
                val steps = accessSteps
                val first = steps + 69
                accessTurns = first % 128
                val second = steps + 75
                accessTurns = second % 128
                return false
            }
            // String properties use ==, which in Kotlin calls equals and treats two nulls as
            // equal.
            if (token != other.token) return false
            if (baseUrl != other.baseUrl) return false
            if (pageSize != other.pageSize) {
                val next = accessSteps + 45
                accessTurns = next % 128
                return false
            }
            if (timeout != other.timeout) return false
            if (retries != other.retries) return false
            if (version != other.version) return false
            if (enabled != other.enabled) return false
            // flowType is compared by reference, so only the very same FlowType object matches.
            // hashCode uses flowType.hashCode(), which gives equal hashes for identical
            // references, as equals requires.
            if (flowType !== other.flowType) return false
            if (verified != other.verified) return false
            if (message != other.message) return false

            return true
        }
        turns += 11
        accessSteps = turns % 128
        return false
    }

    /**
     * Builds the usual 31-based polynomial over the properties in declaration order. Each step
     * adds one field's hash to the running total and multiplies by 31. Nulls count as 0 and
     * booleans as 1 or 0. Example: with all strings and flowType null, numbers 0, enabled true and
     * verified false, the total is 31 after enabled, 961 after flowType and 29791 after verified;
     * adding 0 for message returns 29791.
     */
    override fun hashCode(): Int {
        val step = accessSteps + 87
        accessTurns = step % 128
        var messageHash = 0
        // id's hash is multiplied by 31 before token's is added, which follows the (previous +
        // hash) * 31 pattern of the later steps. Int overflow wraps silently here, as is normal
        // for hash codes.
        val idHash = (id?.hashCode() ?: 0) * 31
        val tokenHash: Int
        if (token == null) {
            val next = accessSteps + 63
            accessTurns = next % 128
            tokenHash = 0
        } else {
            tokenHash = token.hashCode()
        }
        // The counter writes in the null and non-null branches do not feed into the hash. Only
        // tokenHash and baseUrlHash reach the result.
        val withToken = (idHash + tokenHash) * 31
        val baseUrlHash: Int
        if (baseUrl == null) {
            baseUrlHash = 0
        } else {
            baseUrlHash = baseUrl.hashCode()
            val next = accessSteps + 3
            accessTurns = next % 128
        }
        // The four Int properties enter as their own values, and each step multiplies the running
        // sum by 31.
        val withNumbers = (((((withToken + baseUrlHash) * 31 + pageSize) * 31 + timeout) * 31 + retries) * 31 +
            version) * 31
        val withEnabled = (withNumbers + (if (enabled) 1 else 0)) * 31
        val withFlowType = (withEnabled + (flowType?.hashCode() ?: 0)) * 31
        val withVerified = (withFlowType + (if (verified) 1 else 0)) * 31
        if (message == null) {
            val next = accessSteps + 99
            accessTurns = next % 128
        } else {
            messageHash = message.hashCode()
        }
        // message is the last term and is not multiplied, so it changes the result by exactly its
        // own hash.
        val result = withVerified + messageHash
        val last = accessSteps + 105
        accessTurns = last % 128
        return result
    }

    /**
     * Produces label-and-value pairs for all eleven properties in declaration order, closed by a
     * final label. Each label is decoded at call time by decodeIndexed or decodeChained and then
     * interned. Values go through StringBuilder.append, so null strings and a null flowType appear
     * as "null". The capacity 344 only presizes the buffer.
     */
    override fun toString(): String {
        val builder = StringBuilder(344)

        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Each decoder writes its result into slot 0 of a one-element array rather than returning
        // it. The slot is then cast to String, which throws if a decoder left it null.
        val idLabel = arrayOfNulls<Any>(1)
        // The fourth argument is the offset that decodeIndexed applies to each source code before
        // it indexes the character table. Here it is 128 minus the sign of a platform timeout.
        decodeIndexed(null, "", null, 128 - actionKeyTimeout.compareTo(0L), idLabel)
        builder.append((idLabel[0] as String).intern()).append(id)

        // decodeChained takes five values per label. keyIndex selects the character count, and
        // tableIndex the start position in byteTable or shortTable. appendIndex goes to the call
        // that produces the first character, and mask and bias shape every later character.
        val tokenKeyIndex = -57 - TextUtils.indexOf("", '0', 0)
        val tokenTableIndex = 1753129664 - TextUtils.lastIndexOf("", '0')
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val tokenAppendIndex = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 1096853429
        val tokenMask = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 108).toByte()
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val tokenBias = (cpuTime.compareTo(0L) - 106).toShort()
        val tokenLabel = arrayOfNulls<Any>(1)
        decodeChained(tokenKeyIndex, tokenTableIndex, tokenAppendIndex, tokenMask, tokenBias, tokenLabel)
        builder.append((tokenLabel[0] as String).intern()).append(token)

        val baseUrlLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, 127 - View.resolveSizeAndState(0, 0, 0), baseUrlLabel)
        builder.append((baseUrlLabel[0] as String).intern()).append(baseUrl)

        val pageSizeLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, 126 - TextUtils.indexOf("", '0'), pageSizeLabel)
        builder.append((pageSizeLabel[0] as String).intern()).append(pageSize)

        val timeoutKeyIndex = TextUtils.getOffsetBefore("", 0) - 47
        val timeoutTableIndex = 1753129678 - (ViewConfiguration.getTapTimeout() shr 16)
        val timeoutAppendIndex = KeyEvent.normalizeMetaState(0) - 1096853429
        val timeoutMask = (-83 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val timeoutBias = (47 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
        val timeoutLabel = arrayOfNulls<Any>(1)
        // The timeout label uses the same five-part scheme as the token label, with its own
        // constants combined with platform queries.
        decodeChained(timeoutKeyIndex, timeoutTableIndex, timeoutAppendIndex, timeoutMask, timeoutBias, timeoutLabel)
        builder.append((timeoutLabel[0] as String).intern()).append(timeout)

        val retriesLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), retriesLabel)
        builder.append((retriesLabel[0] as String).intern()).append(retries)

        val complex = TypedValue.complexToFloat(0)
        val versionLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 127, versionLabel)
        builder.append((versionLabel[0] as String).intern()).append(version)

        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val enabledLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, 128 - realtimeNanos.compareTo(0L), enabledLabel)
        builder.append((enabledLabel[0] as String).intern()).append(enabled)

        val flowTypeKeyIndex = AndroidCharacter.getMirror('0').code - 107
        val realtime = SystemClock.elapsedRealtime()
        val flowTypeTableIndex = 1753129701 - realtime.compareTo(0L)
        val flowTypeAppendIndex = -1096853430 - TextUtils.indexOf("", '0')
        val cpuTimeAgain = android.os.Process.getElapsedCpuTime()
        val flowTypeMask = (cpuTimeAgain.compareTo(0L) - 97).toByte()
        val flowTypeBias = (ExpandableListView.getPackedPositionChild(0L) - 55).toShort()
        val flowTypeLabel = arrayOfNulls<Any>(1)
        decodeChained(flowTypeKeyIndex, flowTypeTableIndex, flowTypeAppendIndex, flowTypeMask, flowTypeBias, flowTypeLabel)
        // flowType is appended with append(Any?), which uses its toString.
        builder.append((flowTypeLabel[0] as String).intern()).append(flowType)

        val verifiedLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, verifiedLabel)
        builder.append((verifiedLabel[0] as String).intern()).append(verified)

        val messageLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null, TextUtils.getTrimmedLength("") + 127, messageLabel)
        builder.append((messageLabel[0] as String).intern()).append(message)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val endLabel = arrayOfNulls<Any>(1)
        decodeIndexed(null, "", null,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126, endLabel)
        // The closing label follows message, and the whole buffer then becomes the returned text.
        val text = builder.append((endLabel[0] as String).intern()).toString()

        // The counter update comes after the text is complete, so it cannot change the returned
        // string.
        val step = accessSteps + 69
        accessTurns = step % 128
        if (step % 2 != 0) {
            return text
        }
        val trap = 38 / 0
        return text
    }

    companion object : ResponseMapper<ResponseOnboardingStart> {
        // 0x97e04f84f447bd80 as a signed long
        private const val XOR_MASK = -0x681fb07b0bb84280L

        /**
         * Source bytes for decodeName, set by initNameBytes. decodeIndexed and decodeChained read
         * nameBytes!!, so it must be set before either runs.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Step counters for decodeIndexed and decodeChained. Like the access counters, every write
         * reduces them modulo 128.
         */
        private var textSteps = 0
        private var textTurns = 0
        /**
         * Shared by the getters, equals, hashCode and toString of every instance, and by readField
         * and from. Their values carry over from one call to the next, which changes the parity
         * checks the following call sees.
         */
        private var accessSteps = 0
        private var accessTurns = 0
        /**
         * decodeIndexed first maps this table char by char through a reflective call. It then
         * indexes the mapped copy with each source code plus or minus offset.
         */
        private var charTable: CharArray? = null
        /**
         * Passed to a reflective call in decodeIndexed. That call's Int result is subtracted from
         * every output char.
         */
        private var charTableKey = 0
        /**
         * These flags pick decodeIndexed's source: readsBytes first, then readsChars, otherwise
         * the IntArray indices. initTables sets both to true, and nothing else in the companion
         * writes them, so the byte path is the one taken.
         */
        private var readsBytes = false
        private var readsChars = false
        /**
         * decodeChained passes offsetKey raw to a reflective index call. Elsewhere it unmasks the
         * key with XOR_MASK and adds it to table positions.
         */
        private var offsetKey = 0
        /**
         * decodeChained reads its characters from byteTable when that table is set, and otherwise
         * from shortTable, walking backwards from a start position.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        /**
         * First argument partner of keyIndex in decodeChained's count lookup. After an xor with
         * XOR_MASK it is also added to a count that was read from a table.
         */
        private var chainKey = 0
        /**
         * Passed to the reflective call that produces the first character in decodeChained.
         */
        private var appendKey = 0

        /**
         * Source bytes for decodeKeyName, which names the reflective methods that decodeRotated
         * and decodeLong use.
         */
        private var keyNameBytes: ByteArray? = null
        private var keyNameSeed = 0
        /**
         * Step counters for decodeRotated and decodeLong, kept in 0..127.
         */
        private var keySteps = 0
        private var keyTurns = 0
        /**
         * Advanced by map, parseResponse and parse in turn.
         */
        private var parseSteps = 0
        private var parseTurns = 0
        /**
         * Second argument of the per-character reflective call in decodeRotated.
         */
        private var rotationKey = 0
        /**
         * decodeLong reads this table at offset + index for each output character.
         */
        private var longTable: CharArray? = null
        /**
         * Seed passed unchanged, together with each character's position, to the combining call in
         * decodeLong.
         */
        private var longKey = 0L

        /**
         * Kotlin runs companion property initializers and init blocks in source order. The null
         * and zero defaults above therefore run first, and the values set here are the ones that
         * last. Moving a property declaration below this block would reset it after init. The
         * whole block runs once, when the class is first initialized, before any decoder can be
         * reached.
         */
        init {
            initNameBytes()
            textSteps = 0
            textTurns = 1
            accessSteps = 0
            accessTurns = 1
            // initTables fills charTable, byteTable and the keys that decodeIndexed and
            // decodeChained need. It leaves shortTable null.
            initTables()
            initKeyNameBytes()
            keySteps = 0
            keyTurns = 1
            parseSteps = 0
            parseTurns = 1
            rotationKey = 810812746
            longTable = charArrayOf()
            longKey = -3167935035560910091L
            val step = accessSteps + 39
            accessTurns = step % 128
        }

        /**
         * internal, so it can be called again from elsewhere in the module. Doing so replaces
         * nameBytes and nameSeed, and every method name decodeName builds after that point is
         * affected.
         */
        internal fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 208
        }

        internal fun initTables() {
            charTableKey = -1638656899
            readsChars = true
            readsBytes = true
            charTable = charArrayOf()
            offsetKey = 1673978047
            byteTable = byteArrayOf()
            chainKey = -196624954
            appendKey = -1255728543
        }

        internal fun initKeyNameBytes() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 34
        }

        /**
         * Java-callable shortcut to parse that skips map and parseResponse. It advances
         * accessTurns instead of the parse counters.
         */
        @JvmStatic
        fun from(body: ResponseBody): ResponseOnboardingStart {
            val step = accessSteps + 123
            accessTurns = step % 128
            val odd = if (step % 2 == 0) 0 else 1
            val start = parse(body)
            if (odd == 0) {
                val trap = 71 / 0
            }
            return start
        }

        // Selects the backing value of one of the routed getters
        @JvmStatic
        fun readField(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            // The condition mixes bitwise and arithmetic terms but reduces to first + second != 1
            // for any identity, because the terms containing identity cancel. Example: isEnabled
            // passes -315888572 and 315888572, which sum to 0, so the first branch returns enabled
            // boxed as Boolean. getBaseUrl passes values summing to 1, so the else branch returns
            // baseUrl. args[0] must be a ResponseOnboardingStart, or the cast throws
            // ClassCastException.
            val notSecond = second.inv()
            val notIdentity = identity.inv()
            val value: Any?
            if (first * 934 + second * -932 + ((first.inv() or notIdentity).inv() or notSecond) * -933 +
                ((notIdentity or notSecond).inv() or (notSecond or first).inv()) * 933 +
                (first or second).inv() * 933 != 1
            ) {
                val start = args[0] as ResponseOnboardingStart
                val step = accessTurns + 33
                val steps = step % 128
                accessSteps = steps
                // The private property is readable here because a companion object can access its
                // class's private members.
                val flag = start.enabled
                val next = steps + 61
                accessTurns = next % 128
                value = flag
            } else {
                val start = args[0] as ResponseOnboardingStart
                val step = accessSteps + 59
                val turns = step % 128
                accessTurns = turns
                value = start.baseUrl
                val next = turns + 61
                accessSteps = next % 128
            }
            return value
        }

        /**
         * Reads the whole body with ResponseBody.string(). That consumes the body, so the same
         * ResponseBody cannot be parsed twice. Malformed JSON makes the JSONObject constructor
         * throw JSONException. id uses getString and throws JSONException when the key is absent.
         * Every other field uses an opt method with a fallback: 25 for pageSize and timeout, 3 for
         * retries and version, and false for enabled and verified.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseOnboardingStart {
            val string = body.string()
            val json = JSONObject(string)

            val maxVolume = AudioTrack.getMaxVolume()
            val idKey = arrayOfNulls<Any>(1)
            // The four leading arguments are decodeRotated's rotation, key length, per-char shift
            // and reverse flag. Each one combines a constant with a platform query.
            decodeRotated(
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                5 - (android.os.Process.myPid() shr 22),
                163 - TextUtils.lastIndexOf("", '0'),
                true, "", idKey
            )
            // Keys are interned before lookup. Because a JSONObject matches keys with equals,
            // interning does not change which entry is found.
            val id = json.getString((idKey[0] as String).intern())

            val tokenKey = arrayOfNulls<Any>(1)
            decodeRotated(
                (android.os.Process.myTid() shr 22) + 5,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 11,
                159 - ExpandableListView.getPackedPositionChild(0L),
                false, "", tokenKey
            )
            // optString returns the library's default rather than null when the key is absent. So
            // token, baseUrl and message are non-null after parse, even though the properties are
            // nullable.
            val token = json.optString((tokenKey[0] as String).intern())

            val baseUrlKey = arrayOfNulls<Any>(1)
            decodeRotated(
                5 - Color.red(0),
                13 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                ExpandableListView.getPackedPositionType(0L) + 160,
                false, "", baseUrlKey
            )
            val baseUrl = json.optString((baseUrlKey[0] as String).intern())

            val pageSizeKey = arrayOfNulls<Any>(1)
            decodeRotated(
                TextUtils.getCapsMode("", 0, 0) + 8,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 16,
                207 - AndroidCharacter.getMirror('0').code,
                false, "", pageSizeKey
            )
            // A missing pageSize, or one that cannot be read as a number, becomes 25.
            val pageSize = json.optInt((pageSizeKey[0] as String).intern(), 25)

            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val timeoutKey = arrayOfNulls<Any>(1)
            decodeRotated(
                4 - View.resolveSizeAndState(0, 0, 0),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20,
                (ViewConfiguration.getTapTimeout() shr 16) + 159,
                false,
                "",
                timeoutKey
            )
            val timeout = json.optInt((timeoutKey[0] as String).intern(), 25)

            val retriesKey = arrayOfNulls<Any>(1)
            decodeRotated(
                (KeyEvent.getMaxKeyCode() shr 16) + 14,
                16 - Color.green(0),
                158 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                false,
                "", retriesKey
            )
            // retries and version share the fallback 3. timeout shares 25 with pageSize.
            val retries = json.optInt((retriesKey[0] as String).intern(), 3)

            val uptime = SystemClock.uptimeMillis()
            val versionKey = arrayOfNulls<Any>(1)
            decodeRotated(
                14 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                21 - uptime.compareTo(0L),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 159,
                false,
                "",
                versionKey
            )
            val version = json.optInt((versionKey[0] as String).intern(), 3)

            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val complex = TypedValue.complexToFloat(0)
            val enabledKey = arrayOfNulls<Any>(1)
            decodeRotated(
                5 - (ViewConfiguration.getTouchSlop() shr 8),
                zoomTimeout.compareTo(0L) + 14,
                162 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                true, "", enabledKey
            )
            val enabled = json.optBoolean((enabledKey[0] as String).intern(), false)

            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val flowTypeKey = arrayOfNulls<Any>(1)
            decodeRotated(
                actionKeyTimeout.compareTo(0L) + 4,
                8 - View.getDefaultSize(0, 0),
                MotionEvent.axisFromString("") + 163,
                false, "", flowTypeKey
            )
            // The flowType key comes from decodeRotated, but its fallback value comes from
            // decodeLong. decodeLong also builds the verified and message keys.
            val flowTypeName = (flowTypeKey[0] as String).intern()
            val minVolume = AudioTrack.getMinVolume()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val flowTypeDefault = arrayOfNulls<Any>(1)
            decodeLong(
                if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                threadTime.compareTo(-1L) + 3,
                flowTypeDefault
            )
            // The decoded fallback is used when the key is absent, so FlowType.fromValue receives
            // a string in every case.
            val flowTypeValue = json.optString(flowTypeName, (flowTypeDefault[0] as String).intern())
            // Whatever fromValue returns is stored unchanged as flowType, which the constructor
            // accepts as nullable.
            val flowType = FlowType.fromValue(flowTypeValue)

            val verifiedKey = arrayOfNulls<Any>(1)
            decodeLong(
                ExpandableListView.getPackedPositionChild(0L) + 5,
                (Color.red(0) + 1256).toChar(),
                12 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                verifiedKey
            )
            // The one-argument optBoolean falls back to false.
            val verified = json.optBoolean((verifiedKey[0] as String).intern())

            val maxVolumeAgain = AudioTrack.getMaxVolume()
            val messageKey = arrayOfNulls<Any>(1)
            decodeLong(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 16,
                ((if (maxVolumeAgain > 0.0f) 1 else if (maxVolumeAgain == 0.0f) 0 else -1) + 13471).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 16,
                messageKey
            )
            val message = json.optString((messageKey[0] as String).intern())

            // Named arguments tie each parsed value to its own property, independent of parameter
            // order.
            val start = ResponseOnboardingStart(
                id = id,
                token = token,
                baseUrl = baseUrl,
                pageSize = pageSize,
                timeout = timeout,
                retries = retries,
                version = version,
                enabled = enabled,
                flowType = flowType,
                verified = verified,
                message = message
            )
            // Only parseTurns is written here. parseSteps changes only in parseResponse and map.
            val step = parseSteps + 59
            parseTurns = step % 128
            return start
        }

        /**
         * Sits between map and parse. It advances parseTurns from parseSteps before parsing and
         * parseSteps from parseTurns afterwards, and returns the parsed object when that second
         * sum is even.
         */
        private fun parseResponse(body: ResponseBody): ResponseOnboardingStart {
            val step = parseSteps + 107
            parseTurns = step % 128
            val start = parse(body)
            val next = parseTurns + 77
            parseSteps = next % 128
            if (next % 2 == 0) {
                return start
            }
            throw NullPointerException()
        }

        /**
         * Example with both parse counters at 0: map sets parseTurns to 73, parseResponse sets it
         * to 107, and parse sets it to 59. parseResponse then computes 59 + 77 = 136, which is
         * even, so it returns and parseSteps becomes 8. map computes 59 + 109 = 168, also even,
         * and parseSteps becomes 40 before the object is returned.
         */
        override fun map(body: ResponseBody): ResponseOnboardingStart {
            val step = parseSteps + 73
            parseTurns = step % 128
            val start = parseResponse(body)
            val next = parseTurns + 109
            parseSteps = next % 128
            if (next % 2 == 0) {
                return start
            }
            throw NullPointerException()
        }

        // Decodes a label through the character table, indexed by bytes, chars or ints
        private fun decodeIndexed(charSource: String?, byteSource: String?, indices: IntArray?, offset: Int,
                                  out: Array<Any?>) {
            // Works in stages. An optional byte source becomes bytes, charTable is mapped char by
            // char through a reflective method, and a shift is fetched for charTableKey. One
            // source path then writes each output char as table[source code plus or minus offset]
            // minus shift, walking the source from its last element back to its first.
            var bytes: ByteArray? = null
            if (byteSource != null) {
                val first = textSteps + 33
                textTurns = first % 128
                bytes = (byteSource as java.lang.String).getBytes("")
                val second = textTurns + 97
                textSteps = second % 128
            }
            val chars = charSource?.toCharArray()
            // The cursor carries the index and length into the reflective advance calls. In the
            // byte and char loops only those calls change cursor.index, and the loops end once it
            // reaches cursor.length.
            val cursor = IndexCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                // Each charTable entry is replaced by the Char that a reflective static method
                // returns for its code. The Method is looked up once and cached under a fixed key
                // in MethodRegistry.methodCache, so later calls skip loadClass and getMethod.
                while (index < length) {
                    val step = textTurns + 71
                    textSteps = step % 128
                    if (step % 2 != 0) {
                        val value = table[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(value.code)
                            val cache = MethodRegistry.methodCache
                            var method = cache[-1763363349]
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val first = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 1633
                                val second = 19 - KeyEvent.keyCodeFromString("")
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = MethodRegistry.loadClass(first, second,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()) as Class<*>
                                // The name of the mapping method comes from decodeName, seeded
                                // from the size of nameBytes.
                                val valueSeed = nameBytes!!.size.toByte()
                                val indexSeed = (valueSeed - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-1763363349] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause hands the original
                            // exception to the caller, and an exception without a cause is
                            // rethrown as is.
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedChar
                        index *= 1
                    } else {
                        val value = table[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(value.code)
                            val cache = MethodRegistry.methodCache
                            var method = cache[-1763363349]
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = MethodRegistry.loadClass(actionKeyTimeout.compareTo(0L) + 1632,
                                    Color.alpha(0) + 19, TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>
                                val valueSeed = nameBytes!!.size.toByte()
                                val indexSeed = (valueSeed - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-1763363349] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedChar
                        index++
                    }
                }
                // From here on, table refers to the mapped copy. charTable itself keeps its
                // original contents for the next call.
                table = decoded
            }
            // shift comes from one reflective call per decode and is subtracted from every output
            // char.
            val key = charTableKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = MethodRegistry.methodCache
                var method = cache[-1500060959]
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = MethodRegistry.loadClass(
                        2215 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                        zoomTimeout.compareTo(0L) + 18,
                        ExpandableListView.getPackedPositionType(0L).toChar()
                    ) as Class<*>
                    // Seeding from nameBytes!![0] requires nameBytes to hold at least one element.
                    val valueSeed = (nameBytes!![0] - 1).toByte()
                    val indexSeed = (valueSeed - 2).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[-1500060959] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With readsBytes set, this path always returns, so the char and index paths below run
            // only when readsBytes is false.
            if (readsBytes) {
                val step = textSteps + 13
                textTurns = step % 128
                val decoded = if (step % 2 != 0) {
                    cursor.length = bytes!!.size
                    CharArray(cursor.length)
                } else {
                    cursor.length = bytes!!.size
                    CharArray(cursor.length)
                }
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        out[0] = String(decoded)
                        return
                    }
                    last--
                    decoded[position] = (table!![bytes!![last - position] + offset].code - shift).toChar()
                    // Advances the cursor through a reflective method that receives the cursor as
                    // both arguments. The loop depends on that call moving cursor.index forward.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = MethodRegistry.methodCache
                        var method = cache[-804549820]
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodRegistry.loadClass(cpuTime.compareTo(0L) + 210,
                                TextUtils.getOffsetAfter("", 0) + 41,
                                TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The char path needs charSource to be non-null, because chars!! throws otherwise.
            if (readsChars) {
                val step = textTurns + 125
                textSteps = step % 128
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    val position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        out[0] = String(decoded)
                        return
                    }
                    last--
                    decoded[position] = (table!![chars[last - position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        val cache = MethodRegistry.methodCache
                        var method = cache[-804549820]
                        if (method == null) {
                            method = (MethodRegistry.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 211,
                                41 - TextUtils.indexOf("", "", 0, 0),
                                View.resolveSize(0, 0).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            cache[-804549820] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // In the index path, position is kept locally and copied into cursor.index each turn,
            // so this loop advances without a reflective call.
            var position = 0
            cursor.length = indices!!.size
            val decoded = CharArray(cursor.length)
            while (true) {
                cursor.index = position
                position = cursor.index
                var last = cursor.length
                if (position >= last) {
                    break
                }
                val step = textTurns + 29
                textSteps = step % 128
                last--
                decoded[position] = (table!![indices[last - position] - offset].code - shift).toChar()
                position++
            }
            out[0] = String(decoded)
        }

        // Decodes a label as a chain of characters, each derived from the previous one
        private fun decodeChained(keyIndex: Int, tableIndex: Int, appendIndex: Int, mask: Byte, bias: Short,
                                  out: Array<Any?>) {
            // The character count comes from a reflective call on keyIndex and chainKey. A count
            // of -1 means the count is instead read from a table at tableIndex: byteTable, or
            // shortTable when byteTable is null. If the count is positive, a reflective call is
            // made with state, appendIndex, appendKey and builder. state.current is then appended
            // as the first character, and each later character is the previous one plus ((item +
            // bias) xor mask).
            val state = CharChainState()
            val builder = StringBuilder()
            val key = chainKey
            var count = try {
                val args = arrayOf<Any?>(keyIndex, key)
                val cache = MethodRegistry.methodCache
                var method = cache[987608931]
                if (method == null) {
                    val first = 2053 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val second = ExpandableListView.getPackedPositionGroup(0L) + 27
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = MethodRegistry.loadClass(first, second,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17938).toChar()) as Class<*>
                    val valueSeed = nameBytes!![0]
                    val indexSeed = (valueSeed - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    cache[987608931] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable: Int
            // fromTable records whether the count was read from a table. It also adds 1 to the
            // starting position further down.
            if (count == -1) {
                val step = textSteps + 113
                textTurns = step % 128
                fromTable = 1
            } else {
                fromTable = 0
            }
            if (fromTable != 0) {
                // Each byte of byteTable is passed through a reflective Int-to-Byte method, cached
                // under its own key.
                var bytes = byteTable
                if (bytes != null) {
                    val step = textSteps + 71
                    textTurns = step % 128
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = MethodRegistry.methodCache
                            var method = cache[-1065010498]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass(
                                    2099 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 19,
                                    (3383 - (android.os.Process.myTid() shr 22)).toChar()
                                ) as Class<*>
                                val valueSeed: Byte = 1
                                val indexSeed = (valueSeed - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-1065010498] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val step = textTurns + 121
                    textSteps = step % 128
                    val value: Int
                    if (step % 2 != 0) {
                        val table = byteTable
                        val offsetValue = offsetKey
                        val tableIndexValue = try {
                            val args = arrayOf<Any?>(tableIndex, offsetValue)
                            val cache = MethodRegistry.methodCache
                            var method = cache[987608931]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass(
                                    Color.green(0) + 2053,
                                    27 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    (17937 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>
                                val valueSeed = nameBytes!![0]
                                val indexSeed = (valueSeed - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                cache[987608931] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        value = (table!![tableIndexValue].toLong() or XOR_MASK).toInt().toByte().toInt() shr
                            (chainKey / -7502909546746626688L).toInt()
                    } else {
                        val table = byteTable
                        val offsetValue = offsetKey
                        val tableIndexValue = try {
                            val args = arrayOf<Any?>(tableIndex, offsetValue)
                            val cache = MethodRegistry.methodCache
                            var method = cache[987608931]
                            if (method == null) {
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val first = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 2053
                                val second = 26 - TextUtils.indexOf("", '0')
                                val uptime = SystemClock.uptimeMillis()
                                val owner = MethodRegistry.loadClass(first, second,
                                    (uptime.compareTo(0L) + 17937).toChar()) as Class<*>
                                val valueSeed = nameBytes!![0]
                                val indexSeed = (valueSeed - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                cache[987608931] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The table byte is unmasked with XOR_MASK and narrowed to a signed byte,
                        // then chainKey unmasked the same way is added. The sum is narrowed to a
                        // byte below, so a count read this way falls in -128..127.
                        value = (table!![tableIndexValue].toLong() xor XOR_MASK).toInt().toByte().toInt() +
                            (chainKey.toLong() xor XOR_MASK).toInt()
                    }
                    count = value.toByte().toInt()
                } else {
                    // Without byteTable, the count is read from shortTable and narrowed to a
                    // short, so it falls in -32768..32767.
                    count = ((shortTable!![tableIndex + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (chainKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or below skips all decoding and yields an empty string.
            if (count > 0) {
                // The reads continue from wherever the append call leaves state.position. If that
                // call leaves it unchanged, and tableIndex plus the unmasked offsetKey is 10 with
                // count 4, the reads go 12, 11, 10. When the count came from a table they go 13,
                // 12, 11.
                val start = tableIndex + count - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                val extra: Int
                if (fromTable == 0) {
                    val step = textTurns + 75
                    textSteps = step % 128
                    extra = 0
                } else {
                    extra = 1
                }
                state.position = start + extra
                val appendValue = appendKey
                val appended = try {
                    val args = arrayOf<Any?>(state, appendIndex, appendValue, builder)
                    val cache = MethodRegistry.methodCache
                    var method = cache[-1143837190]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 2118,
                            Color.blue(0) + 42,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 16438).toChar()
                        ) as Class<*>
                        val valueSeed: Byte = 0
                        val indexSeed: Byte = valueSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(valueSeed.toInt(), indexSeed, indexSeed, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        cache[-1143837190] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // previous must hold the last emitted char, because each later char is computed as
                // an offset from it.
                state.previous = state.current
                var bytes = byteTable
                // This unmasked copy only decides readsByteTable. The loop below reads byteTable
                // directly and unmasks each item itself.
                if (bytes != null) {
                    val length = bytes.size
                    val decoded = ByteArray(length)
                    for (index in 0 until length) {
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                val readsByteTable = if (bytes != null) 1 else 0
                state.count = 1
                // state.count starts at 1 because the first character is already in builder, so
                // the loop adds count - 1 more.
                while (state.count < count) {
                    if (readsByteTable != 0) {
                        val item = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                        // Example: previous 'a' (97), unmasked item 5, bias 2 and mask 0 give 97 +
                        // (7 xor 0) = 104, which is 'h'. item + bias is narrowed to a byte before
                        // the xor, so it wraps within -128..127.
                        state.current = (state.previous.code + ((item + bias).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val item = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                        // The shortTable variant narrows item + bias to a short instead, allowing
                        // larger steps between consecutive characters.
                        state.current = (state.previous.code + ((item + bias).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(valueSeed: Int, indexSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // Builds lengthSeed * 3 + 1 bytes. The first byte is valueSeed + 117, and each
            // following byte subtracts nameBytes[index] from the running value, with index
            // starting at 4 - indexSeed * 2 and rising by one. Example: lengthSeed and indexSeed 0
            // give one byte and no read of nameBytes. With both at 2, reading starts at index 0
            // and covers entries 0..5 for seven bytes.
            var index = 4 - indexSeed * 2
            var value = valueSeed + 117
            val data = nameBytes
            val size = lengthSeed * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // The null branch only adjusts the starting index and value. The loop still reads
            // data!!, so any name longer than one byte needs nameBytes set.
            if (data == null) {
                index++
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Each value is truncated to a byte as it is stored, so the running Int may leave
                // byte range without affecting bytes already written.
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes the char of the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val item = data!![index]
                position++
                index++
                value = -item + value
            }
        }

        // Decodes a JSON key: shifts each char, rotates the result and optionally reverses it
        private fun decodeRotated(rotation: Int, length: Int, shift: Int, reverse: Boolean, source: String?,
                                  out: Array<Any?>) {
            // Builds length chars. Each source char is shifted by shift and passed with
            // rotationKey to a reflective Char-returning method. The array is then rotated left by
            // rotation and, when reverse is set, mirrored. source must hold at least length chars.
            val chars = source?.toCharArray()
            val state = RotationState()
            var result = CharArray(length)
            state.index = 0
            while (true) {
                // The loop ends only when state.index reaches length. Inside the loop, only the
                // reflective call that receives state can change it.
                val index = state.index
                if (index >= length) {
                    break
                }
                state.source = chars!![index]
                val shifted = (shift + state.source.code).toChar()
                result[index] = shifted
                val key = rotationKey
                val decodedChar = try {
                    val args = arrayOf<Any?>(shifted.code, key)
                    val cache = MethodRegistry.methodCache
                    var method = cache[-1785762112]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            1107 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            19 - TextUtils.getOffsetAfter("", 0),
                            (41993 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val indexSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        // Method names for decodeRotated and decodeLong come from decodeKeyName.
                        // With lengthSeed 0 each name is a single character, selected by the third
                        // argument.
                        decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 2).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        cache[-1785762112] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = MethodRegistry.methodCache
                    var method = cache[-1166800298]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodRegistry.loadClass(
                            2289 - packedPosition.compareTo(0L),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 31,
                            (Color.argb(0, 0, 0, 0) + 39642).toChar()
                        ) as Class<*>
                        val lengthSeed: Byte = 0
                        val indexSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1166800298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = keyTurns + 117
                keySteps = step % 128
            }
            // Rotates left by rotation through a copy: copy[0, rotation) moves to the end and
            // copy[rotation, length) to the front. Example: with length 5 and rotation 2, "abcde"
            // becomes "cdeab". A rotation above length gives arraycopy a negative length, which
            // throws.
            if (rotation > 0) {
                val step = keyTurns + 57
                keySteps = step % 128
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val first = state.rotation
                System.arraycopy(copy, 0, result, length - first, first)
                val second = state.rotation
                System.arraycopy(copy, second, result, 0, length - second)
            }
            // Mirrors result into a new array, with reversed[i] = result[length - 1 - i], so
            // "cdeab" becomes "baedc". The loop again relies on the reflective call to advance
            // state.index.
            if (reverse) {
                val step = keyTurns + 85
                keySteps = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        result = reversed
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = MethodRegistry.methodCache
                        var method = cache[-1166800298]
                        if (method == null) {
                            val first = KeyEvent.getModifierMetaStateMask().toByte().toInt() + 2291
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = MethodRegistry.loadClass(
                                first,
                                31 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                                (39642 - TextUtils.getCapsMode("", 0, 0)).toChar()
                            ) as Class<*>
                            val lengthSeed: Byte = 0
                            val indexSeed: Byte = lengthSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 1).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[-1166800298] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The text is built from whichever array result refers to at this point: the reversed
            // copy when reverse was set, otherwise the rotated array.
            val text = String(result)
            val step = keyTurns + 107
            keySteps = step % 128
            out[0] = text
        }

        // Decodes a JSON key or default value through the long table
        private fun decodeLong(offset: Int, key: Char, length: Int, out: Array<Any?>) {
            // Runs in two passes. First, for each index, longTable[offset + index] becomes a Long
            // through one reflective call, and a second call combines it with the position,
            // longKey and key before it is stored in values. Then each Long is truncated to Int
            // and then to Char, keeping the low 16 bits; for example, 65601 (0x10041) becomes 'A'.
            val state = LongCursor()
            val values = LongArray(length)
            state.index = 0
            val step = keySteps + 123
            keyTurns = step % 128
            while (true) {
                val index = state.index
                if (index >= length) {
                    // The second pass starts only after every position in values has been filled,
                    // so each character's Long is complete before conversion.
                    val chars = CharArray(length)
                    state.index = 0
                    while (true) {
                        val position = state.index
                        if (position >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val turn = keyTurns + 63
                        keySteps = turn % 128
                        if (turn % 2 != 0) {
                            chars[position] = values[position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                val cache = MethodRegistry.methodCache
                                var method = cache[-788874457]
                                if (method == null) {
                                    val owner = MethodRegistry.loadClass(
                                        -16775564 - Color.rgb(0, 0, 0),
                                        View.MeasureSpec.getMode(0) + 19,
                                        (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                    ) as Class<*>
                                    val lengthSeed: Byte = 0
                                    val indexSeed: Byte = lengthSeed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 3).toByte().toShort(),
                                        nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    cache[-788874457] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        chars[position] = values[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = MethodRegistry.methodCache
                            var method = cache[-788874457]
                            if (method == null) {
                                val owner = MethodRegistry.loadClass(
                                    1652 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    19 - (android.os.Process.myTid() shr 22),
                                    KeyEvent.keyCodeFromString("").toChar()
                                ) as Class<*>
                                val lengthSeed: Byte = 0
                                val indexSeed: Byte = lengthSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 3).toByte().toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[-788874457] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // offset + index must stay inside longTable for every index below length.
                val tableChar = longTable!![offset + index]
                val mixed = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    val cache = MethodRegistry.methodCache
                    var method = cache[1653686683]
                    if (method == null) {
                        val first = View.MeasureSpec.getMode(0) + 1652
                        val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = MethodRegistry.loadClass(first, second,
                            (cpuTime.compareTo(0L) - 1).toChar()) as Class<*>
                        val lengthSeed: Byte = 0
                        val indexSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(lengthSeed, indexSeed.toShort(), indexSeed.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[1653686683] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is passed as a Long, so the decoded value of each character depends
                // on where it stands in the output.
                val position = state.index.toLong()
                val seed = longKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, seed, key.code)
                    val cache = MethodRegistry.methodCache
                    var method = cache[1765306391]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 2466,
                            android.os.Process.getGidForName("") + 46,
                            (View.getDefaultSize(0, 0) + 35594).toChar()
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1765306391] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = decoded
                // Advances state through the cached method under key -788874457, the same one the
                // second pass uses.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = MethodRegistry.methodCache
                    var method = cache[-788874457]
                    if (method == null) {
                        val first = 1652 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = MethodRegistry.loadClass(first, second,
                            (packedPosition.compareTo(0L) + 1).toChar()) as Class<*>
                        val lengthSeed: Byte = 0
                        val indexSeed: Byte = lengthSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(lengthSeed, indexSeed.toShort(), (indexSeed + 3).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-788874457] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from keyNameBytes
        private fun decodeKeyName(lengthSeed: Byte, indexSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Works like decodeName but over keyNameBytes, with size 1 - lengthSeed * 4, first
            // byte 101 - valueSeed and starting index 4 - indexSeed * 2. Every caller passes
            // lengthSeed 0, so size is 1, the loop stops right after the first byte is stored, and
            // keyNameBytes is not read. In the null branch the first byte is further reduced by
            // the starting index.
            val data = keyNameBytes
            val size = 1 - lengthSeed * 4
            var value = 101 - valueSeed
            var index = 4 - indexSeed * 2
            val result = ByteArray(size)
            var position: Int
            if (data == null) {
                var next = index
                next++
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                // Pre-increment means position counts the bytes stored so far, so the loop ends as
                // soon as size bytes are written. A negative lengthSeed gives larger sizes; for
                // example, -1 gives 5.
                if (++position == size) {
                    // each byte becomes the char of the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val item = data!![index]
                index++
                value = -item + value
            }
        }
    }
}

/*
 * IdCaptureActivity runs the ID capture screen flow and offers a static entry point that launches
 * it. start builds the intent extra's name at runtime with decodeString, and decodeString calls
 * decodeName to build the names of helper methods it loads by reflection. Once loaded, these
 * methods are stored in ClassResolver.methodCache under fixed integer ids and reused. The
 * companion's counters and tables are shared by every decodeString call. handleFragmentResult
 * moves the flow along: document selection leads to camera permission onboarding, then to capture,
 * and a capture result closes the activity.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.runtime.strings.PreviewView
import com.runtime.strings.reflect.ClassResolver
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseFragment
import com.telrofen.welcome_sdk.ui.id_capture.fragments.IdCaptureFragment
import com.telrofen.welcome_sdk.ui.id_capture.fragments.IdDocumentSelectionFragment
import com.telrofen.welcome_sdk.ui.permissions.PermissionOnboardingFragment

import java.lang.reflect.Method

import timber.log.Timber

class IdCaptureActivity : BaseActivity() {
    /**
     * ConfigResultProvider is passed as the result factory, so each request for a result gets a
     * new IdScanResult; the two flags are interpreted by BaseActivity.
     */
    override val config = BaseActivity.Config(true, false, ConfigResultProvider)

    override val module = Modules.ID

    override val screenName = ScreenName.UNUSED


    /**
     * Every field in this companion is static, and each decodeString call reads and overwrites the
     * mutable ones, so all calls share the same state.
     */
    companion object {
        /**
         * Table entries and stored keys are xored with this value before use; after the xor,
         * toInt/toByte/toShort keep only its low bits.
         */
        private const val XOR_KEY = -0x681fb07b0bb84280L
        private val nameBytes: ByteArray? = byteArrayOf()
        private var shortTable: ShortArray? = null
        private var roundCount = 0
        private var roundFlag = 1
        private var tableOffset = -447266265
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthKey = -196624921
        private var charKey = 831697067

        @JvmStatic
        fun start(context: Context, scan: IdScan) {
            val i = Intent(context, IdCaptureActivity::class.java)
            // Extra key under which the scan is handed to the activity
            val key = arrayOfNulls<Any>(1)
            // All five numeric arguments are computed from platform calls when the method runs and
            // become mask, shift, seed, charSeed and offset; the decoded text is written to
            // key[0].
            decodeString(
                    (15 - android.os.Process.getGidForName("")).toByte(),
                    (-14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toShort(),
                    -104 - (ViewConfiguration.getScrollBarSize() shr 8),
                    975893310 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) - 286326696,
                    key)
            // decodeString ends by storing builder.toString() in out[0], so this cast succeeds
            // whenever decodeString returns.
            context.startActivity(i.putExtra((key[0] as String).intern(), scan))
        }

        /** Decodes an obfuscated string into [out]; the helpers it calls are loaded and cached by reflection. */
        private fun decodeString(mask: Byte, shift: Short, seed: Int, charSeed: Int, offset: Int, out: Array<Any?>) {
            // state carries position, count, current and previous character across the steps
            // below, and builder collects the output characters.
            val state = PreviewView()
            val builder = StringBuilder()
            val key = lengthKey
            // The length comes from a static two-int method invoked on seed and lengthKey; it is
            // looked up only when id 987608931 is missing from the cache.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = seed
                val cache = ClassResolver.methodCache
                var method = cache[987608931]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ClassResolver.resolveClass(2053 - Drawable.resolveOpacity(0, 0),
                            28 - elapsedCpuTime.compareTo(0L),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17938).toChar()) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[987608931] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target method, so throwing the cause
                // passes the target's own exception to the caller; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
            // A length of -1 means the real length must be read from byteTable or shortTable.
            val fromTable = length == -1
            if (fromTable) {
                // Both counters are taken modulo 128, so they stay in 0..127.
                roundFlag = (roundCount + 119) % 128
                var bytes = byteTable
                if (bytes != null) {
                    roundCount = (roundFlag + 119) % 128
                    // Builds a transformed copy of byteTable by passing each byte through a cached
                    // one-int reflective method; byteTable itself is left unchanged.
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ClassResolver.methodCache
                            var method = cache[-1065010498]
                            if (method == null) {
                                val type = ClassResolver.resolveClass(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2099,
                                        19 - (ViewConfiguration.getTouchSlop() shr 8),
                                        (3383 - Color.green(0)).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-1065010498] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // When byteTable is null, the length is read from shortTable at offset plus the
                // unmasked tableOffset, unmasked, added to the unmasked lengthKey and narrowed to
                // Short; shortTable!! throws if that table is null too.
                if (bytes == null) {
                    length = ((shortTable!![offset + (tableOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val offsetKey = tableOffset
                    // The index comes from the same cached two-int method (id 987608931) that
                    // produced the first length, this time applied to offset and tableOffset.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        val cache = ClassResolver.methodCache
                        var method = cache[987608931]
                        if (method == null) {
                            val type = ClassResolver.resolveClass(2052 - TextUtils.indexOf("", '0', 0),
                                    27 - ExpandableListView.getPackedPositionGroup(0L),
                                    (17938 - View.MeasureSpec.getSize(0)).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[987608931] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The narrowing to Byte on both sides keeps this length within -128..127.
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // With a length of zero or less nothing is decoded, and out[0] receives the builder's
            // contents unchanged.
            if (length > 0) {
                roundFlag = (roundCount + 83) % 128
                // The start index is offset + length - 2 + the unmasked tableOffset, plus 1 when
                // the length came from a table. Example: offset 10 and length 5, not from a table,
                // give 13 plus the unmasked tableOffset.
                state.position = offset + length - 2 + (tableOffset.toLong() xor XOR_KEY).toInt() + (if (fromTable) 1 else 0)
                val hint = charKey
                // The four-argument method (id -1143837190) receives state, charSeed, charKey and
                // builder; its return value is cast to StringBuilder, and the current character
                // from state is appended to it.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = hint
                    args[1] = charSeed
                    args[0] = state
                    val cache = ClassResolver.methodCache
                    var method = cache[-1143837190]
                    if (method == null) {
                        val type = ClassResolver.resolveClass((ViewConfiguration.getFadingEdgeLength() shr 16) + 2118,
                                MotionEvent.axisFromString("") + 43,
                                (16438 - Gravity.getAbsoluteGravity(0, 0)).toChar()) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        cache[-1143837190] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // hasBytes is true exactly when byteTable is non-null, and it chooses between the
                // byteTable and shortTable paths for every later character.
                val hasBytes: Boolean
                if (bytes != null) {
                    roundCount = (roundFlag + 49) % 128
                    hasBytes = true
                } else {
                    hasBytes = false
                }
                // The first character has already been appended, so this loop adds characters 2
                // through length. Example: a length of 3 runs with count 1 and 2, leaving three
                // characters.
                state.count = 1
                while (state.count < length) {
                    if (hasBytes) {
                        val step = roundFlag + 19
                        roundCount = step % 128
                        val next: Int
                        // The parity of roundFlag + 19 decides which formula produces the next
                        // character.
                        if (step % 2 != 0) {
                            val table = byteTable
                            val index = state.position
                            state.position = index shr 1
                            val value = (table!![index].toLong() % XOR_KEY).toInt().toByte()
                            next = state.previous.code - ((value - shift).toByte().toInt() or mask.toInt())
                        } else {
                            // Reads byteTable at the current position and then moves one place
                            // down; the new code is the previous code plus ((byte + shift) as Byte
                            // xor mask).
                            val value = (byteTable!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                            next = state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        // The shortTable path also walks downward, one entry per character, and
                        // builds each character from the previous one, so every character depends
                        // on all the earlier ones.
                        val value = (shortTable!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                    roundFlag = (roundCount + 73) % 128
                }
            }
            // out[0] is written on every path that returns normally, even when nothing was
            // decoded.
            out[0] = builder.toString()
        }

        /** Builds the name of a reflectively called method into [out]. */
        private fun decodeName(count: Int, start: Int, base: Short, out: Array<Any?>) {
            val table = nameBytes
            var value = base + 117
            val size = count * 2 + 1
            // cursor is incremented before each table read, so the first entry read is 4 - start *
            // 4.
            var cursor = 3 - start * 4
            val chars = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = cursor + -value
            }
            while (true) {
                chars[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one character in 0..255, so the string
                    // has size characters.
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                position++
                cursor++
                value += -table!![cursor]
            }
        }
    }

    /**
     * Chooses the next fragment from the result's type. Any other result type leaves nextFragment
     * null, so nothing new is shown, and a capture result only finishes the activity.
     */
    override fun handleFragmentResult(result: FragmentResult) {
        super.handleFragmentResult(result)
        Timber.d(result.toString())

        var nextFragment: BaseFragment? = null
        when (result) {
            is IdDocumentSelectionFragment.Result -> nextFragment = PermissionOnboardingFragment.newInstance(
                    ScreenName.UNUSED,
                    PermissionOnboardingFragment.Permission.CAMERA)

            is PermissionOnboardingFragment.Result -> nextFragment = IdCaptureFragment.newInstance()

            is IdCaptureFragment.Result -> finish()
        }
        // This passes false as the second argument, whereas onReadyToShowFragment uses the
        // one-argument form.
        if (nextFragment != null) showFragment(nextFragment, false)
    }

    override fun onReadyToShowFragment() {
        super.onReadyToShowFragment()
        // The first fragment shown here is the capture fragment itself, not document selection.
        showFragment(IdCaptureFragment.newInstance())
    }
}

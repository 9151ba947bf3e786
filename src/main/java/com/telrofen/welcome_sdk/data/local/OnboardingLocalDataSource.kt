/*
 * Saves and reads a string value in SharedPreferences, either encrypted under a SHA-1-hashed key
 * or as plain text under a raw key, with every key string produced at runtime by decodeKey.
 * setPrefs must be called before any save or get, because prefs is lateinit. Encrypted bytes are
 * stored as their Arrays.toString text and parsed back by readEncryptedValue, which
 * getEncryptedValue reaches through dispatchRead. decodeKey relies on decodeString, which maps
 * source elements through decodeTable and a shift obtained from reflected methods. Those methods
 * are resolved once by invokeCached and kept in ClassResolver.methodCache, so later decodes reuse
 * them.
 */
package com.telrofen.welcome_sdk.data.local

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.DecodeState
import com.guard.runtime.reflect.ClassResolver
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils
import java.lang.reflect.Method
import java.util.Arrays
import timber.log.Timber

object OnboardingLocalDataSource {
    /**
     * Cache keys for ClassResolver.methodCache, one per reflected target, so each method is
     * resolved once and reused on later calls.
     */
    private const val TABLE_CHAR_METHOD_KEY = -1763363349
    private const val TABLE_SHIFT_METHOD_KEY = -1500060959
    private const val ADVANCE_METHOD_KEY = -804549820

    private var encodedBytes: ByteArray? = null
    private var offset = 0
    private var decodeTable: CharArray? = null
    private var displayHint = 0
    private var decodeFromChars = false
    /**
     * After init both flags are true, so decodeString always takes its byte branch, and the later
     * branches run only if these flags change.
     */
    private var decodeFromBytes = false
    private lateinit var prefs: SharedPreferences

    /**
     * Runs on first access to the object, so the decode state is filled before any decodeKey call.
     */
    init {
        initEncodedBytes()
        setUpDecodeTable()
    }

    private fun initEncodedBytes() {
        encodedBytes = byteArrayOf()
        offset = 11
    }

    private fun setUpDecodeTable() {
        displayHint = -1638656972
        decodeFromChars = true
        decodeFromBytes = true
        decodeTable = charArrayOf()
    }

    @JvmStatic
    fun setPrefs(prefs: SharedPreferences) {
        this.prefs = prefs
    }

    @JvmStatic
    fun saveEncryptedValue(value: String) {
        try {
            // An empty value is stored as is under the same kind of hashed key; only non-empty
            // values are encrypted.
            if (value.length > 0) {
                val encrypted = Arrays.toString(SecurityUtils.encryptBytes(value, SecurityUtils.createSecretKey()))
                val editor = prefs.edit()
                // With any maximum fling velocity below 65536 the shift gives 0, so the index is
                // 127.
                val key = decodeKey((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127)
                editor.putString(SecurityUtils.sha1Hex(key), encrypted)
                editor.apply()
            } else {
                val editor = prefs.edit()
                // Thread CPU time is not negative, so compareTo(-1L) gives 1 and the index is 127,
                // the same as in the other branch.
                val key = decodeKey(SystemClock.currentThreadTimeMillis().compareTo(-1L) + 126)
                editor.putString(SecurityUtils.sha1Hex(key), value)
                editor.apply()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun dispatchRead(args: Array<Any?>, code: Int, check: Int, seed: Int): Any? {
        return readEncryptedValue(args)
    }

    @JvmStatic
    fun getEncryptedValue(): String? {
        return dispatchRead(arrayOfNulls(0), -1425087823, 1425087823, System.currentTimeMillis().toInt()) as String?
    }

    private fun readEncryptedValue(args: Array<Any?>): Any? {
        var result: String? = null
        try {
            val stored = prefs.getString(
                SecurityUtils.sha1Hex(decodeKey(ExpandableListView.getPackedPositionGroup(0L) + 127)),
                null
            )
            // getPackedPositionGroup(0L) is 0, so the key index is 127 and matches the key
            // saveEncryptedValue writes. A missing entry skips decryption and yields null.
            // TextUtils.lastIndexOf on an empty string returns -1, so the separator is
            // decodeKey(127). A stored "[]" leaves one empty piece, whose toByte throws.
            if (stored != null) {
                // Stored as the text form of a byte array, e.g. "[1, 2, 3]"
                val bytes = stored.substring(1, stored.length - 1)
                    .split(decodeKey(TextUtils.lastIndexOf("", '0') + 128))
                    .map { it.toByte() }
                    .toByteArray()
                result = SecurityUtils.decryptToString(bytes, SecurityUtils.createSecretKey())
            }
        } catch (e: Exception) {
            // Parse or decryption errors are logged and leave result as null.
            Timber.e(e)
        }
        return result
    }

    @JvmStatic
    fun getPlainValue(): String? {
        // MeasureSpec.getSize(0) is 0, so this reads the unhashed key decodeKey(127). Unlike the
        // encrypted path, an unset prefs throws here.
        return prefs.getString(decodeKey(View.MeasureSpec.getSize(0) + 127), null)
    }

    @JvmStatic
    fun savePlainValue(value: String) {
        val editor = prefs.edit()
        // Uptime is positive, so compareTo gives 1 and the index is 127, matching getPlainValue.
        editor.putString(decodeKey(SystemClock.uptimeMillis().compareTo(0L) + 126), value)
        editor.apply()
    }

    private fun decodeKey(baseIndex: Int): String {
        // decodeString passes its result back through out[0]; intern makes equal keys share one
        // instance.
        val out = arrayOfNulls<Any>(1)
        decodeString(null, "", null, baseIndex, out)
        return (out[0] as String).intern()
    }

    // Looks up a reflective method in the shared cache, resolving it on first use
    private fun invokeCached(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
        try {
            val cache = ClassResolver.methodCache
            var method = cache[cacheKey]
            if (method == null) {
                method = resolve()
                cache[cacheKey] = method
            }
            // A null receiver means the cached method is called as a static method.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException; rethrowing the
            // cause passes on the original exception.
            throw e.cause ?: e
        }
    }

    // Rebuilds an obfuscated string from the decode table, reading the source back to front
    private fun decodeString(charSource: String?, byteSource: String?, indices: IntArray?, baseIndex: Int, out: Array<Any?>) {
        // Each branch below applies !! to its own source only, so just the source used by the
        // chosen branch must be non-null.
        val bytes = byteSource?.toByteArray(charset(""))
        val chars = charSource?.toCharArray()
        val state = DecodeState()
        // Every table entry is passed through the reflected single-int method. table stays null
        // when decodeTable is null.
        val table: CharArray? = decodeTable?.let { original ->
            CharArray(original.size) { i ->
                invokeCached(TABLE_CHAR_METHOD_KEY, {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val cpuTime = Process.getElapsedCpuTime()
                    val cpuTimeAgain = Process.getElapsedCpuTime()
                    val owner = ClassResolver.loadClass(
                        packedPosition.compareTo(0L) + 1633,
                        cpuTime.compareTo(0L) + 18,
                        (1 - cpuTimeAgain.compareTo(0L)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With first 0 the name is one character long; the third argument selects
                    // which character.
                    decodeMethodName(0, 0, 0, name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }, original[i].code) as Char
            }
        }
        // This shift is subtracted from every output character code in all three branches.
        val tableShift = invokeCached(TABLE_SHIFT_METHOD_KEY, {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val owner = ClassResolver.loadClass(
                2216 - zoomTimeout.compareTo(0L),
                (Process.myPid() shr 22) + 19,
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeMethodName(0, 0, 1, name)
            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
        }, displayHint) as Int

        // The output is reversed: result[i] comes from source element length-1-i. For three bytes,
        // result[0] comes from bytes[2].
        if (decodeFromBytes) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            // The loop body does not increment state.index; the reflected call, which receives
            // state twice, is the only step that can change it.
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + baseIndex].code - tableShift).toChar()
                invokeCached(ADVANCE_METHOD_KEY, {
                    (ClassResolver.loadClass(
                        211 - Color.argb(0, 0, 0, 0),
                        41 - (ViewConfiguration.getTapTimeout() shr 16),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            out[0] = String(result)
            return
        }

        // Byte elements are offset by adding baseIndex, but indices and chars subtract it.
        if (!decodeFromChars) {
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![indices[state.length - 1 - state.index] - baseIndex].code - tableShift).toChar()
                state.index++
            }
            out[0] = String(result)
            return
        }

        state.length = chars!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            result[state.index] =
                (table!![chars[state.length - 1 - state.index].code - baseIndex].code - tableShift).toChar()
            invokeCached(ADVANCE_METHOD_KEY, {
                val friction = ViewConfiguration.getScrollFriction()
                (ClassResolver.loadClass(
                    TextUtils.getCapsMode("", 0, 0) + 211,
                    42 - (if (friction > 0f) 1 else if (friction == 0f) 0 else -1),
                    (-1 - MotionEvent.axisFromString("")).toChar()
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }
        out[0] = String(result)
    }

    private fun decodeMethodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        // Worked case: first 0 gives length 1 and last 0, so the loop stores value once and
        // returns before reading source.
        val length = 1 - first * 4
        var value = 121 - third * 2
        val source = encodedBytes
        var position = 4 - second * 3
        val result = ByteArray(length)
        val last = length - 1
        var index = 0
        // With no source the start position moves one step forward and value is lowered by last.
        if (source == null) {
            position++
            value = -last + value
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // Each byte maps to one char in U+0000..U+00FF
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // Each later byte is the previous value minus the next source byte, read from position
            // onward.
            val step = source!![position]
            position++
            index++
            value = -step + value
        }
    }
}

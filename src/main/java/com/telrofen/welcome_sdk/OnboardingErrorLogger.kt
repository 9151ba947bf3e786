/*
 * Logs a Throwable through Timber with a message that is rebuilt at run time instead of being
 * stored as a literal. invoke is the entry point: it updates the counter fields and hands off to
 * logError, which derives an integer offset and asks decryptString to fill a one-element array
 * with the message. decryptString picks one of three decoding loops from the useDefaultKey and
 * useAltKey flags set in init. It maps each input element through keyChars and subtracts a shift
 * obtained from a cached reflective call. Reflected Method objects are kept in
 * ReflectionCache.methods under fixed integer keys, and decodeKeyName supplies their names from
 * keyBytes. All state lives in mutable fields of this singleton with no synchronization.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharCursor
import com.guard.runtime.reflect.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Implementing (Throwable) -> Unit lets the object be passed wherever a throwable-handling
 * function is expected.
 */
internal object OnboardingErrorLogger : (Throwable) -> Unit {

    /**
     * Both branches pass a null s, an empty value2 and null ints, so which decoding loop runs
     * depends only on the flags, not on the throwable.
     */
    private fun logError(throwable: Throwable) {
        val i = phaseCursor + 109
        stateCursor = i % 128
        // The branch follows the parity of phaseCursor + 109; with phaseCursor at its initial 1
        // that sum is 110, which is even, so the else branch runs.
        if (i % 2 != 0) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The conditional yields the sign of the friction; a positive friction gives 1217 / 1
            // = 1217.
            val i1 = 1217 / (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decryptString(null, "", null, i1, os)
            // os[0] must hold a String after decryptString returns, otherwise the cast throws
            // ClassCastException.
            Timber.e(throwable, (os[0] as String).intern())
        } else {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // A positive friction gives 128 - 1 = 127, and a zero friction gives 128.
            val i1 = 128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val os = arrayOfNulls<Any>(1)
            decryptString(null, "", null, i1, os)
            Timber.e(throwable, (os[0] as String).intern())
        }
    }

    /**
     * Read by decodeKeyName as a table of differences, and set to an empty array by initKeys.
     */
    private var keyBytes: ByteArray? = null

    private var keySeed: Int = 0

    /**
     * These four counters are only ever assigned a value modulo 128, so they stay in the range 0
     * to 127.
     */
    private var cursorPrimary = 0
    private var cursorSecondary = 0
    private var stateCursor = 0
    private var phaseCursor = 0
    /**
     * Passed to a reflective call in decryptString to derive the shift g.
     */
    private var cipherKey: Int = 0
    /**
     * True after init, so decryptString takes its first loop and returns before the other two.
     */
    private var useDefaultKey = false
    private var useAltKey = false
    /**
     * Lookup table. decryptString translates a copy of it char by char before indexing into it,
     * and leaves this array itself unchanged.
     */
    private var keyChars: CharArray? = null
    private fun initKeys() {
        keyBytes = ByteArray(0)
        keySeed = 182
    }
    private fun initKeyChars() {
        cipherKey = -1638656917
        useAltKey = true
        useDefaultKey = true
        keyChars = CharArray(0)
    }
    /**
     * initKeys runs before initKeyChars, and the cursors are set before stateCursor is recomputed:
     * 1 + 117 = 118, and 118 % 128 = 118.
     */
    init {
        initKeys()
        cursorPrimary = 0
        cursorSecondary = 1
        stateCursor = 0
        phaseCursor = 1
        initKeyChars()
        val suffix = phaseCursor + 117
        stateCursor = suffix % 128
    }

    /**
     * The counter updates before and after logError do not affect which message is logged.
     */
    override fun invoke(p1: Throwable) {
        val i1 = phaseCursor + 105
        stateCursor = i1 % 128
        logError(p1)
        val i = phaseCursor + 11
        stateCursor = i % 128
    }

    // Decodes an obfuscated string and stores the result in os[0].
    private fun decryptString(s: String?, value2: String?, ints: IntArray?, i: Int, os: Array<Any?>) {
        val bytes: ByteArray? =
            if (value2 != null) {
                val b = cursorSecondary + 103
                cursorPrimary = b % 128
                // With cursorSecondary at its initial 1, b is 104, so z is false and the encoded
                // bytes are returned.
                val z = b % 2 != 0
                val encoded = (value2 as java.lang.String).getBytes("")
                if (z) {
                    throw ArithmeticException("/ by zero")
                }
                encoded
            } else {
                null
            }
        val chars: CharArray? =
            if (s != null) {
                val b = cursorSecondary + 7
                cursorPrimary = b % 128
                if (b % 2 != 0) {
                    s.toCharArray()
                    throw NullPointerException()
                } else {
                    s.toCharArray()
                }
            } else {
                null
            }
        // Holds the shared position and length that each loop below walks.
        val bus = CharCursor()

        // Each key char is passed to a static method that takes an int and returns a Char. That
        // method is resolved by reflection once and then reused from the cache.
        var keys = keyChars
        if (keys != null) {
            val keysCopy = CharArray(keys.size)
            for (idx in keys.indices) {
                val key = keys[idx]
                keysCopy[idx] = try {
                    val method = key.toInt()
                    val cache = ReflectionCache.methods
                    var cachedMethod = cache[-1763363349]
                    if (cachedMethod == null) {
                        val holder = ReflectionCache.loadClass(
                            1633 - Color.green(0),
                            TextUtils.lastIndexOf("", '0') + 20,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Called with (0, 1, 0), so the name is built from a single byte and
                        // keyBytes is never read.
                        decodeKeyName(b1.toShort(), b2.toShort(), (b2 - 1).toByte(), name)
                        cachedMethod = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-1763363349] = cachedMethod!!
                    }
                    (cachedMethod as Method).invoke(null, *arrayOf<Any>(method)) as Char
                } catch (e: Throwable) {
                    // Surface the underlying failure of a reflective call
                    throw e.cause ?: e
                }
            }
            keys = keysCopy
        }

        // g is computed once per call from cipherKey and is subtracted from every looked-up key
        // code below.
        val g = try {
            val cache = ReflectionCache.methods
            var cachedMethod = cache[-1500060959]
            if (cachedMethod == null) {
                val holder = ReflectionCache.loadClass(
                    AndroidCharacter.getMirror('0').code + 2167,
                    19 - (KeyEvent.getMaxKeyCode() shr 16),
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                ) as Class<*>
                val b1: Byte = 0
                val b2 = b1
                val name = arrayOfNulls<Any>(1)
                decodeKeyName(b1.toShort(), b2.toShort(), b2, name)
                cachedMethod = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1500060959] = cachedMethod
            }
            (cachedMethod as Method).invoke(null, *arrayOf(cipherKey)) as Int
        } catch (e: Throwable) {
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown to
            // expose the real failure.
            throw e.cause ?: e
        }

        if (useDefaultKey) {
            val i1 = cursorSecondary + 123
            cursorPrimary = i1 % 128

            // This loop requires value2 to have been non-null; otherwise the !! throws.
            val len = bytes!!.size
            bus.length = len
            val c = CharArray(bus.length)
            bus.position = 0

                while (true) {
                    val c1 = bus.position
                    val totalChars = bus.length
                    if (c1 >= totalChars) {
                        os[0] = String(c)
                        return
                    }
                    val i5 = cursorPrimary + 55
                    cursorSecondary = i5 % 128
                    val k = totalChars - 1
                    // The bytes are read back to front. With length 3, position 0 reads bytes[2]
                    // and position 2 reads bytes[0].
                    val x = bytes[k - c1]
                    // Bytes are signed, so the key index is i plus or minus the byte value; with i
                    // = 127 and a byte of -3, keys[124] is used.
                    val d = i + x
                    val kChar = keys!![d]
                    val value = kChar.code
                    val newChar = (value - g).toChar()

                    c[c1] = newChar

                    // position is not advanced anywhere else in this loop, so the loop ends only
                    // if this reflective call, given bus twice, moves it forward.
                    try {
                        val bus1 = bus
                        val cache1 = ReflectionCache.methods
                        var m = cache1[-804549820]
                        if (m == null) {
                            m = (ReflectionCache.loadClass(
                                211 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                KeyEvent.getModifierMetaStateMask().toByte() + 42,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java
                            )
                            cache1[-804549820] = m
                        }
                        (m as Method).invoke(null, *arrayOf(bus1, bus1))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
        }

        // Runs only when useAltKey is false and needs a non-null ints. Here position is advanced
        // directly instead of through a reflective call.
        if (!useAltKey) {
            val len2 = ints!!.size
            bus.length = len2
            val c2 = CharArray(bus.length)
            bus.position = 0

            while (true) {
                var c1 = bus.position
                val totalChars = bus.length
                if (c1 >= totalChars) {
                    os[0] = String(c2)
                    return
                }
                val k2 = totalChars - 1
                val idx = k2 - c1
                val h = ints[idx]
                // This path subtracts i from each element, where the first loop adds it.
                val d1 = h - i
                val kChar2 = keys!![d1]
                val value2 = kChar2.code
                val subtracted = value2 - g
                c2[c1] = subtracted.toChar()
                c1++
                bus.position = c1
            }
        }

        // The remaining path decodes from the chars of s, which must be non-null.
        val len3 = chars!!.size
        bus.length = len3
        val c3 = CharArray(bus.length)
        bus.position = 0

            while (true) {
                val c1 = bus.position
                val totalChars = bus.length
                if (c1 >= totalChars) {
                    os[0] = String(c3)
                    return
                }
                val i3 = cursorSecondary + 121
                cursorPrimary = i3 % 128
                if (i3 % 2 != 0) {
                    val k3 = totalChars.ushr(0).ushr(c1)
                    val idx2 = chars[k3].code % i
                    c3[c1] = (keys!![idx2].code shr g).toChar()
                    try {
                        val bus3 = bus
                        val cache3 = ReflectionCache.methods
                        var m3 = cache3[-804549820]
                        if (m3 == null) {
                            m3 = (ReflectionCache.loadClass(
                                211 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41,
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java
                            )
                            cache3[-804549820] = m3
                        }
                        (m3 as Method).invoke(null, *arrayOf(bus3, bus3))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // Like the first loop, it walks the input from the end and subtracts i before
                    // looking up keys.
                    val k4 = totalChars - 1
                    val v = chars[k4 - c1].code
                    val d2 = v - i
                    val kChar3 = keys!![d2].code
                    val newCharVal = kChar3 - g
                    c3[c1] = newCharVal.toChar()
                    try {
                        val bus4 = bus
                        val cache4 = ReflectionCache.methods
                        var m4 = cache4[-804549820]
                        if (m4 == null) {
                            m4 = (ReflectionCache.loadClass(
                                211 - KeyEvent.getDeadChar(0, 0),
                                TextUtils.lastIndexOf("", '0') + 42,
                                (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java
                            )
                            cache4[-804549820] = m4
                        }
                        (m4 as Method).invoke(null, *arrayOf(bus4, bus4))
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
    }

    // Decodes a reflective member name from keyBytes and stores it in os[0].
    private fun decodeKeyName(s: Short, s1: Short, b: Byte, os: Array<Any?>) {
        // Builds b * 3 + 1 bytes. The first byte is the starting index, and each following byte is
        // the previous one minus the next keyBytes entry.
        val internalKeyBytes = keyBytes
        // The starting value depends only on s1: s1 = 1 gives 121.
        var index = s1 * 2 + 119
        var pointer = 3 - s * 3

        val target = b.toInt() * 3 + 1
        val result = ByteArray(target)
        var counter = 0

        // Without a key table, the start is shifted by the initial pointer. Any read past the
        // first byte would then fail on the !! below.
        if (internalKeyBytes == null) {
            index = -pointer + index
        }

        while (true) {
            val next = counter + 1
            result[counter] = index.toByte()
            ++pointer
            // The exit is checked before keyBytes is read, so a target of 1 returns after writing
            // only the first byte.
            if (next == target) {
                // The String(byte[], hibyte) constructor turns each byte into a char with a zero
                // high byte, giving chars in the range 0 to 255.
                os[0] = java.lang.String(result, 0) as String
                return
            }
            val value = internalKeyBytes!![pointer]
            counter = next
            index = -value + index
        }
    }
}

/*
 * Supplies one shared three-argument function, INSTANCE, whose invoke casts its arguments to
 * Long?, String? and Long? and packs them into a new s_2. At construction the k_2 superclass
 * receives a name and a signature string, which referenceName and referenceSignature produce
 * through decryptString. decryptString maps each input element through a char table and subtracts
 * a key obtained from reflectInt. reflectChar, reflectInt and advanceCursor each look up a static
 * method once and reuse it from ReflectionCache.methodCache. All state is in companion fields
 * shared by every call.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protect.strings.DecryptCursor
import com.protect.strings.reflect.ReflectionCache

import java.lang.reflect.Method

import jn.s_2

import kotlin.jvm.internal.k_2

import tn.n_2

internal class CreateEmptyDocumentScanEntryFunction3 : k_2(
    3,
    s_2::class.java,
    referenceName(),
    referenceSignature(),
    0
), n_2 {

    companion object {
        /**
         * Read only by fillBytes; a null array lowers the start value and shifts the start index
         * there.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyOffset: Int = 131
        /**
         * Passed through reflectInt on every decryptString call to get the amount subtracted from
         * each output char.
         */
        private var stateValue: Int = -1638656780
        /**
         * flagA selects the byte branch of decryptString before flagB's char branch; with both
         * false the IntArray branch runs.
         */
        private var flagA: Boolean = true
        /**
         * Lookup table for decryptString; each entry goes through reflectChar into a local copy
         * before use.
         */
        private var cancelChars: CharArray? = charArrayOf()
        private var flagB: Boolean = true
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * phaseA and phaseB drive the parity check in invoke; the updates keep phaseA even and
         * phaseB odd.
         */
        private var phaseA: Int = 0
        private var phaseB: Int = 1

        /**
         * Built while the companion initialises, so referenceName and referenceSignature run
         * before the init block below sets phaseB.
         */
        @JvmField
        val INSTANCE = CreateEmptyDocumentScanEntryFunction3()

        init {
            // With phaseA at 0 this sets phaseB to 89, which is odd.
            phaseB = (phaseA + 89) % 128
        }

        private fun referenceName(): String {
            val complexToFloat = TypedValue.complexToFloat(0)
            val out = arrayOfNulls<Any>(1)
            decryptString(
                null,
                "",
                null,
                127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                out
            )
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val out = arrayOfNulls<Any>(1)
            // Shifting the touch slop right by 8 adds nothing for any slop under 256, leaving
            // select at 127.
            decryptString(null, "", null, (ViewConfiguration.getTouchSlop() shr 8) + 127, out)
            return (out[0] as String).intern()
        }

        private fun createTriple(a: Long?, b: String?, c: Long?): s_2<Long?, String?, Long?> {
            val triple = s_2(a, b, c)
            // phaseA is even here, so phaseB becomes odd; on the first invoke phaseA is 40 and
            // phaseB becomes 97.
            phaseB = (phaseA + 57) % 128
            return triple
        }

        // Builds a short name from keyBytes; each byte becomes one char with a zero high byte.
        private fun fillBytes(seed: Byte, length: Int, key: Short, dest: Array<Any?>) {
            // With length 0, as reflectChar and reflectInt pass, size is 1 and maxIndex 0, so only
            // bytes[0] is written and keyBytes is never indexed.
            val size = length * 2 + 1
            var index = seed * 4 + 4
            val localBytes = keyBytes
            // key 0 gives a start value of 121 and key 1 gives 119; each later byte is the
            // previous one minus the next key byte.
            var value = 121 - key * 2
            val bytes = ByteArray(size)
            val maxIndex = size - 1
            if (localBytes == null) {
                value -= maxIndex
                index++
            }
            var offset = 0
            while (true) {
                bytes[offset] = value.toByte()
                if (offset == maxIndex) {
                    dest[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                offset++
                val next = localBytes!![index]
                index++
                value -= next
            }
        }

        // Writes the resolved string to out[0]; the source used depends on flagA and flagB.
        private fun decryptString(
            plainOverride: String?,
            cipherOverride: String?,
            referenceOverride: IntArray?,
            select: Int,
            out: Array<Any?>
        ) {
            val target = if (cipherOverride != null) {
                (cipherOverride as java.lang.String).getBytes("")
            } else {
                null
            }

            val source = plainOverride?.toCharArray()

            val holder = DecryptCursor()

            // The remapped table is only used locally; the field keeps its original content.
            var table = cancelChars
            if (table != null) {
                val length = table.size
                val remapped = CharArray(length)
                var idx = 0
                while (idx < length) {
                    val step = counterA + 89
                    counterB = step % 128
                    remapped[idx] = reflectChar(table[idx].code)
                    if (step % 2 == 0) {
                        idx = idx shr 1
                    } else {
                        idx++
                    }
                }
                table = remapped
            }

            // Looked up once per call and subtracted from every output char in all three branches.
            val keyValue = reflectInt(stateValue)
            when {
                flagA -> {
                    // The output is filled front to back from the input read back to front. For
                    // length 3, result[0] uses target[2], result[1] uses target[1] and result[2]
                    // uses target[0]. Each byte plus select indexes the table.
                    holder.length = target!!.size
                    val result = CharArray(holder.length)
                    holder.position = 0
                    while (true) {
                        val index = holder.position
                        var last = holder.length
                        if (index >= last) {
                            out[0] = String(result)
                            return
                        }
                        counterA = (counterB + 45) % 128
                        last--
                        result[index] = (table!![target[last - index] + select].code - keyValue).toChar()
                        // The loop relies on advanceCursor to move holder.position; it ends once
                        // position reaches length.
                        advanceCursor(holder)
                    }
                }
                flagB -> {
                    holder.length = source!!.size
                    val result = CharArray(holder.length)
                    holder.position = 0
                    while (true) {
                        val index = holder.position
                        var last = holder.length
                        if (index >= last) {
                            val decoded = String(result)
                            val step = counterB + 87
                            counterA = step % 128
                            // The decoded string is stored only when counterB + 87 is even.
                            if (step % 2 == 0) {
                                out[0] = decoded
                                return
                            }
                            throw NullPointerException()
                        }
                        last--
                        result[index] = (table!![source[last - index].code - select].code - keyValue).toChar()
                        advanceCursor(holder)
                    }
                }
                else -> {
                    // Here position is set from the local index each round instead of through
                    // advanceCursor.
                    holder.length = referenceOverride!!.size
                    val result = CharArray(holder.length)
                    var index = 0
                    while (true) {
                        holder.position = index
                        index = holder.position
                        var last = holder.length
                        if (index >= last) {
                            break
                        }
                        counterA = (counterB + 109) % 128
                        last--
                        result[index] = (table!![referenceOverride[last - index] - select].code - keyValue).toChar()
                        index++
                    }
                    out[0] = String(result)
                }
            }
        }

        private fun advanceCursor(holder: DecryptCursor) {
            try {
                val cache = ReflectionCache.methodCache
                // The fixed key caches the Method, so loadClass and getMethod run only on the
                // first call.
                var cached = cache[-804549820]
                if (cached == null) {
                    val ownerId = 210 - ExpandableListView.getPackedPositionChild(0L)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    cached = (ReflectionCache.loadClass(
                        ownerId,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 40,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    cache.put(-804549820, cached)
                }
                (cached as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                // Unwrapping the cause makes callers see the exception thrown inside the invoked
                // method rather than InvocationTargetException.
                throw e.cause ?: e
            }
        }

        private fun reflectChar(code: Int): Char {
            try {
                val cache = ReflectionCache.methodCache
                var cached = cache[-1763363349]
                if (cached == null) {
                    val owner = ReflectionCache.loadClass(
                        1632 - TextUtils.indexOf("", '0', 0, 0),
                        19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // The method name comes from fillBytes with key 0.
                    fillBytes(0, 0, 0, nameOut)
                    cached = owner.getMethod(nameOut[0] as String, Int::class.java)
                    cache.put(-1763363349, cached)
                }

                // The boxed result is cast to Char, so any other return type fails here with
                // ClassCastException.
                return (cached as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun reflectInt(value: Int): Int {
            try {
                val cache = ReflectionCache.methodCache
                var cached = cache[-1500060959]
                if (cached == null) {
                    val ownerId = (Process.myTid() shr 22) + 2215
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ReflectionCache.loadClass(
                        ownerId,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    // Key 1 here, against 0 in reflectChar, gives a different start value and so a
                    // different name.
                    fillBytes(0, 0, 1, nameOut)
                    cached = owner.getMethod(nameOut[0] as String, Int::class.java)
                    cache.put(-1500060959, cached)
                }

                // The unboxed result becomes keyValue in decryptString.
                return (cached as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): s_2<Long?, String?, Long?> {
        // On the first call phaseB is 89, so step is 168 and phaseA becomes 40. createTriple then
        // sets phaseB to 97. The step is even, so nothing is thrown, and phaseA becomes 216 % 128
        // = 88.
        val step = phaseB + 79
        phaseA = step % 128
        // createTriple runs before the parity check and changes phaseB, so next below reads the
        // new value.
        val triple = createTriple(p1 as Long?, p2 as String?, p3 as Long?)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = phaseB + 119
        phaseA = next % 128
        return triple
    }
}

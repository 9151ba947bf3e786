/*
 * Turns an HTTP response body into a ResponseIdScan by reading fifteen JSON values under key names
 * computed at run time, and formats a scan back into text in toString using labels computed the
 * same way. The companion object holds lookup tables that its init block assigns, plus four string
 * decoders and two short name builders (unmaskBytes, unmaskShorts). Each decoder hands
 * per-character work to static methods found through Reflector and caches the Method objects in
 * Reflector.methods under fixed integer ids, so a lookup happens once per id. parse uses
 * decryptStringWithKey and decryptCharArray for its keys, and toString uses decryptString and
 * decryptIntArray for its labels. Three getters return fields through dispatchAccessor, which
 * picks a field from the sum of its first two integer arguments.
 */
package com.telrofen.welcome_sdk.data.remote.beans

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
import com.codec.state.BlockCipherState
import com.codec.state.KeyStreamState
import com.codec.state.PairCipherState
import com.codec.state.ShiftState
import com.codec.state.lookup.Reflector
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Holds one scan result: either the fourteen values passed in by parse, or a Throwable plus a
 * label from the second constructor, with every other field left at its default.
 */
class ResponseIdScan {

    companion object {
        /**
         * Byte table that unmaskBytes adds into its running value, one entry per output byte after
         * the first; decryptString also reads entries 0 and 2 to derive unmaskBytes' first
         * argument.
         */
        private var stringTable: ByteArray? = null
        private var stringTableOffset = 0
        /**
         * decryptString XORs every decoded long with (assistContent xor a fixed constant), so
         * changing this value changes every string that decoder produces.
         */
        private var assistContent: Long = 0L
        /**
         * Source of the block keys in decryptIntArray; each entry passes through a reflected
         * int-to-int method before use, and the rounds there index at least 18 entries.
         */
        private var antifraudBus: IntArray? = null
        /**
         * Byte table that unmaskShorts subtracts from its running value, one entry per output byte
         * after the first.
         */
        private var keyTable: ByteArray? = null
        private var keyTableOffset = 0
        /**
         * Passed through the same reflected char mapping as the alphabet; the code of the mapped
         * char becomes the grid width n in decryptStringWithKey.
         */
        private var marker: Char = '\uc42b'
        /**
         * Grid for decryptStringWithKey, read row-major: cell (row, col) sits at index row * n +
         * col. Each call maps the entries into a fresh array, so this array itself is never
         * changed.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed unchanged as the second argument of the reflected per-char transform in
         * decryptCharArray, for every character of every call.
         */
        private var seed = 810812911

        /**
         * Runs once, when the companion is first used, so the tables are assigned before parse or
         * toString can reach a decoder. The three calls write disjoint fields, so their order
         * among themselves does not matter.
         */
        init {
            initStringTable()
            initAntifraudBus()
            initKeyTable()
        }

        /**
         * Each accessor helper expects the instance in os[0] and throws ClassCastException for
         * anything else; they share one signature so dispatchAccessor can return any of them as
         * Any?.
         */
        private fun levelOf(os: Array<Any?>): Any? {
            val scan = os[0] as ResponseIdScan
            return scan.level
        }

        private fun countOf(os: Array<Any?>): Any? {
            val scan = os[0] as ResponseIdScan
            return scan.count
        }

        private fun indexedFlag(os: Array<Any?>): Any? {
            val scan = os[0] as ResponseIdScan
            return scan.active
        }

        // Decodes a selector from the integer arguments and returns the field it picks
        @JvmStatic
        fun dispatchAccessor(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            // Under 32-bit wraparound this expression reduces to i + i1: the i2 terms cancel, so
            // the third argument never affects the choice. getCount passes 1998230595 and
            // -1998230594, summing to 1 (count); getLevel's pair sums to 2 (level); getText's pair
            // sums to 0, which falls to the else branch and returns active.
            val i3 = i.inv()
            val i4 = i1.inv()
            val i5 = i1 or i3
            val i6 = i * -751 + i1 * -751 + (((i3 or i4) .inv() or (i3 or i2).inv()) * 1504) +
                    ((i2 or i5).inv() * -1504) + (((i or i4).inv() or i5.inv()) * 752)
            // Every sum other than 1 or 2 selects active, so picking a new field needs its own
            // branch here rather than the default.
            return when (i6) {
                1 -> countOf(os)
                2 -> levelOf(os)
                else -> indexedFlag(os)
            }
        }

        // -1, 0 or 1 depending on the sign of the value
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both comparisons and yields -1, while -0f compares equal to 0f and yields 0;
         * the Double overload below handles NaN and -0.0 the same way.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Assigns the table unmaskBytes and decryptString read; the companion init runs this
         * before either can be called.
         */
        private fun initStringTable() {
            stringTable = byteArrayOf()
            stringTableOffset = 106
        }

        private fun initAntifraudBus() {
            // Neither decoder that reads these two values ever writes them, so they keep the
            // values set here for the life of the process.
            assistContent = 28537824896217836L
            antifraudBus = intArrayOf()
        }

        /**
         * Builds an ISO-8859-1 string of 2 * i + 1 bytes as a running sum: the first byte is 122 -
         * b, and each later byte adds the next stringTable entry, starting at index b1 + 5; toByte
         * keeps only the low 8 bits, so sums wrap modulo 256. Every caller passes b1 = -1 and i =
         * 0, giving a one-byte name, so the table is never indexed on those calls.
         */
        private fun unmaskBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            val bs = stringTable
            var i1 = 122 - b
            var i2 = b1 + 4
            val i3 = i * 2 + 1
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5 = 0
            // With a null table the first byte is shifted by b1 + 4; a result longer than one byte
            // would then reach the non-null assertion on the table below and throw.
            if (bs == null) {
                i1 += i2
            }
            while (true) {
                bs1[i5] = i1.toByte()
                i2++
                val i6 = i5 + 1
                // The length check follows the write, so the last byte is stored before the string
                // is built; i6 only carries the next index.
                if (i5 == i4) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i1 = bs!![i2] + i1
                i5 = i6
            }
        }

        // Decodes an obfuscated string; helper methods are loaded reflectively and cached by id
        private fun decryptString(s: String?, key: Int, os: Array<Any?>) {
            // A null s makes cs!! below throw NullPointerException; zero-length input skips both
            // passes and makes no reflected calls.
            val cs: CharArray? = s?.toCharArray()
            val data = KeyStreamState()
            // The key seeds KeyStreamState.position, and that state object goes to the reflected
            // per-char method along with the char code, so the same input decodes differently
            // under a different key.
            data.position = key
            val length = cs!!.size
            val ls = LongArray(length)
            data.index = 0
            // First pass: each char code becomes a long through a reflected method (cache id
            // -962462024) and is XORed with the mask. The loop body never changes data.index
            // itself, so the loop only ends if the second reflected call advances it.
            while (data.index < cs.size) {
                val i = data.index
                val c = cs[i]
                val longValue = try {
                    val os1 = arrayOf<Any?>(c.code, data, data)
                    val map = Reflector.methods
                    // On a cache miss the class is loaded, the method name is built, and the
                    // Method is stored; every later call with the same id, from any site, reuses
                    // it without rebuilding anything.
                    var o1 = map[-962462024]
                    if (o1 == null) {
                        val c1 = Reflector.loadClass(
                            938 - Color.argb(0, 0, 0, 0),
                            42 - ImageFormat.getBitsPerPixel(0),
                            (54623 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())).toChar()
                        ) as Class<*>
                        // With b1 = -1 the length argument b1 + 1 is 0, so unmaskBytes returns a
                        // one-character name whose byte comes from stringTable[0] - 1.
                        val b = (stringTable!![0] - 1).toByte()
                        val b1 = (-1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskBytes(b, b1, (b1 + 1).toByte().toInt(), os2)
                        o1 = c1.getMethod(
                            os2[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        map[-962462024] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original, and a lookup failure with no
                    // cause is rethrown unchanged.
                    throw e.cause ?: e
                }
                // Only the low 16 bits of this long survive, since the second pass turns it into a
                // char with toInt().toChar().
                ls[i] = longValue xor (assistContent xor 0x4ecb6a85665d8a6cL)
                try {
                    val os1 = arrayOf<Any?>(data, data)
                    val map = Reflector.methods
                    // Cache id -1961731473 is shared with the second pass, which builds its class
                    // arguments differently; whichever site runs first fills the entry and the
                    // other then reuses it, so editing one site's arguments may have no effect.
                    var o1 = map[-1961731473]
                    if (o1 == null) {
                        val c1 = Reflector.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1073,
                            (ViewConfiguration.getTapTimeout() shr 16) + 34,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b = (stringTable!![2] - 1).toByte()
                        val b1 = (-1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskBytes(b, b1, (b1 + 1).toByte().toInt(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        map[-1961731473] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: index is reset to 0 because the first pass left it at the end; each
            // long's low 16 bits become one output char, and the same reflected call steps
            // data.index.
            val cs1 = CharArray(length)
            data.index = 0
            while (true) {
                val i1 = data.index
                if (i1 >= cs.size) {
                    os[0] = String(cs1)
                    return
                }
                cs1[i1] = ls[i1].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(data, data)
                    val map = Reflector.methods
                    var o1 = map[-1961731473]
                    if (o1 == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c = Reflector.loadClass(
                            signOf(convertQuartSecToDecDegrees) + 1073,
                            35 - signOf(uptimeMillis),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        ) as Class<*>
                        val b = (stringTable!![2] - 1).toByte()
                        val b1 = (-1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskBytes(b, b1, (b1 + 1).toByte().toInt(), os2)
                        o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        map[-1961731473] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes an obfuscated string from packed 32-bit blocks with a 16-round block cipher
        private fun decryptIntArray(values: IntArray, outputLength: Int, os: Array<Any?>) {
            // values holds two ints per block, so its size must be even or values[index + 1]
            // throws; cs1 gets two chars per int and the result is cut to outputLength, which must
            // not exceed values.size * 2.
            val result = BlockCipherState()
            val cs = CharArray(4)
            val cs1 = CharArray(values.size * 2)
            // Key preparation maps each antifraudBus entry through a reflected int-to-int method
            // (cache id -520390477). This is done twice: the first result supplies only keyLength,
            // and the second supplies the values copied into is1.
            var keys: IntArray? = antifraudBus
            if (keys != null) {
                val keyCount = keys.size
                val is1 = IntArray(keyCount)
                for (i1 in 0 until keyCount) {
                    val i2 = keys[i1]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i2)
                        val map = Reflector.methods
                        var o = map[-520390477]
                        if (o == null) {
                            val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2271
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val c = Reflector.loadClass(
                                i3,
                                signOf(complexToFloat) + 19,
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            ) as Class<*>
                            val b = (-1).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            unmaskBytes(55, b, (b + 1).toByte().toInt(), os2)
                            o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            map[-520390477] = o
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    is1[i1] = intValue
                }
                keys = is1
            }
            // A null antifraudBus leaves keys null, and keys!! throws NullPointerException here.
            val keyLength = keys!!.size
            val is1 = IntArray(keyLength)
            var keys1: IntArray? = antifraudBus
            if (keys1 != null) {
                val keyCount = keys1.size
                val is2 = IntArray(keyCount)
                for (i3 in 0 until keyCount) {
                    val i6 = keys1[i3]
                    val intValue = try {
                        val os1 = arrayOf<Any?>(i6)
                        val map = Reflector.methods
                        var o = map[-520390477]
                        if (o == null) {
                            val c = Reflector.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 2272,
                                19 - (android.os.Process.myPid() shr 22),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            ) as Class<*>
                            val b = (-1).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            unmaskBytes(55, b, (b + 1).toByte().toInt(), os2)
                            o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            map[-520390477] = o
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    is2[i3] = intValue
                }
                keys1 = is2
            }
            System.arraycopy(keys1, 0, is1, 0, keyLength)
            result.index = 0
            // One iteration per block of two ints; result.index is the block's start in values and
            // half its offset in cs1. The local index++ below does not move result.index, only the
            // reflected call at the end of the body does.
            while (true) {
                var index = result.index
                if (index >= values.size) {
                    os[0] = String(cs1, 0, outputLength)
                    return
                }
                val i1 = values[index]
                // Splitting an int into its high and low 16-bit chars and joining them again
                // restores the same 32-bit value, so position ends up equal to values[index] and
                // count to values[index + 1].
                val c = (i1 shr 16).toChar().also { cs[0] = it }
                val c1 = i1.toChar().also { cs[1] = it }
                val c2 = (values[index + 1] shr 16).toChar().also { cs[2] = it }
                index++
                val c3 = values[index].toChar().also { cs[3] = it }
                result.position = (c.code shl 16) + c1.code
                result.count = (c2.code shl 16) + c3.code
                // reorderKeys runs before the rounds and again after them on every block, so a
                // change to either call has to keep that pairing.
                BlockCipherState.reorderKeys(is1)
                // Each of the sixteen rounds XORs the left half with is1[round], passes it through
                // mix and the reflected round function (cache id 1371038762), moves the right half
                // to the left and puts the function's result on the right, a Feistel layout.
                // Rounds read is1[0] to is1[15], and is1[16] and is1[17] are used afterwards, so
                // the key array must hold at least 18 entries.
                for (i2 in 0 until 16) {
                    result.position = result.position xor is1[i2]
                    val b = BlockCipherState.mix(result.position)
                    val intValue = try {
                        val os1 = arrayOf<Any?>(result, b, result, result)
                        val map = Reflector.methods
                        var o = map[1371038762]
                        if (o == null) {
                            val c4 = Reflector.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 2100,
                                TextUtils.getCapsMode("", 0, 0) + 19,
                                (Color.green(0) + 3383).toChar()
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            unmaskBytes(b1, b2, (b2 + 1).toByte().toInt(), os2)
                            o = c4.getMethod(
                                os2[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            map[1371038762] = o
                        }
                        (o as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result.position = result.count
                    result.count = intValue
                }
                // The halves are XORed with is1[16] and is1[17] and written in swapped order,
                // right half first, which undoes the swap made by the last round.
                val left = result.position
                val right = result.count
                val i2 = left xor is1[16]
                result.count = i2
                val i3 = right xor is1[17]
                result.position = i3
                cs[0] = (i3 ushr 16).toChar()
                cs[1] = i3.toChar()
                cs[2] = (i2 ushr 16).toChar()
                cs[3] = i2.toChar()
                BlockCipherState.reorderKeys(is1)
                val index1 = result.index
                // A block starting at result.index k fills cs1[2k] to cs1[2k + 3]; for k = 2 it
                // read values[2] and values[3] and writes cs1[4] through cs1[7].
                cs1[index1 * 2] = cs[0]
                cs1[index1 * 2 + 1] = cs[1]
                cs1[index1 * 2 + 2] = cs[2]
                cs1[index1 * 2 + 3] = cs[3]
                try {
                    // For consecutive blocks to neither overlap nor leave gaps in cs1, this call
                    // (cache id -581437594) has to advance result.index by 2.
                    val os1 = arrayOf<Any?>(result, result)
                    val map = Reflector.methods
                    var o = map[-581437594]
                    if (o == null) {
                        val i4 = (ViewConfiguration.getLongPressTimeout() shr 16) + 2118
                        val length1 = PointF.length(0.0f, 0.0f)
                        val c4 = Reflector.loadClass(
                            i4,
                            signOf(length1) + 42,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 16438).toChar()
                        ) as Class<*>
                        val b = (-1).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskBytes(57, b, (b + 1).toByte().toInt(), os2)
                        o = c4.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        map[-581437594] = o
                    }
                    (o as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Assigns the table unmaskShorts reads; the companion init runs this before any decoder.
         */
        private fun initKeyTable() {
            keyTable = byteArrayOf()
            keyTableOffset = 16
        }

        // Decodes an obfuscated string pairwise against a substitution grid
        private fun decryptStringWithKey(i: Int, b: Byte, s: String?, os: Array<Any?>) {
            // i is the output length and s must hold at least i chars; s is only dereferenced when
            // i > 0, so a null s throws only then. b is subtracted from chars that skip the grid
            // lookup.
            val cs: CharArray? = s?.toCharArray()
            val e = PairCipherState()
            var alpha = alphabet
            // Each alphabet entry goes through the reflected int-to-char method (cache id
            // -1514025697) into a fresh array, which replaces alpha for this call only.
            if (alpha != null) {
                val length = alpha.size
                val cs1 = CharArray(length)
                for (i3 in 0 until length) {
                    val c = alpha[i3]
                    val charValue = try {
                        val os1 = arrayOf<Any?>(c.code)
                        val map = Reflector.methods
                        var o = map[-1514025697]
                        if (o == null) {
                            val length1 = PointF.length(0.0f, 0.0f)
                            val c1 = Reflector.loadClass(
                                2321 - signOf(length1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                                (AndroidCharacter.getMirror('0').code + 42545).toChar()
                            ) as Class<*>
                            val b1: Byte = 3
                            val b2 = (b1 - 3).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            unmaskShorts(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toShort(), os2)
                            o = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            map[-1514025697] = o
                        }
                        (o as Method).invoke(null, *os1) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    cs1[i3] = charValue
                }
                alpha = cs1
            }
            // The marker goes through the same mapping and its code becomes n. This site builds
            // the Method only when the cache entry is still empty, which needs the alphabet loop
            // above to have made no call.
            val markerValue = marker
            val charValue = try {
                val os1 = arrayOf<Any?>(markerValue.code)
                val map = Reflector.methods
                var o = map[-1514025697]
                if (o == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val c = Reflector.loadClass(
                        signOf(minVolume) + 2321,
                        19 - signOf(packedPositionForGroup),
                        (TextUtils.getOffsetBefore("", 0) + 42593).toChar()
                    ) as Class<*>
                    val b1: Byte = 3
                    val b2 = (b1 - 3).toByte()
                    val os2 = arrayOfNulls<Any?>(1)
                    unmaskShorts(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toShort(), os2)
                    o = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    map[-1514025697] = o
                }
                (o as Method).invoke(null, *os1) as Char
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val n = charValue.code
            val cs2 = CharArray(i)
            var i3: Int
            // An odd length leaves the last char without a partner: it is only shifted down by b,
            // and pairs cover the first i - 1 chars. For i = 7, cs2[6] = cs[6] - b and the pairs
            // are (0,1), (2,3) and (4,5).
            if (i % 2 != 0) {
                i3 = i - 1
                cs2[i3] = (cs!![i3].code - b).toChar()
            } else {
                i3 = i
            }
            // Fewer than two paired chars means there is no pair to process.
            if (i3 > 1) {
                e.position = 0
                while (true) {
                    val p = e.position
                    if (p >= i3) break
                    e.value = cs!![p].code
                    e.previous = cs[p + 1].code
                    // Two equal chars in a pair skip the grid; both are shifted down by b.
                    if (e.value == e.previous) {
                        cs2[p] = (e.value - b).toChar()
                        cs2[p + 1] = (e.previous - b).toChar()
                    } else {
                        // The reflected call (cache id -1089970572) gets e and n several times and
                        // returns an int compared with e.secondColumn. firstRow, secondRow,
                        // firstColumn and secondColumn are not assigned in this method before they
                        // are read, so they hold whatever the reflected calls left in e.
                        val intValue = try {
                            val os1 = arrayOf<Any?>(e, e, n, e, e, n, e, e, n, e, e, n, e)
                            val map = Reflector.methods
                            var o = map[-1089970572]
                            if (o == null) {
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val i5 = 1027 - signOf(packedPositionForGroup)
                                val i6 = 27 - (android.os.Process.myPid() shr 22)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val c = Reflector.loadClass(
                                    i5, i6, (signOf(packedPositionForChild) + 1).toChar()
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val os2 = arrayOfNulls<Any?>(1)
                                unmaskShorts(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toShort(), os2)
                                val intClass = Int::class.javaPrimitiveType
                                o = c.getMethod(
                                    os2[0] as String,
                                    Any::class.java, Any::class.java, intClass,
                                    Any::class.java, Any::class.java, intClass,
                                    Any::class.java, Any::class.java, intClass,
                                    Any::class.java, Any::class.java, intClass,
                                    Any::class.java
                                )
                                map[-1089970572] = o
                            }
                            (o as Method).invoke(null, *os1) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        val secondColumn = e.secondColumn
                        if (intValue == secondColumn) {
                            val intValue1 = try {
                                val os1 = arrayOf<Any?>(e, e, n, n, e, e, n, n, e, n, e)
                                val map = Reflector.methods
                                var o = map[40541591]
                                if (o == null) {
                                    val i7 = TextUtils.lastIndexOf("", '0', 0) + 314
                                    val i8 = (ViewConfiguration.getPressedStateDuration() shr 16) + 37
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val c = Reflector.loadClass(i7, i8, signOf(complexToFloat).toChar()) as Class<*>
                                    val b1: Byte = 1
                                    val b2 = (b1 - 1).toByte()
                                    val os2 = arrayOfNulls<Any?>(1)
                                    unmaskShorts(b1.toShort(), b2.toShort(), (b2 - 1).toByte().toShort(), os2)
                                    val intClass = Int::class.javaPrimitiveType
                                    o = c.getMethod(
                                        os2[0] as String,
                                        Any::class.java, Any::class.java, intClass, intClass,
                                        Any::class.java, Any::class.java, intClass, intClass,
                                        Any::class.java, intClass, Any::class.java
                                    )
                                    map[40541591] = o
                                }
                                (o as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                throw e1.cause ?: e1
                            }
                            // On a match a second reflected method (cache id 40541591) supplies
                            // the grid index of the first char, while the second char is read
                            // straight from secondRow * n + secondColumn.
                            val i7 = e.secondRow * n + e.secondColumn
                            val p2 = e.position
                            cs2[p2] = alpha!![intValue1]
                            cs2[p2 + 1] = alpha[i7]
                        } else {
                            val firstRow = e.firstRow
                            val secondRow = e.secondRow
                            // Same row: both columns move one step left with wraparound; adding n
                            // - 1 before % n keeps the result non-negative. With n = 5, columns 0
                            // and 3 become 4 and 2.
                            if (firstRow == secondRow) {
                                e.firstColumn = (e.firstColumn + n - 1) % n
                                val i6 = e.firstColumn
                                e.secondColumn = (secondColumn + n - 1) % n
                                val i7 = e.secondColumn
                                val p2 = e.position
                                cs2[p2] = alpha!![firstRow * n + i6]
                                cs2[p2 + 1] = alpha[secondRow * n + i7]
                            } else {
                                val i6 = secondRow * n + e.firstColumn
                                val p2 = e.position
                                cs2[p2] = alpha!![firstRow * n + secondColumn]
                                cs2[p2 + 1] = alpha[i6]
                            }
                        }
                    }
                    // position moves by two and stops at i3, which is even, so p + 1 always stays
                    // in range.
                    e.position += 2
                }
            }
            // The XOR with 0x359a covers all i chars, including the unpaired last char and equal
            // pairs, so every output char passes through it.
            for (i4 in 0 until i) {
                cs2[i4] = (cs2[i4].code xor 0x359a).toChar()
            }
            os[0] = String(cs2)
        }

        // Decodes an obfuscated string by offset, per-char transform, rotation and optional reversal
        private fun decryptCharArray(i: Int, s: String?, z: Boolean, shift: Int, i1: Int, os: Array<Any?>) {
            // i is added to each input char code, s must hold at least i1 chars, shift rotates the
            // result left, z reverses it, and i1 is the output length.
            val cs: CharArray? = s?.toCharArray()
            val view = ShiftState()
            var cs1 = CharArray(i1)
            view.index = 0
            // Per-char pass: cs1[pos] first gets s[pos] + i truncated to 16 bits, then is
            // overwritten by the reflected transform of that sum and seed (cache id -1785762112);
            // only the reflected call at the end of the body moves view.index.
            while (true) {
                val pos = view.index
                if (pos >= i1) {
                    // Left rotation by shift: the first shift chars move to the end, so for i1 =
                    // 5, "abcde" with shift 2 becomes "cdeab". A shift above i1 gives arraycopy a
                    // negative length and throws; a shift of 0 or less skips the rotation.
                    if (shift > 0) {
                        view.shift = shift
                        val cs2 = CharArray(i1)
                        System.arraycopy(cs1, 0, cs2, 0, i1)
                        System.arraycopy(cs2, 0, cs1, i1 - view.shift, view.shift)
                        System.arraycopy(cs2, view.shift, cs1, 0, i1 - view.shift)
                    }
                    // Reversal runs after rotation, so with z set "cdeab" becomes "baedc". It
                    // restarts view.index at 0 and steps it with the same reflected call (cache id
                    // -1166800298).
                    if (z) {
                        val cs2 = CharArray(i1)
                        view.index = 0
                        while (true) {
                            val pos1 = view.index
                            if (pos1 >= i1) {
                                cs1 = cs2
                                break
                            }
                            cs2[pos1] = cs1[i1 - pos1 - 1]
                            try {
                                val os1 = arrayOf<Any?>(view, view)
                                val map = Reflector.methods
                                var o1 = map[-1166800298]
                                if (o1 == null) {
                                    val c = Reflector.loadClass(
                                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2290,
                                        AndroidCharacter.getMirror('0').code - 17,
                                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39642).toChar()
                                    ) as Class<*>
                                    val b: Byte = 5
                                    val b1 = (b - 5).toByte()
                                    val os2 = arrayOfNulls<Any?>(1)
                                    unmaskShorts(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), os2)
                                    o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                    map[-1166800298] = o1
                                }
                                (o1 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    os[0] = String(cs1)
                    return
                }
                view.ch = cs!![pos]
                val c = (i + view.ch.code).toChar()
                cs1[pos] = c
                val i2 = seed
                val charValue = try {
                    val os1 = arrayOf<Any?>(c.code, i2)
                    val map = Reflector.methods
                    var o1 = map[-1785762112]
                    if (o1 == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // The first loadClass argument here compares the thread time against -1
                        // rather than 0, unlike signOf.
                        val c1 = Reflector.loadClass(
                            (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1106,
                            signOf(zoomControlsTimeout) + 18,
                            (41994 - signOf(elapsedRealtimeNanos)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskShorts(6, b.toShort(), (b - 1).toByte().toShort(), os2)
                        val intClass = Int::class.javaPrimitiveType
                        o1 = c1.getMethod(os2[0] as String, intClass, intClass)
                        map[-1785762112] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[pos] = charValue
                try {
                    val os1 = arrayOf<Any?>(view, view)
                    val map = Reflector.methods
                    var o1 = map[-1166800298]
                    if (o1 == null) {
                        val i3 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 2290
                        val i4 = 31 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        val c1 = Reflector.loadClass(i3, i4, (39642 - signOf(length)).toChar()) as Class<*>
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        val os2 = arrayOfNulls<Any?>(1)
                        unmaskShorts(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        map[-1166800298] = o1
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Running-difference counterpart of unmaskBytes: the output has 1 - 2 * s1 bytes, the
         * first is 105 - s, and each later byte subtracts the next keyTable entry, starting at
         * index s2 + 5. Callers pass s1 = 0 and s2 = -1, giving one byte and no table reads; a
         * positive s1 gives a negative size and ByteArray throws.
         */
        private fun unmaskShorts(s: Short, s1: Short, s2: Short, os: Array<Any?>) {
            val i = 1 - s1 * 2
            var i1 = 105 - s
            val bs = keyTable
            var i2 = s2 + 4
            val bs1 = ByteArray(i)
            val i3 = i - 1
            var i4 = 0
            // With a null table the start value drops by length - 1 before the first write.
            if (bs == null) {
                i1 += -i3
            }
            while (true) {
                i2++
                bs1[i4] = i1.toByte()
                if (i4 == i3) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i4++
                i1 += -bs!![i2]
            }
        }

        /**
         * Reads the whole body as text (OkHttp's string() consumes it, so the body cannot be read
         * again) and parses it with JSONObject, which throws JSONException on malformed text.
         * Every value uses an opt* getter, so a missing key yields 0, false, NaN for the double or
         * an empty string instead of throwing.
         */
        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdScan {
            val s = body.string()
            val obj = JSONObject(s)
            val i = AndroidCharacter.getMirror('0').code - 39
            val b = (38 - View.MeasureSpec.getMode(0)).toByte()
            val os = arrayOfNulls<Any?>(1)
            // Eleven keys come from decryptStringWithKey (length, shift) and four from
            // decryptCharArray (offset, reverse flag, rotation, length); intern() returns the
            // canonical instance without changing the text.
            decryptStringWithKey(i, b, "", os)
            val optInt = obj.optInt((os[0] as String).intern())
            val i1 = View.combineMeasuredStates(0, 0) + 5
            val b1 = (61 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
            val os1 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i1, b1, "", os1)
            val optInt1 = obj.optInt((os1[0] as String).intern())
            val i2 = 14 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val b2 = (TextUtils.lastIndexOf("", '0', 0, 0) + 30).toByte()
            val os2 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i2, b2, "", os2)
            val optBoolean = obj.optBoolean((os2[0] as String).intern())
            val i3 = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val os3 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i3, (signOf(zoomControlsTimeout) + 16).toByte(), "", os3)
            val optDouble = obj.optDouble((os3[0] as String).intern())
            val maxVolume = AudioTrack.getMaxVolume()
            val i4 = 9 - signOf(maxVolume)
            val b3 = (113 - View.resolveSize(0, 0)).toByte()
            val os4 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i4, b3, "", os4)
            val s1 = obj.optString((os4[0] as String).intern())
            val i5 = View.MeasureSpec.getMode(0) + 251
            val i6 = -16777215 - Color.rgb(0, 0, 0)
            val i7 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 11
            val os5 = arrayOfNulls<Any?>(1)
            // This is the only read with an explicit default, true, so an absent field leaves
            // enabled set.
            decryptCharArray(i5, "", true, i6, i7, os5)
            val optBoolean1 = obj.optBoolean((os5[0] as String).intern(), true)
            val i8 = ExpandableListView.getPackedPositionGroup(0L) + 9
            val b4 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 124).toByte()
            val os6 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i8, b4, "", os6)
            val s2 = obj.optString((os6[0] as String).intern())
            val i9 = MotionEvent.axisFromString("") + 253
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val i10 = signOf(packedPositionForGroup) + 3
            val i11 = TextUtils.getCapsMode("", 0, 0) + 9
            val os7 = arrayOfNulls<Any?>(1)
            decryptCharArray(i9, "", false, i10, i11, os7)
            val optInt2 = obj.optInt((os7[0] as String).intern())
            val i12 = (ViewConfiguration.getTapTimeout() shr 16) + 11
            val b5 = (88 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val os8 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i12, b5, "", os8)
            val s3 = obj.optString((os8[0] as String).intern())
            val i13 = 10 - KeyEvent.normalizeMetaState(0)
            val b6 = (Color.alpha(0) + 58).toByte()
            val os9 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i13, b6, "", os9)
            val s4 = obj.optString((os9[0] as String).intern())
            val length = PointF.length(0.0f, 0.0f)
            val i14 = signOf(length) + 17
            val b7 = (42 - android.os.Process.getGidForName("")).toByte()
            val os10 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i14, b7, "", os10)
            val optBoolean2 = obj.optBoolean((os10[0] as String).intern())
            val i15 = 249 - ExpandableListView.getPackedPositionGroup(0L)
            val i16 = 50 - AndroidCharacter.getMirror('0').code
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i17 = 15 - signOf(elapsedRealtime)
            val os11 = arrayOfNulls<Any?>(1)
            decryptCharArray(i15, "", true, i16, i17, os11)
            val optBoolean3 = obj.optBoolean((os11[0] as String).intern())
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i18 = 244 - signOf(packedPositionForChild)
            val i19 = View.resolveSize(0, 0) + 8
            val i20 = 13 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val os12 = arrayOfNulls<Any?>(1)
            decryptCharArray(i18, "", true, i19, i20, os12)
            val optBoolean4 = obj.optBoolean((os12[0] as String).intern())
            val uptimeMillis = SystemClock.uptimeMillis()
            val i21 = signOf(uptimeMillis) + 13
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val b8 = (signOf(elapsedCpuTime) + 102).toByte()
            val os13 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i21, b8, "", os13)
            val s5 = obj.optString((os13[0] as String).intern())
            val i22 = -16777196 - Color.rgb(0, 0, 0)
            val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
            val b9 = (signOf(zoomControlsTimeout1) + 73).toByte()
            val os14 = arrayOfNulls<Any?>(1)
            decryptStringWithKey(i22, b9, "", os14)
            val optBoolean5 = obj.optBoolean((os14[0] as String).intern())
            // Only the last two values go into BiometricConsentInfo; the rest are passed by
            // position, so this order must match the constructor: optInt1 becomes count, optInt2
            // becomes level, s3 becomes tag and s4 becomes name.
            val info = BiometricConsentInfo(s5, optBoolean5)
            return ResponseIdScan(
                optInt, optInt1, optBoolean, optDouble, s1, optBoolean1, s2,
                optInt2, s3, s4, optBoolean2, info, optBoolean3, optBoolean4
            )
        }

    }
    /**
     * Readable from Java as a field and through getIdLabel; getLabel returns text instead.
     */
    @JvmField
    val label: String?
    @JvmField
    var ratio: Double = 0.0
    /**
     * These three are read only through dispatchAccessor (getText, getCount, getLevel) and in
     * toString.
     */
    private var active: Boolean = false
    private var count: Int = 0
    private var level: Int = 0

    private var code: Int = 0
    private var enabled: Boolean = false
    private var flag: Boolean = false
    private var name: String? = null
    private var text: String? = null
    private var tag: String? = null

    /**
     * null for parsed results; set only by the error constructor.
     */
    private val error: Throwable?
    private var info: BiometricConsentInfo? = null
    private var verified: Boolean = false
    private var ready: Boolean = false


    /**
     * Stores each argument in the field of the same name and sets error to null.
     */
    constructor(
        code: Int,
        count: Int,
        flag: Boolean,
        ratio: Double,
        label: String?,
        enabled: Boolean,
        text: String?,
        level: Int,
        tag: String?,
        name: String?,
        active: Boolean,
        info: BiometricConsentInfo,
        ready: Boolean,
        verified: Boolean
    ) {
        this.code = code
        this.count = count
        this.flag = flag
        this.ratio = ratio
        this.label = label
        this.enabled = enabled
        this.text = text
        this.level = level
        this.tag = tag
        this.name = name
        this.active = active
        this.info = info
        this.ready = ready
        this.verified = verified
        this.error = null
    }

    /**
     * Only error and label are set; numbers stay 0, ratio 0.0, booleans false, and strings and
     * info null.
     */
    constructor(error: Throwable, label: String?) {
        this.error = error
        this.label = label
    }

    /**
     * getName returns tag while getTag returns name; getIdName and getIdCode below repeat that
     * crossed mapping.
     */
    fun getName(): String? = tag

    fun isFlag(): Boolean = flag


    fun getError(): Throwable? = error

    /**
     * Returns text, the same field as getIdType, not label.
     */
    fun getLabel(): String? = text

    fun getInfo(): BiometricConsentInfo? = info

    fun getCode(): Int = code

    fun isEnabled(): Boolean = enabled

    /**
     * The pair sums to 1, so dispatchAccessor returns count and the Int cast holds;
     * identityHashCode does not affect the result.
     */
    fun getCount(): Int = dispatchAccessor(
        arrayOf<Any?>(this), 1998230595, -1998230594, System.identityHashCode(this)
    ) as Int

    /**
     * Returns the Boolean active field, not text: this pair sums to 0, the default branch.
     */
    fun getText(): Boolean = dispatchAccessor(
        arrayOf<Any?>(this), -1834596108, 1834596108, System.identityHashCode(this)
    ) as Boolean

    /**
     * The pair sums to 2, selecting level.
     */
    fun getLevel(): Int = dispatchAccessor(
        arrayOf<Any?>(this), 1665276034, -1665276032, System.identityHashCode(this)
    ) as Int



    fun isReady(): Boolean = ready


    fun isVerified(): Boolean = verified


    fun getTag(): String? = name

    /**
     * Same field as isFlag.
     */
    fun isClassified(): Boolean = flag

    fun isReadable(): Boolean = enabled

    /**
     * Same field as isVerified.
     */
    fun isGlareIgnored(): Boolean = verified

    /**
     * getSharpness and getIdScore both return code, as getCode does.
     */
    fun getSharpness(): Int = code

    fun getIdScore(): Int = code

    fun getIdType(): String? = text

    fun getIdName(): String? = tag

    fun getIdCode(): String? = name

    fun getIdLabel(): String? = label

    /**
     * Reads each field into a local once, then alternates sixteen decoded segments with fifteen
     * values, ending with a segment; null values append as the text "null". Only the Method
     * objects are cached, so every toString call runs all sixteen decoder calls again.
     */
    override fun toString(): String {
        val codeValue = code
        val countValue = count
        val flagValue = flag
        val d = ratio
        val enabledValue = enabled
        val s = label
        val textValue = text
        val levelValue = level
        val s1 = tag
        val s2 = name
        val activeValue = active
        val info = getInfo()
        val readyValue = ready
        val z = verified
        val e = error
        // 419 is only the starting capacity; StringBuilder grows past it when needed.
        val builder = StringBuilder(419)

        val i = 2111 - (android.view.ViewConfiguration.getTapTimeout() shr 16)
        val os = arrayOfNulls<Any?>(1)
        decryptString("", i, os)
        builder.append((os[0] as String).intern()).append(codeValue)

        val i1 = android.graphics.ImageFormat.getBitsPerPixel(0) + 5382
        val os1 = arrayOfNulls<Any?>(1)
        decryptString("", i1, os1)
        builder.append((os1[0] as String).intern()).append(countValue)

        val i2 = android.text.TextUtils.getTrimmedLength("") + 5531
        val os2 = arrayOfNulls<Any?>(1)
        decryptString("", i2, os2)
        builder.append((os2[0] as String).intern()).append(flagValue)

        // decryptIntArray calls pass the output length as the second argument, while decryptString
        // calls pass a key.
        val i3 = ExpandableListView.getPackedPositionType(0L) + 19
        val os3 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i3, os3)
        builder.append((os3[0] as String).intern()).append(d)

        val i4 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14
        val os4 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i4, os4)
        builder.append((os4[0] as String).intern()).append(enabledValue)

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val i5 = 13 - signOf(scrollFriction)
        val os5 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i5, os5)
        builder.append((os5[0] as String).intern()).append(s)

        val i6 = android.os.Process.getGidForName("") + 15
        val os6 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i6, os6)
        builder.append((os6[0] as String).intern()).append(textValue)

        val i7 = (ViewConfiguration.getEdgeSlop() shr 16) + 13
        val os7 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i7, os7)
        builder.append((os7[0] as String).intern()).append(levelValue)

        val i8 = KeyEvent.getDeadChar(0, 0) + 15
        val os8 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i8, os8)
        builder.append((os8[0] as String).intern()).append(s1)

        val i9 = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 8461
        val os9 = arrayOfNulls<Any?>(1)
        decryptString("", i9, os9)
        builder.append((os9[0] as String).intern()).append(s2)

        val i10 = (ViewConfiguration.getLongPressTimeout() shr 16) + 21
        val os10 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i10, os10)
        builder.append((os10[0] as String).intern()).append(activeValue)

        val i11 = 23 - View.MeasureSpec.getSize(0)
        val os11 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i11, os11)
        builder.append((os11[0] as String).intern()).append(info)

        val i12 = 9437 - Color.argb(0, 0, 0, 0)
        val os12 = arrayOfNulls<Any?>(1)
        decryptString("", i12, os12)
        builder.append((os12[0] as String).intern()).append(readyValue)

        val i13 = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val os13 = arrayOfNulls<Any?>(1)
        decryptIntArray(intArrayOf(), i13, os13)
        builder.append((os13[0] as String).intern()).append(z)

        val i14 = ImageFormat.getBitsPerPixel(0) + 15992
        val os14 = arrayOfNulls<Any?>(1)
        decryptString("", i14, os14)
        builder.append((os14[0] as String).intern()).append(e)

        // The last decoded segment has no value after it and closes the text.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val i15 = 31794 - signOf(elapsedRealtime)
        val os15 = arrayOfNulls<Any?>(1)
        decryptString("", i15, os15)
        val s3 = builder.append((os15[0] as String).intern()).toString()
        return s3

    }
}

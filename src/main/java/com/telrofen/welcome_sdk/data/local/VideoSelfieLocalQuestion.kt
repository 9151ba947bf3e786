/*
 * Holds a question's id and text and carries them between Android components through the
 * Parcelable protocol, with a nested Creator that rebuilds instances. Fields are written and read
 * in the same fixed order: id first, then text. Every accessor and override also moves shared
 * static counters forward modulo 128. Some of them throw when a counter sum has a particular
 * parity. The companion's init block fills the decode and key tables before it builds CREATOR,
 * because toString decrypts its label pieces through decodeString, which reads keyTable and calls
 * decodeText.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.protection.cipher.CipherState
import com.protection.cipher.reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Both fields are required, non-null strings, and they are the only state that equality, hashing
 * and parceling look at.
 */
class VideoSelfieLocalQuestion(
        private val questionId: String,
        private val questionText: String) : Parcelable {

    /**
     * Moves stateB to (stateA + 1) % 128 before returning the id, and throws only when stateA + 1
     * is even.
     */
    fun questionId(): String {
        val counter = stateA + 1
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return questionId
    }

    fun questionText(): String = questionText

    /**
     * Delegates to the companion dispatch, which ignores everything except the receiver array and
     * returns 0 unless its parity check throws. In Parcelable terms, 0 means the parcel carries no
     * special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return dispatch(arrayOf<Any?>(this), 732651010, -732651010, System.identityHashCode(this)) as Int
    }

    /**
     * Compares by value on both fields; the counter updates on each branch do not affect the
     * boolean returned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val counter = stateB + 83
            stateA = counter % 128
            return true
        }

        // Any other type, including null, is unequal. This runs before the field reads so that the
        // smart cast to VideoSelfieLocalQuestion is valid.
        if (other !is VideoSelfieLocalQuestion) return false

        // The id is compared first, so a text mismatch is only checked once the ids already agree.
        if (questionId != other.questionId) {
            val counter = stateA + 7
            stateB = counter % 128
            return false
        }
        if (questionText != other.questionText) {
            val counter = stateB + 123
            stateA = counter % 128
            return false
        }

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal objects hash the same. The
     * parity check after the computation can throw even after the hash is built.
     */
    override fun hashCode(): Int {
        val before = stateB + 103
        stateA = before % 128
        var result = questionId.hashCode()
        // Standard 31-multiplier combination: an id hash of 1 and a text hash of 2 give 31 * 1 + 2
        // = 33.
        result = 31 * result + questionText.hashCode()
        val after = stateB + 69
        stateA = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Assembles the result as decrypted prefix, id, decrypted separator, text and decrypted
     * suffix. Each piece comes back from decodeString through a one-slot out array and is
     * interned.
     */
    override fun toString(): String {
        val id = questionId
        val text = questionText
        val builder = StringBuilder(76)
        // The sign of this timeout picks the length argument: negative gives 32, zero gives 33,
        // positive gives 34.
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val prefix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(),
                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 33, prefix)
        builder.append((prefix[0] as String).intern()).append(id)
        val separator = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), TextUtils.indexOf("", "", 0, 0) + 9, separator)
        builder.append((separator[0] as String).intern()).append(text)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(1458527466, 2085862172), Color.alpha(0) + 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val counter = stateB + 35
        stateA = counter % 128
        return result
    }

    /**
     * Writes the id and then the text. readFromParcel must read them back in that same order, or
     * the two fields come out swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val before = stateB + 43
        stateA = before % 128
        parcel.writeString(questionId)
        parcel.writeString(questionText)
        val after = stateB + 27
        stateA = after % 128
    }

    /**
     * Rebuilds instances from parcels. It keeps its own counter pair in its own companion,
     * separate from the outer class's stateA and stateB.
     */
    class Creator : Parcelable.Creator<VideoSelfieLocalQuestion> {
        /**
         * With the starting creatorStateB of 0, counter is 119, which is odd, so the throw is
         * skipped. readFromParcel runs before the parity check, so the parcel is consumed even on
         * the throwing path.
         */
        override fun createFromParcel(parcel: Parcel): VideoSelfieLocalQuestion {
            val counter = creatorStateB + 119
            creatorStateA = counter % 128
            val even = counter % 2 == 0
            val question = readFromParcel(parcel)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return question
        }

        /**
         * Delegates to decodeArray and then moves creatorStateB forward again from creatorStateA.
         */
        override fun newArray(size: Int): Array<VideoSelfieLocalQuestion?> {
            val before = creatorStateA + 21
            creatorStateB = before % 128
            val questions = decodeArray(size)
            val after = creatorStateA + 47
            creatorStateB = after % 128
            return questions
        }

        /**
         * Returns an all-null array of the requested size. With the starting creatorStateA of 1,
         * first is 54 (even, so no throw) and counter becomes 18 (even), so the array is returned.
         */
        private fun decodeArray(size: Int): Array<VideoSelfieLocalQuestion?> {
            var counter = creatorStateA
            val first = counter + 53
            creatorStateB = first % 128
            val questions = arrayOfNulls<VideoSelfieLocalQuestion>(size)
            if (first % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            counter += 17
            creatorStateB = counter % 128
            if (counter % 2 == 0) {
                return questions
            }
            throw NullPointerException()
        }

        /**
         * Reads the two strings in writeToParcel order. The non-null assertions throw
         * NullPointerException if the parcel holds a null in either slot.
         */
        private fun readFromParcel(parcel: Parcel): VideoSelfieLocalQuestion {
            val question = VideoSelfieLocalQuestion(parcel.readString()!!, parcel.readString()!!)
            // Starting from creatorStateB 0, counter is 125, which is odd, so the question is
            // returned and creatorStateA becomes 125.
            val counter = creatorStateB + 125
            creatorStateA = counter % 128
            if (counter % 2 != 0) {
                return question
            }
            throw NullPointerException()
        }

        companion object {
            // Control-flow counters
            private var creatorStateA: Int = 1
            private var creatorStateB: Int = 0
        }
    }

    companion object {
        /**
         * decodeText indexes into this byte table. initDecodeTable sets it before any decoding can
         * run.
         */
        private var decodeTable: ByteArray? = null
        private var decodeOffset: Int = 0
        /**
         * Raw key words. decodeString maps each one through a reflected int-to-int method to get
         * the subkeys it actually uses.
         */
        private var keyTable: IntArray? = null

        // Control-flow counters
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        /**
         * stateA and stateB are the shared counters that every instance method reads and writes.
         * They are reset to 0 and 1 in init.
         */
        private var stateA: Int = 0
        private var stateB: Int = 0

        /**
         * Exposed as a static field because Android's Parcelable lookup reads CREATOR by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelfieLocalQuestion>

        /**
         * Order matters here: the tables are filled before CREATOR exists and before any toString
         * call can reach decodeString.
         */
        init {
            initDecodeTable()
            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            initKeys()
            CREATOR = Creator()
            // With stateA just reset to 0, counter is 123, which is odd, so init finishes and
            // stateB becomes 123.
            val counter = stateA + 123
            stateB = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a byte string from a running sum over the decode table.
        private fun decodeText(lengthFactor: Byte, startFactor: Int, seed: Int, out: Array<Any?>) {
            // The output length is lengthFactor * 4 + 1, so 0 gives one byte and 2 gives nine
            // bytes. Each later byte is the previous value plus the next table delta, a running
            // sum that starts at 122 - seed.
            val size = lengthFactor * 4 + 1
            var index = 4 - startFactor * 3
            val initial = 122 - seed
            val table = decodeTable
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            var value: Int
            if (table == null) {
                position = -1
                value = last + index++
            } else {
                value = initial
            }
            // When last is 0 the loop exits after storing the first value, so no table entry is
            // read. The bytes are turned into a string as ISO-8859-1, one char per byte.
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                value = delta + value
            }
        }

        // Decrypts packed string data block by block with a 16-round Feistel cipher.
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys: IntArray? = keyTable
            var error: Throwable? = null
            // Any Throwable from a reflected call is saved in error and ends this block through
            // return@outer. Normal completion leaves the function directly from inside the loop
            // instead.
            run outer@{
                if (keys != null) {
                    val counter = cursorA + 73
                    cursorB = counter % 128
                    val size = keys!!.size
                    val resolved = IntArray(size)
                    var index = if (counter % 2 == 0) 1 else 0
                    while (index < size) {
                        val key = keys!![index]
                        try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            // The resolved Method is cached under a fixed integer id, so the class
                            // load and name decoding happen only on the first miss.
                            var method = cache.get(-520390477)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2270,
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19,
                                        (-1 - TextUtils.indexOf("", '0')).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 0x37, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-520390477, method)
                            }
                            resolved[index] = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            return@outer
                        }
                        index++
                    }
                    keys = resolved
                }
                // Only the length of keys is used from here on. The subkey values come from a
                // second pass that maps keyTable through the same cached method.
                val keyCount = keys!!.size
                val subkeys = IntArray(keyCount)
                var freshKeys: IntArray? = keyTable
                if (freshKeys != null) {
                    val size = freshKeys!!.size
                    val resolved = IntArray(size)
                    for (index in 0 until size) {
                        val key = freshKeys!![index]
                        try {
                            val args = arrayOf<Any?>(key)
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(-520390477)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                        TextUtils.getOffsetBefore("", 0) + 2271,
                                        19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        View.getDefaultSize(0, 0).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 0x37, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-520390477, method)
                            }
                            resolved[index] = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            return@outer
                        }
                    }
                    freshKeys = resolved
                }
                // Copies exactly keyCount words. The rounds below read subkeys[0] to [15], and the
                // final whitening reads [16] and [17].
                System.arraycopy(freshKeys, 0, subkeys, 0, keyCount)
                state.index = 0
                // Each pass decrypts one 64-bit block made from two input ints. The loop only
                // stops when state.index reaches data.size, so moving forward depends on the
                // reflected call at the end of each pass updating state.index.
                while (true) {
                    var position = state.index
                    if (position >= data.size) {
                        out[0] = String(chars, 0, length)
                        return
                    }
                    val counter = cursorB + 25
                    cursorA = counter % 128
                    // Each int packs two chars, high half first. block[0..1] come from
                    // data[position] and block[2..3] from data[position + 1].
                    val word = data[position]
                    val c0 = (word shr 16).toChar().also { block[0] = it }
                    val c1 = word.toChar().also { block[1] = it }
                    val c2 = (data[position + 1] shr 16).toChar().also { block[2] = it }
                    position++
                    val c3 = data[position].toChar().also { block[3] = it }
                    state.left = (c0.code shl 16) + c1.code
                    state.right = (c2.code shl 16) + c3.code
                    // reverseKeys is applied once before this block's rounds and once after its
                    // output is stored, so every block starts from the same subkey order.
                    CipherState.reverseKeys(subkeys)
                    // Feistel round: XOR the left half with the round subkey, mix it through
                    // roundFunction and a reflected call, then move the old right half to the left
                    // and put the result on the right.
                    for (round in 0 until 16) {
                        state.left = state.left xor subkeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val next: Int
                        try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(1371038762)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(
                                        2100 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                        KeyEvent.keyCodeFromString("") + 19,
                                        (KeyEvent.normalizeMetaState(0) + 3383).toChar()) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                cache.put(1371038762, method)
                            }
                            next = (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            return@outer
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // After 16 rounds the halves are swapped and whitened: the new right is left
                    // XOR subkeys[16], and the new left is right XOR subkeys[17].
                    val left = state.left
                    val right = state.right
                    val newRight = left xor subkeys[16]
                    state.right = newRight
                    val newLeft = right xor subkeys[17]
                    state.left = newLeft
                    block[0] = (newLeft ushr 16).toChar()
                    block[1] = newLeft.toChar()
                    block[2] = (newRight ushr 16).toChar()
                    block[3] = newRight.toChar()
                    CipherState.reverseKeys(subkeys)
                    // The block lands at chars[index * 2] through chars[index * 2 + 3], so index
                    // counts input ints and each block fills four chars.
                    val index = state.index
                    chars[index * 2] = block[0]
                    chars[index * 2 + 1] = block[1]
                    chars[index * 2 + 2] = block[2]
                    chars[index * 2 + 3] = block[3]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-581437594)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                    KeyEvent.keyCodeFromString("") + 2118,
                                    TextUtils.getCapsMode("", 0, 0) + 42,
                                    (Drawable.resolveOpacity(0, 0) + 16438).toChar()) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0x39, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(-581437594, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        error = e1
                        return@outer
                    }
                }
            }
            // Reached only through return@outer, so error is set. A wrapped cause, such as the
            // target exception inside an InvocationTargetException, is rethrown in place of the
            // wrapper.
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error!!
        }

        /**
         * Always yields 0 unless stateA + 99 is even, in which case it throws. The receiver is
         * cast but not otherwise used.
         */
        private fun dispatchStub(os: Array<Any?>): Any {
            val result: Int = 0
            val question = os[0] as VideoSelfieLocalQuestion
            val first = stateB + 77
            stateA = first % 128
            val second = stateA + 99
            stateB = second % 128
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        @JvmStatic
        fun dispatch(os: Array<Any?>, selector: Int, offset: Int, identityHash: Int): Any {
            return dispatchStub(os)
        }

        private fun initKeys() {
            keyTable = intArrayOf()
        }

        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeOffset = 43
        }
    }
}

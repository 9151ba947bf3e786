/*
 * Builds a workflow node from a JSON HTTP response and gives it value-based equality, hashing and
 * a text form. fromResponse reads each field under a key that a companion decoder produces at call
 * time, then pairs the module key with the flag returned by Modules.isSupported. The decoders
 * rebuild strings from companion tables and keys. Their per-character steps go through static
 * methods that invokeCached looks up once through ClassRegistry and stores in
 * ClassRegistry.methods under an integer key, so every decoder shares one cache. toString reuses
 * the same decoders to produce its labels.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType
import com.protection.strings.DigraphState
import com.protection.strings.FeistelState
import com.protection.strings.ShuffleState
import com.protection.strings.SubstitutionState
import com.protection.strings.runtime.ClassRegistry

import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * A node as delivered by the server. All eight values are private and immutable, and only the
 * wrapper, the configuration and the node type can be read from outside.
 */
class ResponseWorkflowNode(
    id: String,
    order: Int,
    type: NodeType,
    title: String,
    description: String,
    nextState: String,
    wrapper: WorkflowModuleWrapper,
    configuration: WorkflowModuleConfiguration?
) {
    /**
     * Each constructor argument is copied into a private val. equalsImpl and hashCode both use all
     * eight of these.
     */
    private val id: String = id
    private val order: Int = order
    private val type: NodeType = type
    private val title: String = title
    private val description: String = description
    private val nextState: String = nextState
    private val wrapper: WorkflowModuleWrapper = wrapper
    /**
     * Null when the response has no configuration object. hashCode counts it as 0 in that case.
     */
    private val configuration: WorkflowModuleConfiguration? = configuration

    /**
     * Tables and constants read by the decoders below. None of them is written after class
     * initialisation, because decoders remap the tables into fresh arrays instead of changing them
     * in place.
     */
    companion object {
        /**
         * Delta table for decodeMethodName. Each entry is subtracted from the running byte value
         * to give the next byte of a method name.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Source characters for decodeSubstitution. Each one is passed through a cached reflective
         * function before it is used as the lookup table.
         */
        private val substitutionTable: CharArray? = charArrayOf()
        /**
         * decodeSubstitution does not use this directly. It passes it through a cached reflective
         * function and subtracts the returned Int from every decoded character.
         */
        private const val substitutionOffset = -1638656793
        /**
         * decodeSubstitution checks these flags in this order, and the first true flag picks the
         * input it reads.
         */
        private val useByteSource = true
        private val useCharSource = true
        /**
         * Round keys for the two halves of each decodeFeistel round. Each key is widened to Long,
         * xored with a fixed mask and cut back to a 16-bit char before it is added.
         */
        private const val firstHalfKey = '\u4380'
        private const val secondHalfKey = '\u326e'
        /**
         * Per-half values passed as the fourth argument to the reflective round function in
         * decodeFeistel.
         */
        private const val firstHalfSalt = '\u5d1e'
        private const val secondHalfSalt = '\u62d3'

        /**
         * Delta table for decodeLookupName. It is read the same way as methodNameBytes, with a
         * different start index and base.
         */
        private val lookupNameBytes: ByteArray? = byteArrayOf()
        /**
         * decodeDigraph masks this with 0x1a (44 and 0x1a is 8) and uses the result as the base
         * for decodeLookupName.
         */
        private const val lookupNameSeed = 44
        /**
         * decodeShuffled remaps these characters, then copies the slice from params[0] of length
         * params[1].
         */
        private val shuffleTable: CharArray? = charArrayOf()
        private val digraphTable: CharArray? = charArrayOf()
        /**
         * Passed through the same cached function as the grid characters. The code of the returned
         * char is the side length of the square digraph grid.
         */
        private const val digraphGridKey = '\uc428'

        /**
         * Reads the whole body through ResponseBody.string(), which consumes it, so the body can't
         * be read again afterwards. A malformed body makes JSONObject throw JSONException. Missing
         * keys are tolerated: optString gives an empty string, optInt gives 0 and optJSONObject
         * gives null.
         */
        @JvmStatic
        fun fromResponse(responseBody: ResponseBody): ResponseWorkflowNode {
            val json = JSONObject(responseBody.string())
            // Each field key is decoded at call time and interned, so every parse looks up the
            // same pooled key strings.
            val id = json.optString(decodeShuffled("", false, intArrayOf()).intern())
            val order = json.optInt(decodeDigraph("", TextUtils.indexOf("", '0') + 10,
                (KeyEvent.getDeadChar(0, 0) + 121).toByte()).intern())
            val operation = NodeType.fromString(json.optString(decodeDigraph("", Drawable.resolveOpacity(0, 0) + 8,
                (TextUtils.indexOf("", "", 0, 0) + 86).toByte()).intern()))
            val title = json.optString(decodeDigraph("", ExpandableListView.getPackedPositionType(0L) + 10,
                signOf(AudioTrack.getMaxVolume()).toByte()).intern())
            val description = json.optString(decodeDigraph("", ExpandableListView.getPackedPositionChild(0L) + 11,
                (12 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()).intern())
            val nextState = json.optString(decodeDigraph("", 10 - ImageFormat.getBitsPerPixel(0),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 99).toByte()).intern())
            // The module key is decoded with reverse set to true, so the decoded slice is flipped
            // before any shift is applied.
            val moduleKey = json.optString(decodeShuffled("", true, intArrayOf()).intern())
            val configurationJson = json.optJSONObject(decodeDigraph("",
                19 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 98).toByte()).intern())
            // Parsed only when the configuration value exists and is a JSON object. Otherwise the
            // node keeps a null configuration.
            val moduleConfiguration = configurationJson?.let { WorkflowModuleConfiguration.fromJson(it) }
            // The enabled flag is fixed at parse time from the decoded module key and then stored
            // in the wrapper together with that key.
            val moduleEnabled = Modules.isSupported(moduleKey)
            val moduleWrapper = WorkflowModuleWrapper(moduleKey, moduleEnabled)
            return ResponseWorkflowNode(id, order, operation, title, description, nextState, moduleWrapper, moduleConfiguration)
        }

        /**
         * Returns 1, 0 or -1. NaN fails both tests and gives -1, while -0.0 equals 0.0 and gives
         * 0.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Float counterpart with the same rules: NaN gives -1 and -0f gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Looks the method up once through the class registry, caches it and invokes it statically;
        // reflective failures are rethrown as their cause.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The cache is shared across all decoders, so a key must always map to the same
            // method. lookup runs only on the first miss for a key.
            try {
                val methods = ClassRegistry.methods
                var method = methods.get(key)
                if (method == null) {
                    method = lookup()
                    methods.put(key, method)
                }
                // The receiver is null, so every looked-up method must be static or invoke throws.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so that callers see the target's own
                // exception. Failures that have no cause are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes a protected string through the substitution table, read backwards from one of three sources.
        private fun decodeSubstitution(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            val byteSource = if (bytes != null) (bytes as java.lang.String).getBytes("") else null
            val charSource = chars?.toCharArray()
            // Only the codes branch advances state.position itself. In the byte and char branches
            // the loop ends only because the reflective step called with (state, state) moves the
            // position forward.
            val state = SubstitutionState()
            var table = substitutionTable
            // The remap writes into a new array, so the shared substitutionTable stays as it was
            // between calls.
            if (table != null) {
                val source: CharArray = table
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = invokeCached(-1763363349, arrayOf<Any?>(source[index].code)) {
                        val type = ClassRegistry.loadClass(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1633,
                            TextUtils.indexOf("", "", 0) + 19, TextUtils.indexOf("", "", 0, 0).toChar()) as Class<*>
                        type.getMethod(decodeMethodName(0, 0, 0), Int::class.java)
                    } as Char
                }
                table = mapped
            }
            // The shift is computed on every call, but the cache limits the reflective lookup to
            // the first call.
            val shift = invokeCached(-1500060959, arrayOf<Any?>(substitutionOffset)) {
                val type = ClassRegistry.loadClass(2214 - TextUtils.indexOf("", '0', 0), 19 - View.getDefaultSize(0, 0),
                    signOf(TypedValue.complexToFraction(0, 0f, 0f)).toChar()) as Class<*>
                type.getMethod(decodeMethodName(0, 2, 0), Int::class.java)
            } as Int
            if (useByteSource) {
                val result = CharArray(byteSource!!.size)
                state.length = byteSource.size
                state.position = 0
                while (state.position < state.length) {
                    val index = state.position
                    // The output is the source read backwards: for a length of 3, index 0 reads
                    // byteSource[2]. Signed bytes have offset added before they index the table,
                    // while the char and codes branches subtract offset instead.
                    result[index] = table!![byteSource[state.length - 1 - index] + offset] - shift
                    invokeCached(-804549820, arrayOf<Any?>(state, state)) {
                        (ClassRegistry.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 211,
                            41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            if (useCharSource) {
                val result = CharArray(charSource!!.size)
                state.length = charSource.size
                state.position = 0
                while (state.position < state.length) {
                    val index = state.position
                    // The char code minus offset must land inside the table, or the array access
                    // throws.
                    result[index] = table!![charSource[state.length - 1 - index].code - offset] - shift
                    invokeCached(-804549820, arrayOf<Any?>(state, state)) {
                        (ClassRegistry.loadClass(211 - (android.os.Process.myPid() shr 22), 41 - Color.argb(0, 0, 0, 0),
                            View.combineMeasuredStates(0, 0).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }
            // Reached only when neither source flag is set. This branch requires codes to be
            // non-null.
            val result = CharArray(codes!!.size)
            state.length = codes.size
            state.position = 0
            while (state.position < state.length) {
                val index = state.position
                result[index] = table!![codes[state.length - 1 - index] - offset] - shift
                state.position = index + 1
            }
            return String(result)
        }

        // Decodes a protected string in two-char blocks over 16 Feistel rounds.
        private fun decodeFeistel(encoded: String?, length: Int): String {
            val source = encoded?.toCharArray()
            val state = FeistelState()
            val result = CharArray(source!!.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < source.size) {
                val position = state.position
                block[0] = source[position]
                block[1] = source[position + 1]
                // The round constant starts at 58224 and drops by 40503 after each round, so it is
                // 17721 after the first round and goes negative later. Both halves of a round use
                // the same sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half is mixed with sum and with its own value shifted left by 4
                    // plus the first key. The reflective function combines that with the old right
                    // half, left ushr 5 and the first salt to give the new right half.
                    val mixedLeft = (left.code + sum) xor ((left.code shl 4) +
                        (firstHalfKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val newRight = invokeCached(1713805815,
                        arrayOf<Any?>(right.code, mixedLeft, left.code ushr 5, firstHalfSalt.code)) {
                        val type = ClassRegistry.loadClass(TextUtils.indexOf("", '0') + 119,
                            (ViewConfiguration.getTouchSlop() shr 8) + 24,
                            (65465 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()) as Class<*>
                        type.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    block[1] = newRight
                    val oldLeft = block[0]
                    // The second half repeats the step with the new right half, the second key and
                    // the second salt, and so produces the new left half.
                    val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) +
                        (secondHalfKey.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                    val newLeft = invokeCached(1713805815,
                        arrayOf<Any?>(oldLeft.code, mixedRight, newRight.code ushr 5, secondHalfSalt.code)) {
                        val type = ClassRegistry.loadClass(signOf(ViewConfiguration.getScrollFriction()) + 117,
                            24 - signOf(AudioTrack.getMinVolume()),
                            (signOf(AudioTrack.getMinVolume()) + 65465).toChar()) as Class<*>
                        type.getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    block[0] = newLeft
                    sum -= 40503
                }
                // After 16 rounds the block is written back at the same position. The cached call
                // that follows must advance state.position by the block size for the loop to
                // finish.
                val index = state.position
                result[index] = block[0]
                result[index + 1] = block[1]
                invokeCached(1514241446, arrayOf<Any?>(state, state)) {
                    val type = ClassRegistry.loadClass(TextUtils.getOffsetAfter("", 0) + 420,
                        35 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 36349).toChar()) as Class<*>
                    type.getMethod(decodeMethodName(0, 15, 0), Any::class.java, Any::class.java)
                }
            }
            return String(result, 0, length)
        }

        // Rebuilds a reflective method name from the byte deltas table.
        private fun decodeMethodName(count: Short, base: Byte, offset: Byte): String {
            val table = methodNameBytes
            val size = count * 3 + 1
            var index = offset * 4 + 4
            // The first byte is 121 minus base, and each later byte is the previous one minus the
            // next delta.
            var value = 121 - base
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = last - index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps every byte to exactly one char, so the name has as many
                    // characters as bytes.
                    return String(result, Charsets.ISO_8859_1)
                }
                value -= table!![index]
                index++
            }
        }

        // Decodes a protected string by chained substitution, rotation, optional reversal and shift.
        private fun decodeShuffled(encoded: String?, reverse: Boolean, params: IntArray): String {
            val flags = if (encoded != null) (encoded as java.lang.String).getBytes("") else null
            val state = ShuffleState()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = shuffleTable
            if (table != null) {
                val source: CharArray = table
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = invokeCached(2145692557, arrayOf<Any?>(source[index].code)) {
                        val type = ClassRegistry.loadClass(2419 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            signOf(AudioTrack.getMinVolume()) + 20, View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>
                        type.getMethod(decodeLookupName(1, 0, 0), Int::class.java)
                    } as Char
                }
                table = mapped
            }
            var chars = CharArray(length)
            // Copies params[1] characters from index params[0] of the remapped table, so the slice
            // must fit inside the table.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    // Each flag byte chooses which of two cached functions decodes that position.
                    // Both functions also receive the previously decoded char, which starts at
                    // zero, so every output depends on the one before it.
                    if (flags[index].toInt() == 1) {
                        decoded[index] = invokeCached(-1005336607, arrayOf<Any?>(chars[index].code, previous.code)) {
                            val type = ClassRegistry.loadClass((android.os.Process.myTid() shr 22) + 2234,
                                19 - Color.alpha(0), (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>
                            type.getMethod(decodeLookupName(0, 0, 0), Int::class.java, Int::class.java)
                        } as Char
                    } else {
                        decoded[index] = invokeCached(-223392856, arrayOf<Any?>(chars[index].code, previous.code)) {
                            val type = ClassRegistry.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 368,
                                TextUtils.indexOf("", '0') + 19,
                                (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()) as Class<*>
                            type.getMethod(decodeLookupName(3, 0, 0), Int::class.java, Int::class.java)
                        } as Char
                    }
                    previous = decoded[state.position]
                    // This cached call is the only thing that advances state.position in this
                    // loop.
                    invokeCached(2023280996, arrayOf<Any?>(state, state)) {
                        (ClassRegistry.loadClass(View.MeasureSpec.getSize(0) + 142,
                            43 - KeyEvent.getModifierMetaStateMask().toByte(),
                            TextUtils.getOffsetBefore("", 0).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = chars[length - index - 1]
                    state.position = index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    // Subtracts params[2], the same value as shift, from every character.
                    chars[index] = chars[index] - params[2]
                    state.position = index + 1
                }
            }
            return String(chars)
        }

        // Decodes a protected string with a digraph cipher over a square grid, then removes the xor mask.
        private fun decodeDigraph(encoded: String?, length: Int, shift: Byte): String {
            val source = encoded?.toCharArray()
            val state = DigraphState()
            var table = digraphTable
            if (table != null) {
                val grid: CharArray = table
                val mapped = CharArray(grid.size)
                for (index in grid.indices) {
                    mapped[index] = invokeCached(-1514025697, arrayOf<Any?>(grid[index].code)) {
                        val type = ClassRegistry.loadClass(2321 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            19 - View.combineMeasuredStates(0, 0),
                            (42593 - TextUtils.getCapsMode("", 0, 0)).toChar()) as Class<*>
                        type.getMethod(decodeLookupName((lookupNameSeed and 0x1a).toByte().toInt(), 0, 0), Int::class.java)
                    } as Char
                }
                table = mapped
            }
            val gridSize = (invokeCached(-1514025697, arrayOf<Any?>(digraphGridKey.code)) {
                val type = ClassRegistry.loadClass(2321 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                    (42593 - View.MeasureSpec.getMode(0)).toChar()) as Class<*>
                type.getMethod(decodeLookupName((lookupNameSeed and 0x1a).toByte().toInt(), 0, 0), Int::class.java)
            } as Char).code
            // For an odd length the last character has no partner. It only has shift removed, then
            // gets the final xor mask like every other character.
            val result = CharArray(length)
            val pairLength: Int
            if (length % 2 == 0) {
                pairLength = length
            } else {
                pairLength = length - 1
                result[pairLength] = (source!![pairLength].code - shift).toChar()
            }
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    val position = state.position
                    val first = source!![position]
                    state.first = first
                    val second = source[position + 1]
                    state.second = second
                    // A pair of two equal characters has no grid lookup and is just unshifted.
                    if (first == second) {
                        result[position] = (first.code - shift).toChar()
                        result[position + 1] = (second.code - shift).toChar()
                    } else {
                        // The cached call fills the rows and columns of both characters in state
                        // and returns the first column, which is then compared with
                        // state.secondColumn.
                        val column = invokeCached(-1089970572, arrayOf<Any?>(state, state, gridSize, state, state,
                            gridSize, state, state, gridSize, state, state, gridSize, state)) {
                            val type = ClassRegistry.loadClass(1027 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                27 - TextUtils.getTrimmedLength(""),
                                (1 - signOf(AudioTrack.getMaxVolume())).toChar()) as Class<*>
                            type.getMethod(decodeLookupName(5, 0, 0), Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java, Any::class.java)
                        } as Int
                        val secondColumn = state.secondColumn
                        if (column != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row, different columns: both columns move one step left with
                            // wraparound. With a grid size of 5, column 0 becomes 4.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                                val shiftedFirstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + gridSize - 1) % gridSize
                                val shiftedSecondColumn = state.secondColumn
                                val index = state.position
                                result[index] = table!![firstRow * gridSize + shiftedFirstColumn]
                                result[index + 1] = table[secondRow * gridSize + shiftedSecondColumn]
                            } else {
                                // Different rows and columns: the pair swaps columns, so the first
                                // output takes the second column on the first row and the second
                                // output takes the first column on the second row.
                                val secondIndex = secondRow * gridSize + state.firstColumn
                                val index = state.position
                                result[index] = table!![firstRow * gridSize + secondColumn]
                                result[index + 1] = table[secondIndex]
                            }
                        } else {
                            // Same column: another cached call returns the first grid index
                            // directly. The second index is built from the row and column it
                            // leaves in state.
                            val firstIndex = invokeCached(40541591, arrayOf<Any?>(state, state, gridSize, gridSize,
                                state, state, gridSize, gridSize, state, gridSize, state)) {
                                val type = ClassRegistry.loadClass(TextUtils.getOffsetAfter("", 0) + 313,
                                    37 - (ViewConfiguration.getTapTimeout() shr 16),
                                    signOf(PointF.length(0f, 0f)).toChar()) as Class<*>
                                type.getMethod(decodeLookupName(6, 0, 0), Any::class.java, Any::class.java,
                                    Int::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                            } as Int
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            val index = state.position
                            result[index] = table!![firstIndex]
                            result[index + 1] = table[secondIndex]
                        }
                    }
                    // Pairs always advance by two. Grid-decoded characters don't have shift
                    // removed; only unpaired and equal-pair characters do.
                    state.position += 2
                }
            }
            // Every output character, whichever branch produced it, is xored with 0x359a as the
            // last step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Rebuilds a reflective method name from the byte deltas table.
        private fun decodeLookupName(base: Int, offset: Int, count: Byte): String {
            // Because the index is incremented before each read, the first table entry read is at
            // 4 - offset * 4.
            var index = 3 - offset * 4
            // The output holds 1 - count * 4 bytes, so a count of 0 gives a one-character name
            // equal to 110 minus base.
            val size = 1 - count * 4
            var value = 110 - base
            val table = lookupNameBytes
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = index - last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value -= table!![index]
            }
        }
    }

    /**
     * Read-only accessors for three of the eight fields. The id, order, title, description and
     * next state are reachable only through equals, hashCode and toString.
     */
    fun getModuleWrapper() = wrapper
    fun getModuleConfiguration() = configuration
    fun getNodeType() = type

    override fun equals(other: Any?): Boolean {
        return equalsImpl(other)
    }

    /**
     * Returns true for the same instance. Otherwise the other object must be a
     * ResponseWorkflowNode with equal values in all eight fields, where configuration compares
     * with != and two nulls count as equal.
     */
    private fun equalsImpl(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseWorkflowNode) return false
        if (id != other.id) return false
        if (order != other.order) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (nextState != other.nextState) return false
        if (wrapper != other.wrapper) return false
        if (configuration != other.configuration) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same eight fields as equalsImpl, combined with the multiplier 31, so equal
        // nodes always hash alike.
        var result = id.hashCode()
        result = 31 * result + order
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + nextState.hashCode()
        result = 31 * result + wrapper.hashCode()
        result = 31 * result + (configuration?.hashCode() ?: 0)
        return result
    }

    /**
     * Starts the builder with a capacity of 249. Before each field it appends a label decoded on
     * every call, and a decoded closing string comes last, so each toString reruns the
     * substitution and Feistel decoders.
     */
    override fun toString(): String = buildString(249) {
        this.append(decodeSubstitution(null, "", null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            .append(this@ResponseWorkflowNode.id)
        this.append(decodeFeistel("", (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 12).intern())
            .append(this@ResponseWorkflowNode.order)
        this.append(decodeFeistel("", (KeyEvent.getMaxKeyCode() shr 16) + 11).intern())
            .append(this@ResponseWorkflowNode.type)
        this.append(decodeFeistel("", ExpandableListView.getPackedPositionGroup(0L) + 13).intern())
            .append(this@ResponseWorkflowNode.title)
        this.append(decodeFeistel("", signOf(TypedValue.complexToFloat(0)) + 13).intern())
            .append(this@ResponseWorkflowNode.description)
        this.append(decodeFeistel("", 15 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).intern())
            .append(this@ResponseWorkflowNode.nextState)
        this.append(decodeSubstitution(null, "", null,
            127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern())
            .append(this@ResponseWorkflowNode.wrapper)
        this.append(decodeSubstitution(null, "", null, Color.argb(0, 0, 0, 0) + 127).intern())
            .append(this@ResponseWorkflowNode.configuration)
        this.append(decodeSubstitution(null, "", null, TextUtils.indexOf("", '0', 0, 0) + 128).intern())
    }

}

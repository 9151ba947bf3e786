/*
 * Turns plain text into a SpannableString in which chosen substrings become clickable spans. The
 * text either comes from a string resource with Item objects built by the caller, or from a raw
 * string in which each match of a decoded regex is replaced by its first group, with the second
 * group opened through an Intent on click. buildSpannable places each Item's span at the first
 * occurrence of its text and logs the Items that are not found. String literals such as the Intent
 * action, the log pieces and the regex are decoded at runtime by private helpers. Those helpers
 * call static methods that are resolved by reflection through DecoderRegistry and cached by key in
 * invokeDecoder.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.runtime.CharCursor
import com.guard.runtime.ScrambleState
import com.guard.runtime.XorState
import com.guard.runtime.loader.DecoderRegistry
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.text.Regex

@Suppress("unused")
object ClickableString {

    /**
     * Click handler passed to Item as its (View) -> Unit action. On click it decodes the Intent
     * action string and starts an activity with that action and the parsed URL as data.
     */
    private class LinkClick(private val context: Context, private val url: String) : (View) -> Unit {
        override fun invoke(view: View) {
            val length = TextUtils.indexOf("", '0', 0, 0) + 27
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // compareTo returns -1, 0 or 1, so shift always lies between 111 and 113.
            val shift = (elapsedRealtime.compareTo(0L) + 112).toByte()
            val actionOut = arrayOfNulls<Any>(1)
            decodeScrambled(length, shift, "", actionOut)
            // The decoded action is interned before it is passed to the Intent.
            val action = (actionOut[0] as String).intern()
            context.startActivity(Intent(action, Uri.parse(url)))
        }

        companion object {
            /**
             * Byte steps read by decodeLinkMethodName when it builds names longer than one char.
             */
            private var linkMethodNameTable: ByteArray? = byteArrayOf()
            /**
             * Character grid for decodeScrambled, stored row by row with encodedTableWidth
             * columns. Each entry is decoded before use.
             */
            private val encodedTable = charArrayOf()
            private const val encodedTableWidth = '\uc429'

            // Decodes a string that was scrambled pairwise over a character table; the result is stored in out[0]
            private fun decodeScrambled(length: Int, shift: Byte, enc: String, out: Array<Any?>) {
                val data = enc.toCharArray()
                val state = ScrambleState()
                var table = encodedTable
                // The grid is decoded into a fresh array, so encodedTable itself is never changed.
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    // Every call with key -1514025697 shares one cached Method, so the resolve
                    // lambda runs only on the first cache miss.
                    decodedTable[index] = ClickableString.invokeDecoder(-1514025697, arrayOf<Any?>(table[index].code)) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val decoderClass = DecoderRegistry.loadClass(
                            View.MeasureSpec.getSize(0) + 2321,
                            20 - maxVolume.compareTo(0.0f),
                            (42593 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val three: Byte = 3
                        val zero = (three - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLinkMethodName(three.toShort(), zero.toInt(), zero.toShort(), nameOut)
                        decoderClass.getMethod(nameOut[0] as String, Integer.TYPE)
                    } as Char
                }
                table = decodedTable

                // The grid width is decoded through the same cached method as the grid chars.
                val width = ClickableString.invokeDecoder(-1514025697, arrayOf<Any?>(encodedTableWidth.code)) {
                    val minVolume = AudioTrack.getMinVolume()
                    val decoderClass = DecoderRegistry.loadClass(
                        2321 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        19 - minVolume.compareTo(0.0f),
                        ((ViewConfiguration.getJumpTapTimeout() shr 16) + 42593).toChar()
                    ) as Class<*>
                    val three: Byte = 3
                    val zero = (three - 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLinkMethodName(three.toShort(), zero.toInt(), zero.toShort(), nameOut)
                    decoderClass.getMethod(nameOut[0] as String, Integer.TYPE)
                } as Char

                val result = CharArray(length)
                val pairLimit: Int
                // An odd length leaves one unpaired last char, which is only shifted back by
                // subtracting shift. The pair loop then stops before it.
                if (length % 2 != 0) {
                    pairLimit = length - 1
                    result[pairLimit] = (data[pairLimit].code - shift).toChar()
                } else {
                    pairLimit = length
                }
                if (pairLimit > 1) {
                    state.index = 0
                    while (state.index < pairLimit) {
                        val index = state.index
                        val first = data[index]
                        state.first = first.code
                        val second = data[index + 1]
                        state.second = second.code
                        // A pair of identical chars cannot be placed as two distinct grid cells,
                        // so both chars are only shifted.
                        if (first == second) {
                            result[index] = (first.code - shift).toChar()
                            result[index + 1] = (second.code - shift).toChar()
                        } else {
                            // The decoder receives the shared state object and the grid width and
                            // returns the first char's column. The row and column fields of state
                            // read below are never assigned directly in this method.
                            val firstColumn = ClickableString.invokeDecoder(
                                -1089970572,
                                arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state
                                )
                            ) {
                                val decoderClass = DecoderRegistry.loadClass(
                                    1026 - TextUtils.lastIndexOf("", '0', 0),
                                    View.MeasureSpec.getSize(0) + 27,
                                    Color.green(0).toChar()
                                ) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLinkMethodName(zero.toShort(), zero.toInt(), zero.toShort(), nameOut)
                                decoderClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java
                                )
                            } as Int
                            val secondColumn = state.secondColumn
                            // Same column: the first char's position comes from a further decoder
                            // call, while the second char's position is computed here as row times
                            // width plus column.
                            if (firstColumn == secondColumn) {
                                val firstPosition = ClickableString.invokeDecoder(
                                    40541591,
                                    arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                ) {
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val decoderClass = DecoderRegistry.loadClass(
                                        313 - View.getDefaultSize(0, 0),
                                        zoomControlsTimeout.compareTo(0L) + 36,
                                        TextUtils.indexOf("", "").toChar()
                                    ) as Class<*>
                                    val one: Byte = 1
                                    val zero = (one - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeLinkMethodName(one.toShort(), zero.toInt(), zero.toShort(), nameOut)
                                    decoderClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                } as Int
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                val pairIndex = state.index
                                result[pairIndex] = table[firstPosition]
                                result[pairIndex + 1] = table[secondPosition]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                // Same row: each column moves one place left, wrapping around.
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                                // becomes 2.
                                if (firstRow == secondRow) {
                                    val shiftedFirstColumn = (state.firstColumn + width.code - 1) % width.code
                                    state.firstColumn = shiftedFirstColumn
                                    val shiftedSecondColumn = (secondColumn + width.code - 1) % width.code
                                    state.secondColumn = shiftedSecondColumn
                                    val pairIndex = state.index
                                    result[pairIndex] = table[firstRow * width.code + shiftedFirstColumn]
                                    result[pairIndex + 1] = table[secondRow * width.code + shiftedSecondColumn]
                                } else {
                                    // Different row and column: the chars swap columns. With width
                                    // 4, a first char at row 1, column 0 and a second at row 2,
                                    // column 3 give table[1*4+3] = table[7] and table[2*4+0] =
                                    // table[8].
                                    val secondPosition = secondRow * width.code + state.firstColumn
                                    val pairIndex = state.index
                                    result[pairIndex] = table[firstRow * width.code + secondColumn]
                                    result[pairIndex + 1] = table[secondPosition]
                                }
                            }
                        }
                        // The loop advances one whole pair at a time, so index + 1 stays below
                        // pairLimit.
                        state.index += 2
                    }
                }
                // Every output char, including a shifted or unpaired one, gets a final xor with
                // 0x359a.
                for (index in 0 until length) {
                    result[index] = (result[index].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            // Builds a reflective method name; each byte becomes one char, as in String(bytes, 0)
            private fun decodeLinkMethodName(first: Short, second: Int, third: Short, out: Array<Any?>) {
                // Every caller passes third = 0, so size is 1 and the loop returns after the first
                // byte without reading the table. The single char's code then depends only on
                // first.
                var value = 105 - first
                var tableIndex = second * 3 + 4
                val size = 1 - third * 4
                val table = linkMethodNameTable
                val bytes = ByteArray(size)
                // When the table is null, the start value is mirrored against size and the table
                // index moves one step forward.
                if (table == null) {
                    tableIndex++
                    value = -value + size
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val step = table!![tableIndex]
                    tableIndex++
                    value = -step + value
                    index = next
                }
            }
        }
    }

    /**
     * A link text together with its click action and optional paint hook. The ClickableSpan is
     * created once per Item and reused by every buildSpannable call that places it.
     */
    class Item private constructor(
        private val text: String,
        private val onClick: (View) -> Unit,
        private val onDrawState: ((TextPaint) -> Unit)?
    ) {
        /**
         * Public constructor with no draw hook, so the span keeps ClickableSpan's default look.
         */
        constructor(text: String, onClick: (View) -> Unit) : this(text, onClick, null)

        private var textLength: Int = 0
        /**
         * Stays -1 until locateIn runs. Afterwards it is -1 again if the text was not found.
         */
        private var start: Int = -1
        private var end: Int = -1
        /**
         * Exclusive at both ends, so text inserted right at either edge of the link is not covered
         * by the span.
         */
        private val flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

        fun clickAction(): (View) -> Unit {
            return onClick
        }

        fun drawStateAction(): ((TextPaint) -> Unit)? {
            return onDrawState
        }

        private val span: ClickableSpan = object: ClickableSpan() {
            override fun onClick(view: View) {
                // Pending input events on the view are cancelled before the action runs.
                view.cancelPendingInputEvents()
                clickAction().invoke(view)
            }

            override fun updateDrawState(paint: TextPaint) {
                // A supplied hook fully replaces the default styling, because
                // super.updateDrawState is not called in that case.
                if (onDrawState != null)
                    onDrawState.invoke(paint)
                else
                    super.updateDrawState(paint)
            }
        }
        fun clickableSpan(): ClickableSpan {
            return span
        }
        fun startIndex(): Int {
            return start
        }

        /**
         * Only the first occurrence counts. Finding "here" in "Tap here" gives start 4 and end 8.
         * A miss gives start -1 and end = length - 1, so callers must check startIndex first.
         */
        fun locateIn(s: String) {
            textLength = text.length
            start = s.indexOf(text)
            end = start + textLength
        }
        fun endIndex(): Int {
            return end
        }
        fun spanFlags(): Int {
            return flags
        }
        fun linkText(): String {
            return text
        }
    }

    private var methodNameTable: ByteArray? = byteArrayOf()
    /**
     * Seeds combined with fixed constants inside decodeChars and decodeLongs.
     */
    private var seedLong: Long = 4571478743691556780L
    private var seedA = '\u8795'
    private var seedB = '\u48a4'
    private var seedC = '\ue063'
    private var seedD = '\u26e3'

    // Decodes a string literal block by block into out[0], keeping the first length chars
    private fun decodeChars(enc: String, length: Int, out: Array<Any?>) {
        val data = enc.toCharArray()
        val cursor = CharCursor()
        val temp = CharArray(data.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < data.size) {
            val index = cursor.index
            block[0] = data[index]
            block[1] = data[index + 1]
            // Each block goes through 16 rounds. In each round the right half is recomputed from a
            // mix of the left half, then the left half from a mix of the new right half. sum falls
            // by 40503 per round.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (seedC.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                val newRight = invokeDecoder(1713805815, arrayOf<Any?>(right.code, leftMix, left.code ushr 5, seedA.code)) {
                    val decoderClass = DecoderRegistry.loadClass(
                        118 - View.MeasureSpec.getSize(0),
                        Color.blue(0) + 24,
                        (TextUtils.indexOf("", "") + 65465).toChar()
                    ) as Class<*>
                    decoderClass.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                } as Char
                block[1] = newRight
                val currentLeft = block[0]
                val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (seedB.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
                val newLeft = invokeDecoder(1713805815, arrayOf<Any?>(currentLeft.code, rightMix, newRight.code ushr 5, seedD.code)) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val decoderClass = DecoderRegistry.loadClass(
                        119 - elapsedCpuTime.compareTo(0L),
                        TextUtils.getOffsetAfter("", 0) + 24,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 65465).toChar()
                    ) as Class<*>
                    decoderClass.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                } as Char
                block[0] = newLeft
                sum -= 40503
            }
            val blockIndex = cursor.index
            temp[blockIndex] = block[0]
            temp[blockIndex + 1] = block[1]
            // This method never changes cursor.index itself, so the loop moves to the next block
            // only through this decoder call on cursor.
            invokeDecoder(1514241446, arrayOf<Any?>(cursor, cursor)) {
                val decoderClass = DecoderRegistry.loadClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 420,
                    36 - TextUtils.indexOf("", "", 0),
                    (36348 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero.toInt(), zero.toShort(), nameOut)
                decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }
        }
        // Only the first length decoded chars are kept, which drops any padding in the last block.
        out[0] = String(temp, 0, length)
    }

    // Decodes a string literal with a running xor over its chars into out[0]
    private fun decodeLongs(enc: String, count: Int, out: Array<Any?>) {
        val data = enc.toCharArray()
        val xor = XorState()
        // The first four chars of the buffer act as a key prefix. Decoding starts at index 4, and
        // those four chars are left out of the result.
        val buffer = XorState.decode(seedLong xor 0xf966e6ff9bd6a425uL.toLong(), data, count)
        xor.counter = 4
        while (xor.counter < buffer.size) {
            val pos = xor.counter
            val position = pos - 4
            xor.position = position
            // Each char is xored with one of the four prefix chars, chosen by pos % 4. At pos 6
            // that is buffer[2], and position becomes 2.
            val mixed = (buffer[pos].code xor buffer[pos % 4].code).toLong()
            buffer[pos] = invokeDecoder(-271064439, arrayOf<Any?>(mixed, position.toLong(), seedLong)) {
                val decoderClass = DecoderRegistry.loadClass(
                    2080 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                    (57357 - TextUtils.indexOf("", "", 0)).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero.toInt() or 8, zero.toShort(), nameOut)
                decoderClass.getMethod(nameOut[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
            } as Char
            // counter is never increased here, so the loop advances only through this call on the
            // shared XorState.
            invokeDecoder(-2107012578, arrayOf<Any?>(xor, xor)) {
                val minVolume = AudioTrack.getMinVolume()
                val decoderClass = DecoderRegistry.loadClass(
                    1367 - TextUtils.indexOf("", "", 0),
                    TextUtils.getTrimmedLength("") + 66,
                    minVolume.compareTo(0.0f).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero.toInt() or 7, zero.toShort(), nameOut)
                decoderClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
            }
        }
        out[0] = String(buffer, 4, buffer.size - 4)
    }

    // Looks up (and caches) a decoder method by key, then invokes it; reflective failures rethrow their cause
    private fun invokeDecoder(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
        try {
            // The cache is keyed only by the int key. Calls that use the same key share one
            // Method, whichever lambda resolved it first.
            val cache = DecoderRegistry.methodCache
            var method = cache[key]
            if (method == null) {
                method = resolve()
                cache[key] = method
            }
            // A null receiver means the resolved method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // An exception thrown inside the invoked method arrives wrapped, with the real
            // exception as its cause. Rethrowing the cause hands that exception to the caller, and
            // a Throwable without a cause is rethrown as it is.
            throw e.cause ?: e
        }
    }

    // Builds a reflective method name; each byte becomes one char, as in String(bytes, 0)
    private fun decodeMethodName(first: Short, second: Int, third: Short, out: Array<Any?>) {
        // All callers pass first = 0, so size is 1 and only the start value matters. Each unit of
        // second lowers the single char's code by 5.
        var tableIndex = 4 - third * 3
        val size = first * 3 + 1
        var value = 106 - second * 5
        val table = methodNameTable
        val bytes = ByteArray(size)
        if (table == null) {
            // Unlike decodeLinkMethodName, the null-table branch derives the value from size and
            // tableIndex and ignores second.
            value = size - tableIndex
            tableIndex++
        }
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += -table!![tableIndex]
            tableIndex++
            index = next
        }
    }

    @JvmStatic
    fun generateWithHyperlinks(context: Context, textRes: Int, items: Array<Item>): SpannableString {
        val text = context.getString(textRes)
        return buildSpannable(text, items)
    }

    @JvmStatic
    fun generateWithHyperlinksFromMarkdown(context: Context, textRes: String): SpannableString {
        val (parsedText, items) = extractPresentableTextAndUrls(textRes)
            .let { (text, urls) -> text to urls.map { (link, url) -> link.toClickableItem(context, url) } }
        return buildSpannable(parsedText, items.toTypedArray())
    }

    private fun buildSpannable(text: String, items: Array<Item>): SpannableString {
        val spannableString = SpannableString(text)
        // locateIn changes each Item, so the start and end of an Item reflect the text of the most
        // recent call.
        items.forEach { item ->
            item.locateIn(text)
            if (item.startIndex() >= 0) {
                // Spans are applied in array order, and overlapping Items are not checked.
                spannableString.setSpan(item.clickableSpan(), item.startIndex(), item.endIndex(), item.spanFlags())
            } else {
                // The error message combines four decoded fragments with the link text, its start
                // index and its end index.
                val message = StringBuilder(80)
                val firstPart = arrayOfNulls<Any>(1)
                decodeChars("", MotionEvent.axisFromString("") + 20, firstPart)
                message.append((firstPart[0] as String).intern()).append(item.linkText())
                val secondPart = arrayOfNulls<Any>(1)
                decodeChars("", android.os.Process.getGidForName("") + 16, secondPart)
                message.append((secondPart[0] as String).intern()).append(item.startIndex())
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val thirdPart = arrayOfNulls<Any>(1)
                // complexToFraction of 0 is 0, so the compareTo term is 0 and count resolves to 1.
                decodeLongs("", 1 - complexToFraction.compareTo(0.0f), thirdPart)
                message.append((thirdPart[0] as String).intern()).append(item.endIndex())
                val fourthPart = arrayOfNulls<Any>(1)
                decodeChars("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, fourthPart)
                // A missing link is only logged, and the string is still returned without that
                // span.
                Timber.e(message.append((fourthPart[0] as String).intern()).toString())
            }
        }
        return spannableString
    }

    /**
     * Returns the text with every match replaced, together with a map from link text to URL. The
     * regex is decoded and compiled again on each call.
     */
    private val extractPresentableTextAndUrls = {text: String ->
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val patternOut = arrayOfNulls<Any>(1)
        decodeLongs("", 1 - packedPosition.compareTo(0L), patternOut)
        val regex = Regex((patternOut[0] as String).intern())
        val urlsMap = mutableMapOf<String, String>()
        val parsedText = text.replace(regex) { matchResult ->
            val (link, url) = matchResult.destructured
            urlsMap += link to url
            // Only the first group stays in the text. A match whose groups are "docs" and a URL
            // leaves just "docs" in the result.
            link
        }
        parsedText to urlsMap
    }

    /**
     * Wraps a link text and its URL in an Item with no draw hook. A LinkClick serves as the click
     * action.
     */
    private fun String.toClickableItem(context: Context, url: String) = Item(this, LinkClick(context, url))
}

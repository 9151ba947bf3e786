/*
 * Holds the seven nullable strings of a fan ID QR code and carries them between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must use the same field order,
 * because Parcel strings are read back by position. toString builds its labels at runtime with
 * decodeText. decodeText turns slices of textTable into text through three methods found by
 * reflection and cached in ReflectionCache.methodCache under integer ids. decodeByte builds the
 * names that getMethod uses for two of those methods.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.obfuscation.runtime.DecoderCursor
import com.obfuscation.runtime.reflection.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

@Keep
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : Parcelable {

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. Adding, removing or reordering a property needs the
     * same change in createFromParcel, or values shift into the wrong fields. Null fields
     * round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        parcel.writeString(clientID)
        parcel.writeString(ticketNumber)
        parcel.writeString(section)
    }

    /**
     * Puts a decodeText label before each field and one closing piece after the last field. The
     * key, length and offset of each label are computed from platform calls every time toString
     * runs. The capacity of 204 only sizes the builder, which still grows for longer output, and a
     * null field appends as the text null.
     */
    override fun toString(): String {
        return StringBuilder(204)
            .append(decodeText((SystemClock.elapsedRealtimeNanos().sign - 1).toChar(), compareToZero(ViewConfiguration.getScrollFriction()) + 20, Color.argb(0, 0, 0, 0)).intern()).append(template)
            .append(decodeText(((ViewConfiguration.getFadingEdgeLength() shr 16) + 27656).toChar(), View.resolveSizeAndState(0, 0, 0) + 13, ImageFormat.getBitsPerPixel(0) + 22).intern()).append(customerId)
            .append(decodeText(KeyEvent.getDeadChar(0, 0).toChar(), (ViewConfiguration.getEdgeSlop() shr 16) + 7, 35 - SystemClock.elapsedRealtime().sign).intern()).append(name)
            .append(decodeText(TextUtils.getOffsetBefore("", 0).toChar(), View.resolveSizeAndState(0, 0, 0) + 14, 41 - View.resolveSizeAndState(0, 0, 0)).intern()).append(dateOfBirth)
            .append(decodeText((ViewConfiguration.getPressedStateDuration() shr 16).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 11, (ViewConfiguration.getPressedStateDuration() shr 16) + 55).intern()).append(clientID)
            .append(decodeText((28922 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar(), 15 - (ViewConfiguration.getScrollDefaultDelay() shr 16), 66 - View.resolveSizeAndState(0, 0, 0)).intern()).append(ticketNumber)
            .append(decodeText((ViewConfiguration.getScrollBarSize() shr 8).toChar(), Color.alpha(0) + 10, ExpandableListView.getPackedPositionForGroup(0).sign + 81).intern()).append(section)
            .append(decodeText((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), 1 - KeyEvent.normalizeMetaState(0), 91 - compareToZero(PointF.length(0.0f, 0.0f))).intern())
            .toString()
    }

    /**
     * Reads the seven strings back in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<FanIdQrCode> {
        override fun createFromParcel(parcel: Parcel): FanIdQrCode {
            return FanIdQrCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size that holds only nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<FanIdQrCode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Source bytes that decodeByte adds to its running value. decodeByte also accepts a null
         * table.
         */
        private val byteTable: ByteArray? = ByteArray(0)
        private var byteTableKey: Int = 252
        private val textTable: CharArray = CharArray(0)
        /**
         * Passed unchanged to the mix method for every character.
         */
        private val textKey: Long = 3634959927043885101L

        @JvmField
        val CREATOR: Parcelable.Creator<FanIdQrCode> = Creator()

        /**
         * Gives the sign of value as -1, 0 or 1. NaN fails both comparisons, so it yields -1.
         */
        private fun compareToZero(value: Float): Int {
            return if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
        }

        /**
         * Decodes [length] characters of [textTable] starting at [offset], using reflectively
         * loaded helpers that are cached in [ReflectionCache.methodCache].
         */
        private fun decodeText(key: Char, length: Int, offset: Int): String {
            // Works in two passes over one cursor: the first fills values with one transformed
            // number per character, and the second narrows those numbers to chars. Only the
            // reflected advance method moves cursor.position, so both loops depend on it to reach
            // length.
            val cursor = DecoderCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                // Reads textTable[offset + index], so offset + length must not exceed the table
                // size, or this throws ArrayIndexOutOfBoundsException.
                val encoded = textTable[offset + index]
                val decoded = try {
                    // Checks the cache first. The owner class is loaded and the method resolved
                    // only on a miss, and then stored, so later characters and later calls skip
                    // the lookup.
                    var readMethod = ReflectionCache.methodCache[1653686683]
                    if (readMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            1652 - (Process.myPid() shr 22),
                            19 - TextUtils.getOffsetBefore("", 0),
                            compareToZero(AudioTrack.getMinVolume()).toChar()
                        ) as Class<*>
                        readMethod = owner.getMethod(decodeByte(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1653686683] = readMethod
                    }
                    (readMethod as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the original error,
                    // while failures with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // The character index, widened to Long, goes into the mix step together with the
                // read value, textKey and the code of key.
                val position = cursor.position.toLong()
                val mixed = try {
                    var mixMethod = ReflectionCache.methodCache[1765306391]
                    if (mixMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            2466 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 45,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 35594).toChar()
                        ) as Class<*>
                        mixMethod = owner.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1765306391] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, decoded, position, textKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the mixed value at the same index the character was read from.
                values[index] = mixed
                // The reflected helper moves the cursor to the next position.
                try {
                    var advanceMethod = ReflectionCache.methodCache[-788874457]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            SystemClock.uptimeMillis().sign + 1651,
                            (ViewConfiguration.getTapTimeout() shr 16) + 19,
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        advanceMethod = owner.getMethod(decodeByte(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-788874457] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 becomes the char
            // 0x0041.
            val chars = CharArray(length)
            // Resets the cursor, because the first pass left it at length.
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                chars[index] = values[index].toInt().toChar()
                try {
                    // Uses the same cache id as the first pass, so on a hit the method resolved
                    // there is reused and the loadClass arguments are never evaluated.
                    var advanceMethod = ReflectionCache.methodCache[-788874457]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            1700 - AndroidCharacter.getMirror('0').code,
                            KeyEvent.normalizeMetaState(0) + 19,
                            Color.blue(0).toChar()
                        ) as Class<*>
                        advanceMethod = owner.getMethod(decodeByte(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-788874457] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // With length 0 both loops are skipped, no reflection happens, and the result is
            // empty.
            return String(chars)
        }

        /** Builds a short name from [byteTable]; each byte adds to the running value. */
        private fun decodeByte(start: Int, lengthSeed: Byte, valueSeed: Short): String {
            // The first byte is 101 - 3 * valueSeed. Each later byte adds the next table byte to
            // the running value, reading from index start * 4 + 4. The length is 1 - 3 *
            // lengthSeed, so lengthSeed 0 gives a one-byte result.
            val table = byteTable
            var value = 101 - valueSeed * 3
            val length = 1 - lengthSeed * 3
            var tableIndex = start * 4 + 4
            val bytes = ByteArray(length)
            var position = 0
            // A null table moves the read index forward by one and adds length to the starting
            // value.
            if (table == null) {
                tableIndex++
                value += length
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits, so 300 becomes 44.
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // the result has exactly length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // This line runs only when length is above 1. Both calls in this class pass
                // lengthSeed 0 and return before reaching it.
                val delta = table!![tableIndex]
                tableIndex++
                position = next
                value += delta
            }
        }
    }
}

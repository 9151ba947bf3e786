package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.CharCursor
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan

import java.lang.reflect.Method

private var xorKeyBytes: ByteArray? = byteArrayOf()
private val keyOffset = 23
private var stateIndex = 0
private var stateSeed = 1

private var dispatchHint = 0

private var drawableState = 1

private var keyA: Char = '\u5c45'
private var keyB: Char = '\uf150'
private var keyC: Char = '\uf6e9'
private var keyD: Char = '\uc8e6'

/**
 * Decodes [encoded] two chars at a time over sixteen rounds, each round running through
 * reflectively loaded helpers; the first [length] decoded chars are stored in result[0].
 */
private fun decodeString(encoded: String?, length: Int, result: Array<Any?>) {
    val step = stateSeed + 11
    stateIndex = step % 128
    if (step % 2 != 0) {
        val unused = 87 / 0
    }
    val source: Any?
    if (encoded == null) {
        source = null
    } else {
        val next = stateSeed + 73
        stateIndex = next % 128
        source = encoded.toCharArray()
    }
    val chars = source as CharArray
    val cursor = CharCursor()
    val output = CharArray(chars.size)
    cursor.position = 0
    val pair = CharArray(2)

    while (cursor.position < chars.size) {
        var index = cursor.position
        pair[0] = chars[index]
        index++
        pair[1] = chars[index]
        var sum = 58224

        for (round in 0 until 16) {
            val right = pair[1]
            val left = pair[0]
            val mixedRight = (left.code + sum) xor
                    ((left.code shl 4) + (keyC.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
            val shiftedRight = left.code ushr 5
            val methods = ReflectionCache.methods
            val decodedRight: Char
            try {
                var method = methods[1713805815]
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val roundClass = ReflectionCache.loadClass(
                        118 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 24,
                        ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 65464).toChar()
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = roundClass.getMethod("", intType, intType, intType, intType)
                    methods.put(1713805815, method)
                }
                decodedRight = (method as Method).invoke(null, right.code, mixedRight, shiftedRight, keyA.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[1] = decodedRight

            val leftValue = pair[0]
            val mixedLeft = (decodedRight.code + sum) xor
                    ((decodedRight.code shl 4) + (keyB.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
            val shiftedLeft = decodedRight.code ushr 5
            val decodedLeft: Char
            try {
                var method = methods[1713805815]
                if (method == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val roundClass = ReflectionCache.loadClass(
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 118,
                        23 - TextUtils.lastIndexOf("", '0'),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 65465).toChar()
                    ) as Class<*>
                    val intType = Int::class.javaPrimitiveType
                    method = roundClass.getMethod("", intType, intType, intType, intType)
                    methods.put(1713805815, method)
                }
                decodedLeft = (method as Method).invoke(null, leftValue.code, mixedLeft, shiftedLeft, keyD.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            pair[0] = decodedLeft
            sum -= 40503
        }

        val position = cursor.position
        output[position] = pair[0]
        output[position + 1] = pair[1]

        // Advances the cursor to the next pair
        try {
            val methods = ReflectionCache.methods
            var method = methods[1514241446]
            if (method == null) {
                val minVolume = AudioTrack.getMinVolume()
                val cursorClass = ReflectionCache.loadClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 420,
                    36 - View.MeasureSpec.getMode(0),
                    (Color.argb(0, 0, 0, 0) + 36349).toChar()
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                buildMethodName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                method = cursorClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                methods.put(1514241446, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    result[0] = String(output, 0, length)
}

/**
 * Builds a name from [xorKeyBytes] as a running sum of bytes, each byte taken as a
 * char with a zero high byte; the result is stored in result[0].
 */
private fun buildMethodName(start: Short, count: Int, base: Int, result: Array<Any?>) {
    var value = 106 - base * 4
    val size = count * 3 + 1
    val bytes = xorKeyBytes
    var index = start * 2 + 4
    val out = ByteArray(size)
    var written: Int
    if (bytes == null) {
        var next = index
        next++
        written = 0
        value = index + value
        index = next
    } else {
        written = 0
    }
    while (true) {
        val next = written + 1
        out[written] = value.toByte()
        if (next == size) {
            result[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            return
        }
        val delta = bytes!![index]
        index++
        written = next
        value += delta
    }
}

fun switchCaptureOf(phase: ValidationPhase, category: IdCategory, type: IdScan.IdType?): SwitchCapture {
    val event: Event
    when (phase) {
        ValidationPhase.SCAN_ID_FRONT, ValidationPhase.SCAN_PASSPORT -> {
            event = Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
            val step = drawableState + 47
            dispatchHint = step % 128
        }
        ValidationPhase.SCAN_ID_BACK -> {
            event = Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        }
        else -> {
            val length = ImageFormat.getBitsPerPixel(0) + 68
            val result = arrayOfNulls<Any>(1)
            decodeString("", length, result)
            throw IllegalArgumentException((result[0] as String).intern())
        }
    }

    val label: Any?
    if (category == IdCategory.FIRST) {
        val step = drawableState + 79
        dispatchHint = step % 128
        val length = View.MeasureSpec.getSize(0) + 7
        val result = arrayOfNulls<Any>(1)
        decodeString("", length, result)
        label = result[0]
    } else {
        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
        val length = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 10
        val result = arrayOfNulls<Any>(1)
        decodeString("", length, result)
        label = result[0]
    }
    val source = (label as String).intern()

    var target: String? = null
    if (phase == ValidationPhase.SCAN_ID_FRONT) {
        var hint = dispatchHint
        val step = hint + 11
        drawableState = step % 128
        if (type == null) {
            hint += 39
            drawableState = hint % 128
        }
        when (type) {
            IdScan.IdType.ID -> {
                val length = KeyEvent.getDeadChar(0, 0) + 2
                val result = arrayOfNulls<Any>(1)
                decodeString("", length, result)
                target = (result[0] as String).intern()
            }
            IdScan.IdType.PASSPORT -> {
                val length = AndroidCharacter.getMirror('0').code - 40
                val result = arrayOfNulls<Any>(1)
                decodeString("", length, result)
                target = (result[0] as String).intern()
                val next = dispatchHint + 95
                drawableState = next % 128
            }
            else -> {
            }
        }
    }

    return SwitchCapture(event, source, target)
}

/*
 * Logs a throwable and answers whether attemptCount exceeds the number of items in the handler's
 * sync state. The log message comes from decodeString, which transforms characters two at a time
 * over 16 rounds. Each round calls a static four-int method that is loaded by reflection and kept
 * in MethodCache.cache under an integer key, so the lookup runs only once. After each pair, a
 * second cached method moves the shared DecodeCursor on. That method's name is built by decodeName
 * from the bytes of nameTable.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecodeCursor
import com.guard.strings.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class SyncErrorHandler(
	private val attemptCount: Int,
	private val handler: SyncDelayedOnboardingHandler
) : Lambda<Boolean>(1), Function1<Throwable, Boolean> {
	override fun invoke(e: Throwable): Boolean {
		val message = arrayOfNulls<Any>(1)
		// decodeString writes its result into message[0]; the second argument limits how many
		// transformed characters form the string.
		decodeString("", 29 - View.MeasureSpec.getSize(0), message)
		Timber.e(e, (message[0] as String).intern())

		// True only when attemptCount is strictly greater than the item count, e.g. 3 attempts
		// with 2 items gives true, and 2 with 2 gives false.
		return attemptCount > (handler.syncState().items() as List<*>).size
	}

	companion object {
		/**
		 * Shared byte table; decodeString reads index 3 as a seed, and decodeName walks it as
		 * running differences.
		 */
		private var nameTable: ByteArray? = byteArrayOf()

		private const val FIRST_ROUND_KEY = '\u3f6f'
		private const val SECOND_MIX_KEY = '\uba1b'
		private const val FIRST_MIX_KEY = '\ub8b5'
		private const val SECOND_ROUND_KEY = '\u94f5'

		// Decodes an obfuscated string pair by pair; the round function is looked up reflectively.
		private fun decodeString(encoded: String, length: Int, out: Array<Any?>) {
			val source = encoded.toCharArray()
			val cursor = DecodeCursor()
			val result = CharArray(source.size)
			cursor.position = 0
			val pair = CharArray(2)
			while (cursor.position < source.size) {
				var index = cursor.position
				pair[0] = source[index]
				index++
				pair[1] = source[index]
				// sum shifts by a fixed step after each of the 16 rounds, so every round mixes
				// with a different value.
				var sum = 58224
				for (round in 0 until 16) {
					val right = pair[1]
					val left = pair[0]
					// The left half is added to sum and XORed with its shifted-left copy plus a
					// key-derived char, feeding the cached round method.
					val mixedLeft = (left.code + sum) xor
							((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
					val shiftedLeft = left.code ushr 5
					val cache = MethodCache.cache
					val newRight: Char
					try {
						// On the first call the class and method are resolved and stored; later
						// rounds and pairs reuse the cached Method.
						var method = cache[1713805815]
						if (method == null) {
							val type = MethodCache.loadClass(
								118 - ExpandableListView.getPackedPositionType(0L),
								24 - Color.blue(0),
								(65465 - View.combineMeasuredStates(0, 0)).toChar()
							) as Class<*>
							val intType = Int::class.javaPrimitiveType
							method = type.getMethod("", intType, intType, intType, intType)
							cache[1713805815] = method
						}
						newRight = (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, FIRST_ROUND_KEY.code) as Char
					} catch (error: Throwable) {
						// Method.invoke wraps failures in InvocationTargetException, so the cause
						// is rethrown to surface the real error.
						throw error.cause ?: error
					}
					pair[1] = newRight

					val currentLeft = pair[0]
					val mixedRight = (newRight.code + sum) xor
							((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0x7dd8160b0b09308fL).toInt().toChar().code)
					val shiftedRight = newRight.code ushr 5
					val newLeft: Char
					try {
						// Uses the same cache key as the first half, so after one fill both halves
						// share the one Method.
						var method = cache[1713805815]
						if (method == null) {
							val quarterDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
							val type = MethodCache.loadClass(
								(if (quarterDegrees > 0.0) 1 else if (quarterDegrees == 0.0) 0 else -1) + 118,
								24 - Gravity.getAbsoluteGravity(0, 0),
								((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 65465).toChar()
							) as Class<*>
							val intType = Int::class.javaPrimitiveType
							method = type.getMethod("", intType, intType, intType, intType)
							cache[1713805815] = method
						}
						newLeft = (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, SECOND_ROUND_KEY.code) as Char
					} catch (error: Throwable) {
						throw error.cause ?: error
					}
					pair[0] = newLeft
					sum -= 40503
				}
				val position = cursor.position
				// Both finished halves are written back at the cursor position before the cursor
				// moves.
				result[position] = pair[0]
				result[position + 1] = pair[1]
				try {
					val cache = MethodCache.cache
					var method = cache[1514241446]
					if (method == null) {
						val type = MethodCache.loadClass(
							ExpandableListView.getPackedPositionChild(0L) + 421,
							36 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
							(36349 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
						) as Class<*>
						// Derives one seed from nameTable and passes it as the length, offset and
						// start of decodeName.
						val seed = (nameTable!![3] - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(seed.toShort(), seed.toInt(), seed.toShort(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						cache[1514241446] = method
					}
					// Advances the cursor to the next pair
					(method as Method).invoke(null, cursor, cursor)
				} catch (error: Throwable) {
					throw error.cause ?: error
				}
			}
			out[0] = String(result, 0, length)
		}

		// Builds a method name from the running differences stored in the name table.
		private fun decodeName(length: Short, offset: Int, start: Short, out: Array<Any?>) {
			// With offset 1 and start 1, index begins at 1 and value at 104.
			var index = 3 - offset * 2
			var value = 106 - start * 2
			// The output holds length*3+1 bytes, e.g. 7 bytes for length 2.
			val size = length * 3 + 1
			val table = nameTable
			val bytes = ByteArray(size)
			val last = size - 1
			var position = 0
			if (table == null) {
				value = -index + value
			}
			// Each loop stores the current value, then subtracts the next table byte to get the
			// following one.
			while (true) {
				bytes[position] = value.toByte()
				val next = position + 1
				if (position == last) {
					// ISO_8859_1 turns each byte into exactly one character.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				index++
				val step = table!![index]
				position = next
				value = -step + value
			}
		}
	}
}

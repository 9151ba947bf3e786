/*
 * Holds one selfie scan record and builds its text form from seven string segments that
 * decodeString produces at runtime. toString interleaves those segments with the six field values.
 * decodeString reads the mutable static tables and seeds in the companion. It calls methods that
 * it finds by reflection and caches in ReflectionCache by integer key, and it writes its result
 * into a caller-supplied one-element array. buildName derives the method names used for those
 * lookups from keyBytes.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protection.runtime.DecoderState
import com.protection.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

import java.lang.reflect.Method

data class SelfieScanEntity(
	val timestamp: Long,
	val id: String?,
	val weights: Map<String, Float>?,
	val captureType: CaptureType,
	val flag: Boolean,
	val skipValidation: Boolean
) {
	/**
	 * Each segment comes from a decodeString call whose keys are computed from platform calls,
	 * followed by a cast and an intern of segment[0]. Because the one slot is reused, every read
	 * must come straight after its own decodeString call.
	 */
	override fun toString(): String {
		val timestamp = this.timestamp
		val id = this.id
		val weights = this.weights
		val captureType = this.captureType
		val flag = this.flag
		val skipValidation = this.skipValidation
		// 168 is only the starting capacity, and the builder grows past it if needed.
		val builder = StringBuilder(168)
		// Single output slot, overwritten by every decodeString call below.
		val segment = arrayOfNulls<Any>(1)

		decodeString(
			(-61 - Color.blue(0)).toByte(),
			(-64 - (Process.myPid() shr 22)).toShort(),
			(ViewConfiguration.getDoubleTapTimeout() shr 16) - 116,
			signOf(Process.getElapsedCpuTime()) - 1148545577,
			(ViewConfiguration.getTouchSlop() shr 8) - 341089257,
			segment
		)
		builder.append((segment[0] as String).intern()).append(timestamp)

		decodeString(
			(signOf(ViewConfiguration.getScrollFriction()) + 47).toByte(),
			(TextUtils.indexOf("", "", 0) + 79).toShort(),
			Color.green(0) - 116,
			-1148545616 - TextUtils.lastIndexOf("", '0'),
			(ViewConfiguration.getLongPressTimeout() shr 16) - 341089237,
			segment
		)
		builder.append((segment[0] as String).intern()).append(id)

		decodeString(
			(118 - signOf(SystemClock.currentThreadTimeMillis(), -1L)).toByte(),
			(-72 - (ViewConfiguration.getEdgeSlop() shr 16)).toShort(),
			-117 - TextUtils.indexOf("", '0'),
			TextUtils.getTrimmedLength("") - 1148545615,
			signOf(ViewConfiguration.getScrollFriction()) - 341089226,
			segment
		)
		builder.append((segment[0] as String).intern()).append(weights)

		decodeString(
			((KeyEvent.getMaxKeyCode() shr 16) + 6).toByte(),
			(signOf(ExpandableListView.getPackedPositionForGroup(0)) - 76).toShort(),
			KeyEvent.getDeadChar(0, 0) - 116,
			-1165322831 - Color.rgb(0, 0, 0),
			(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 341089207,
			segment
		)
		builder.append((segment[0] as String).intern()).append(captureType)

		decodeString(
			(66 - ExpandableListView.getPackedPositionType(0L)).toByte(),
			(KeyEvent.normalizeMetaState(0) + 94).toShort(),
			-116 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
			-1148545614 - signOf(AudioTrack.getMaxVolume()),
			signOf(ExpandableListView.getPackedPositionForGroup(0)) - 341089193,
			segment
		)
		builder.append((segment[0] as String).intern()).append(flag)

		decodeString(
			(View.MeasureSpec.getMode(0) - 52).toByte(),
			(114 - KeyEvent.normalizeMetaState(0)).toShort(),
			Color.green(0) - 116,
			-1148545615 - Color.blue(0),
			signOf(ExpandableListView.getPackedPositionForGroup(0)) - 341089179,
			segment
		)
		builder.append((segment[0] as String).intern()).append(skipValidation)

		decodeString(
			(-20 - TextUtils.getOffsetBefore("", 0)).toByte(),
			(signOf(PointF.length(0.0f, 0.0f)) + 85).toShort(),
			-116 - Color.green(0),
			-1148545618 - (ViewConfiguration.getLongPressTimeout() shr 16),
			-341089168 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
			segment
		)
		// The seventh segment ends the text and has no field value after it.
		return builder.append((segment[0] as String).intern()).toString()
	}

	companion object {
		/**
		 * Always throws IllegalStateException, whatever arguments are passed.
		 */
		@JvmStatic
		fun getMetricValues(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
			throw IllegalStateException("SelfieScanEntity.getMetricValues: the call target is hidden")

		// Same bits as the unsigned value 0x97e04f84f447bd80
		private const val XOR_MASK = -0x681fb07b0bb84280L

		/**
		 * buildName reads this as a running list of deltas. Because it starts empty, only
		 * one-character names can be built without indexing past its end.
		 */
		@JvmStatic
		private var keyBytes: ByteArray? = ByteArray(0)
		@JvmStatic
		private var shortTable: ShortArray? = null
		
		/**
		 * Index offset (after XOR with the mask) for positions in shortTable and byteTable.
		 */
		@JvmStatic
		private var seedB: Int = -535615895
		
		/**
		 * Passed unchanged to the reflective call that yields the first character.
		 */
		@JvmStatic
		private var seedC: Int = -1338845189
		
		@JvmStatic
		private var byteTable: ByteArray? = ByteArray(0)
		
		@JvmStatic
		private var seedA: Int = -196624909
		
		@JvmStatic
		private fun buildName(seed: Int, offsetSeed: Byte, lengthSeed: Byte): String {
			// With lengthSeed 0, as in every call here, length is 1. For example, buildName(2, 0,
			// 0) writes the single byte 120 - 2 = 118 and breaks at once, so source is never read.
			val length = lengthSeed * 4 + 1
			var value = 120 - seed
			var offset = offsetSeed * 4 + 4
			val source = keyBytes
			val name = ByteArray(length)
			val last = length - 1
			// With no source bytes, the start value is shifted by offset and offset moves on by
			// one.
			if (source == null) {
				value += offset
				offset++
			}
			var position = 0
			// Each later byte is the previous value plus source[offset], kept as a running sum
			// that wraps when narrowed to a byte.
			while (true) {
				name[position] = value.toByte()
				if (position == last) {
					break
				}
				position++
				value += source!![offset]
				offset++
			}
			// Each byte becomes the char with its unsigned value (high byte 0)
			return String(CharArray(length) { (name[it].toInt() and 0xff).toChar() })
		}
		
		/**
		 * Private factory that forwards to the primary constructor.
		 */
		@JvmStatic
		private fun create(timestamp: Long, id: String?, weights: Map<String, Float>?, captureType: CaptureType, flag: Boolean, skipValidation: Boolean): SelfieScanEntity = SelfieScanEntity(timestamp, id, weights, captureType, flag, skipValidation)

		@JvmStatic
		private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

		@JvmStatic
		private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

		@JvmStatic
		private fun signOf(value: Long, pivot: Long = 0L): Int = if (value < pivot) -1 else if (value == pivot) 0 else 1

		// Reflective failures surface as their cause when there is one
		@JvmStatic
		private inline fun <T> unwrapping(block: () -> T): T {
			// Method.invoke wraps the target's exception in InvocationTargetException, and
			// rethrowing the cause surfaces the original one.
			try {
				return block()
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}

		@JvmStatic
		private fun cachedMethod(key: Int, lookup: () -> Method): Method {
			val cache = ReflectionCache.methodCache
			var method = cache[key]
			if (method == null) {
				method = lookup()
				cache[key] = method
			}
			return method as Method
		}
		
		@JvmStatic
		private fun decodeString(xorKey: Byte, shift: Short, lengthKey: Int, charKey: Int, tableIndex: Int, out: Array<Any?>) {
			val state = DecoderState()
			val builder = StringBuilder()
			val lengthSeed = seedA
			var length = unwrapping {
				cachedMethod(987608931) {
					val owner = ReflectionCache.loadClass(
						2053 - (ViewConfiguration.getScrollBarSize() shr 8),
						28 - signOf(AudioTrack.getMaxVolume()),
						((ViewConfiguration.getTouchSlop() shr 8) + 17938).toChar()
					) as Class<*>
					owner.getMethod(buildName(0, 0, 0), Int::class.java, Int::class.java)
				}.invoke(null, lengthKey, lengthSeed) as Int
			}
			val fromTable = length == -1
			if (fromTable) {
				// The mapped copy is used only for its null check. The branch below reads
				// byteTable directly.
				var decoded = byteTable
				if (decoded != null) {
					val source = decoded
					decoded = ByteArray(source.size) { index ->
						unwrapping {
							cachedMethod(-1065010498) {
								val owner = ReflectionCache.loadClass(
									(KeyEvent.getMaxKeyCode() shr 16) + 2099,
									20 - signOf(SystemClock.elapsedRealtimeNanos()),
									(3383 - TextUtils.getOffsetBefore("", 0)).toChar()
								) as Class<*>
								owner.getMethod(buildName(2, 0, 0), Int::class.java)
							}.invoke(null, source[index].toInt()) as Byte
						}
					}
				}
				// When byteTable is null, the length is the shortTable entry at tableIndex plus
				// the seedB offset, unmasked, plus the unmasked seedA, narrowed to a short.
				length = if (decoded == null) {
					((shortTable!![tableIndex + (seedB.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
							+ (seedA.toLong() xor XOR_MASK).toInt()).toShort().toInt()
				} else {
					val table = byteTable
					val positionSeed = seedB
					val position = unwrapping {
						cachedMethod(987608931) {
							val owner = ReflectionCache.loadClass(
								signOf(SystemClock.currentThreadTimeMillis(), -1L) + 2052,
								TextUtils.lastIndexOf("", '0') + 28,
								(17939 - signOf(SystemClock.elapsedRealtime())).toChar()
							) as Class<*>
							owner.getMethod(buildName(0, 0, 0), Int::class.java, Int::class.java)
						}.invoke(null, tableIndex, positionSeed) as Int
					}
					((table!![position].toLong() xor XOR_MASK).toInt().toByte()
							+ (seedA.toLong() xor XOR_MASK).toInt()).toByte().toInt()
				}
			}
			// A zero or negative length leaves the builder empty, so out[0] becomes an empty
			// string.
			if (length > 0) {
				val start = tableIndex + length - 2 + (seedB.toLong() xor XOR_MASK).toInt()
				// The table path starts one entry higher than the direct-length path.
				state.index = start + if (fromTable) 1 else 0
				val charSeed = seedC
				// The returned object is cast to StringBuilder. The first character appended is
				// whatever state.currentChar holds after this call.
				val target = unwrapping {
					cachedMethod(-1143837190) {
						val owner = ReflectionCache.loadClass(
							signOf(ExpandableListView.getPackedPositionForGroup(0)) + 2118,
							42 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
							(16439 - signOf(AudioTrack.getMaxVolume())).toChar()
						) as Class<*>
						owner.getMethod(buildName(3, 0, 0), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
					}.invoke(null, state, charKey, charSeed, builder)
				}
				(target as StringBuilder).append(state.currentChar)
				state.previousChar = state.currentChar
				var decodedTable = byteTable
				if (decodedTable != null) {
					val source = decodedTable
					// Again only nullness matters. It picks byteTable over shortTable for the
					// loop.
					decodedTable = ByteArray(source.size) { (source[it].toLong() xor XOR_MASK).toInt().toByte() }
				}
				val useBytes = decodedTable != null
				state.counter = 1
				// Entries are read backward from state.index. Each character is the previous code
				// plus ((entry + shift) xor xorKey), so order matters. For example, a previous
				// code of 100 with entry 5, shift 3 and xorKey 1 gives 8 xor 1 = 9, so the next
				// code is 109.
				while (state.counter < length) {
					if (useBytes) {
						val value = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
						state.currentChar = (state.previousChar.code + ((value + shift).toByte().toInt() xor xorKey.toInt())).toChar()
					} else {
						val value = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
						state.currentChar = (state.previousChar.code + ((value + shift).toShort().toInt() xor xorKey.toInt())).toChar()
					}
					builder.append(state.currentChar)
					state.previousChar = state.currentChar
					state.counter++
				}
			}
			// The slot is always written, even when nothing was decoded.
			out[0] = builder.toString()
		}
	}
}

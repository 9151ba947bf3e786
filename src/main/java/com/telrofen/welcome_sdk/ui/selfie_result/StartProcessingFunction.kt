/*
 * A bound one-argument function reference that sends a FaceMatchResult to the FaceMatchPresenter
 * it was built around. The reference's two descriptive strings are computed in the superclass
 * arguments by decodeString. decodeString can remap the alphabet through a method found by
 * reflection, gets an integer key the same way, and then reads its source back to front. Methods
 * found by reflection are stored in ReflectionCache.methodCache under fixed integer ids, so each
 * one is looked up only on first use. All decoder and counter state sits in the companion, is
 * shared by every instance without locking, and is set up in init before any decode runs.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.obfuscation.runtime.DecodeState
import com.obfuscation.runtime.reflect.ReflectionCache

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity is 1, receiver is the bound presenter, the owner is FaceMatchPresenter, and the last
 * argument passes 0 as flags.
 */
internal class StartProcessingFunction(receiver: Any?) : FunctionReferenceImpl(
	1,
	receiver,
	FaceMatchPresenter::class.java,
	run {
		val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
		/**
		 * The sign of the packed position picks an offset of 126, 127 or 128.
		 */
		val offset = 127 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
		val decoded = arrayOfNulls<Any>(1)
		/**
		 * The single-slot array carries the decoded String back to the caller; the cast below
		 * fails if nothing was written to it.
		 */
		decodeString(null, "", null, offset, decoded)
		(decoded[0] as String).intern()
	},
	run {
		val offset = TextUtils.indexOf("", "") + 127
		val decoded = arrayOfNulls<Any>(1)
		decodeString(null, "", null, offset, decoded)
		(decoded[0] as String).intern()
	},
	0
), Function1<Any?, Any?> {
	private companion object {
		private var nameBytes: ByteArray? = null
		private var nameSeed = 0
		private var counterA = 0
		private var counterB = 0
		private var invokeCounterA = 0
		private var invokeCounterB = 0
		/**
		 * Subtracted, through the reflected lookup, from every decoded character.
		 */
		private var charOffsetKey = 0
		private var decodeFromChars = false
		private var decodeFromBytes = false
		private var alphabet: CharArray? = null

		/**
		 * Runs once on class load, so the table, key and flags are in place before the superclass
		 * arguments of the first instance call decodeString.
		 */
		init {
			initNameTable()
			counterA = 0
			counterB = 1
			invokeCounterA = 0
			invokeCounterB = 1
			charOffsetKey = -1638656943
			decodeFromChars = true
			decodeFromBytes = true
			alphabet = CharArray(0)
		}

		private fun initNameTable() {
			nameBytes = ByteArray(0)
			nameSeed = 146
		}

		// Decodes a string from one of the byte, int or char sources through the shared alphabet
		private fun decodeString(charSource: String?, byteSource: String?, intSource: IntArray?, offset: Int, out: Array<Any?>) {
			var byteData: Any? = byteSource
			if (byteSource != null) {
				val step = counterB + 11
				counterA = step % 128
				if (step % 2 != 0) {
					byteSource.toByteArray(charset("ISO-8859-1"))
					throw NullPointerException()
				}
				byteData = byteSource.toByteArray(charset("ISO-8859-1"))
				counterB = (counterA + 21) % 128
			}
			// Stays null when byteSource is null, so the byte branch needs a byte source.
			val bytes = byteData as ByteArray?
			val chars = charSource?.toCharArray()
			val state = DecodeState()
			var table = alphabet
			// When an alphabet is set, each entry is replaced by the char that the reflected
			// static int-to-char method returns, and the decode indexes that mapped copy.
			if (table != null) {
				counterA = (counterB + 87) % 128
				val length = table.size
				val mapped = CharArray(length)
				for (index in 0 until length) {
					val character = table[index]
					val mappedChar: Char
					try {
						val args = arrayOf<Any?>(character.code)
						val cache = ReflectionCache.methodCache
						// A cache miss resolves the owner class and builds the method name with
						// decodeName, then stores the Method under the same id for later calls.
						var method = cache.get(-1763363349)
						if (method == null) {
							val owner = ReflectionCache.resolveClass(
								1633 - View.MeasureSpec.getSize(0),
								(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 19,
								View.resolveSize(0, 0).toChar()
							) as Class<*>
							val name = arrayOfNulls<Any>(1)
							decodeName(1, 0, 0, name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							cache.put(-1763363349, method)
						}
						mappedChar = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Reflection wraps a callee's exception in InvocationTargetException, so
						// its cause is rethrown to surface the original error.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					mapped[index] = mappedChar
				}
				table = mapped
			}
			val key = charOffsetKey
			val keyValue: Int
			try {
				val args = arrayOf<Any?>(key)
				val cache = ReflectionCache.methodCache
				var method = cache.get(-1500060959)
				if (method == null) {
					val owner = ReflectionCache.resolveClass(
						Color.rgb(0, 0, 0) + 16779431,
						((Process.getThreadPriority(0) + 20) shr 6) + 19,
						(ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
					) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeName(0, 0, 0, name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					cache.put(-1500060959, method)
				}
				keyValue = (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// The flags from init select one of three paths: bytes first, then ints when
			// decodeFromChars is false, otherwise chars.
			if (decodeFromBytes) {
				state.limit = bytes!!.size
				val result = CharArray(state.limit)
				state.position = 0
				while (true) {
					val position = state.position
					var limit = state.limit
					if (position >= limit) {
						out[0] = String(result)
						return
					}
					// Characters are read in reverse. With limit 3, position 0 reads source index
					// 2 and position 2 reads index 0.
					limit--
					result[position] = (table!![bytes[limit - position] + offset].code - keyValue).toChar()
					// The reflective call advances the cursor
					try {
						val args = arrayOf<Any?>(state, state)
						val cache = ReflectionCache.methodCache
						var method = cache.get(-804549820)
						if (method == null) {
							method = (ReflectionCache.resolveClass(
								(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 211,
								TextUtils.lastIndexOf("", '0') + 42,
								TextUtils.getOffsetBefore("", 0).toChar()
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							cache.put(-804549820, method)
						}
						(method as Method).invoke(null, *args)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
			}
			if (!decodeFromChars) {
				state.limit = intSource!!.size
				val result = CharArray(state.limit)
				var position = 0
				while (true) {
					// This path moves its own cursor, so no reflective step is needed.
					state.position = position
					position = state.position
					var limit = state.limit
					if (position >= limit) {
						out[0] = String(result)
						return
					}
					limit--
					result[position] = (table!![intSource[limit - position] - offset].code - keyValue).toChar()
					position++
				}
			}
			counterB = (counterA + 77) % 128
			state.limit = chars!!.size
			val result = CharArray(state.limit)
			state.position = 0
			while (true) {
				val position = state.position
				var limit = state.limit
				if (position >= limit) {
					out[0] = String(result)
					return
				}
				counterB = (counterA + 85) % 128
				limit--
				result[position] = (table!![chars[limit - position].code - offset].code - keyValue).toChar()
				// The reflective call advances the cursor
				try {
					val args = arrayOf<Any?>(state, state)
					val cache = ReflectionCache.methodCache
					var method = cache.get(-804549820)
					if (method == null) {
						method = (ReflectionCache.resolveClass(
							211 - Gravity.getAbsoluteGravity(0, 0),
							41 - (Process.myPid() shr 22),
							TextUtils.getOffsetBefore("", 0).toChar()
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						cache.put(-804549820, method)
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					val cause = e.cause
					if (cause != null) {
						throw cause
					}
					throw e
				}
				counterB = (counterA + 45) % 128
			}
		}

		// Builds a method name from the name table
		private fun decodeName(first: Short, second: Int, third: Short, out: Array<Any?>) {
			// A second argument of 0 gives a length of 1, so last is 0 and the loop returns after
			// writing one byte without reading nameBytes.
			val length = 1 - second * 2
			var value = first * 2 + 119
			val data = nameBytes
			var index = 3 - third * 4
			val result = ByteArray(length)
			val last = length - 1
			val position0: Int
			if (data == null) {
				value += last
				position0 = 0
			} else {
				position0 = 0
			}
			var position = position0
			while (true) {
				// The first byte comes only from first, plus last when the table is null. Each
				// later byte adds the next table entry to the running value.
				result[position] = value.toByte()
				index++
				if (position == last) {
					out[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				position++
				value += data!![index]
			}
		}
	}

	// Entry point used through Function1; the cast throws ClassCastException for anything that is
	// not a FaceMatchResult.
	override fun invoke(value: Any?): Any? {
		val step = invokeCounterB + 35
		invokeCounterA = step % 128
		val failFast = if (step % 2 != 0) 1 else 0
		invoke(value as FaceMatchResult)
		val unit = Unit
		if (failFast == 1) {
			throw ArithmeticException("/ by zero")
		}
		val next = invokeCounterA + 109
		invokeCounterB = next % 128
		if (next % 2 != 0) {
			return unit
		}
		throw NullPointerException()
	}

	// Forwards to the bound receiver, which must be a FaceMatchPresenter, so the presenter decides
	// whether to publish the result or fall back to test mode.
	fun invoke(result: FaceMatchResult) {
		val before = invokeCounterA + 23
		invokeCounterB = before % 128
		(receiver as FaceMatchPresenter).publishResultOrDefaultToTestModeIfEnabled(result)
		val after = invokeCounterA + 121
		invokeCounterB = after % 128
	}
}

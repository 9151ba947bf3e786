/*
 * Shows a mandatory biometric consent screen and passes the user's choice to an injected
 * presenter. start() puts three values from a ResponseConsent into an Intent under keys built at
 * runtime by decryptText. safeOnCreate reads extras under keys built by decryptString and
 * decryptStringWithKey, then fills the title and the checkbox label. The companion object holds
 * mutable decode tables and modulo-128 counters shared by every instance, and nearly every getter,
 * listener and helper updates them. Decoders resolve helper methods by reflection once and keep
 * them in ReflectionCache.methodCache under integer keys. Accept, decline and back all end in
 * presenter.submitConsent.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CheckBox
import android.widget.ExpandableListView
import com.codec.runtime.DecodeCursor
import com.codec.runtime.ShiftCursor
import com.codec.runtime.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Implements the contract view for the presenter, which is injected only in safeOnCreate, so
 * presenter use before that point fails with a lateinit error.
 */
class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {

	/**
	 * Always yields MANDATORY_BIOMETRIC_CONSENT, but each read also advances the shared companion
	 * counters, so reading it is not free of side effects.
	 */
	override val screenName: ScreenName = ScreenName.MANDATORY_BIOMETRIC_CONSENT
		get() {
			val step = activityStateBase + 59
			val next = step % 128
			activityStateIndex = next
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			val value = field
			val after = next + 27
			activityStateBase = after % 128
			if (after % 2 == 0) {
				throw NullPointerException()
			}
			return value
		}

	/**
	 * Returns the fixed BIOMETRIC_CONSENT module; like screenName, each read rewrites
	 * activityStateIndex.
	 */
	override val module: Modules = Modules.BIOMETRIC_CONSENT
		get() {
			var base = activityStateBase
			val step = base + 29
			activityStateIndex = step % 128
			val value = field
			if (step % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
			base += 7
			activityStateIndex = base % 128
			return value
		}

	/**
	 * Everything here is static, so two instances of the activity share these counters and tables.
	 */
	companion object {

		// Decoding state for the activity's intent-extra keys
		private var activityKeyBytes: ByteArray? = null
		/**
		 * Masked in the decoders to derive name keys: with 214, (214 and 0xb) gives 2 and (214 and
		 * 0x3f) gives 22.
		 */
		private var activityKeyLength: Int = 0
		private var activitySeedValue: Int = 0
		private var activityUseStringPath: Boolean = false
		private var activityUseBytePath: Boolean = false
		private var activityShiftKey: Int = 0
		private var activityCharTable: CharArray? = null

		// Counters for the obfuscator's parity checks
		private var activityCallDepth: Int = 0
		private var activityCallIndex: Int = 0
		private var activityStateIndex: Int = 0
		private var activityStateBase: Int = 0

		// Decoding state used by start()
		private var decodeKeyBytes: ByteArray? = null
		private var decodeKeyLength: Int = 0

		/**
		 * A second counter set used only by decryptText and start(), separate from the activity*
		 * counters above.
		 */
		private var callDepth: Int = 0
		private var callIndex: Int = 0
		private var stateIndex: Int = 0
		private var stateBase: Int = 0

		/**
		 * Seed and path flags read by decryptText, as the activity* counterparts are read by
		 * decryptString.
		 */
		private var seedValue: Int = 0
		private var useBytePath: Boolean = false
		private var useStringPath: Boolean = false
		private var charTable: CharArray? = null

		/**
		 * Runs once at class load: the activity-side key and tables are set up first, then the
		 * start()-side key and tables, so both exist before any decoder reads them.
		 */
		init {
			activityKeyLength = 0
			initActivityKey()
			activityCallDepth = 0
			activityCallIndex = 1
			activityStateIndex = 0
			activityStateBase = 1
			initDecoderTables()
			SystemClock.uptimeMillis()
			View.getDefaultSize(0, 0)
			View.MeasureSpec.makeMeasureSpec(0, 0)
			TextUtils.getOffsetAfter("", 0)
			ImageFormat.getBitsPerPixel(0)

			// Must run before start() is called, because decryptText and
			// decodeCompanionStringBytes read decodeKeyBytes, seedValue and the path flags.
			initCompanionKey()
			callDepth = 0
			callIndex = 1
			stateIndex = 0
			stateBase = 1

			// Not used directly as output; decryptText passes it through a reflected int method,
			// and the result is subtracted from every output char.
			seedValue = -1_638_656_954
			useStringPath = true
			useBytePath = true
			charTable = charArrayOf()

			val step = activityStateBase + 67
			activityStateIndex = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
		}

		/**
		 * Fills the tables that decryptString and decryptStringWithKey read; activityShiftKey is
		 * the second argument of the per-char call in decryptStringWithKey.
		 */
		private fun initDecoderTables() {
			activitySeedValue = -1_638_656_819
			activityUseStringPath = true
			activityUseBytePath = true
			activityCharTable = charArrayOf()
			activityShiftKey = 810_812_729
		}

		private fun initActivityKey() {
			activityKeyBytes = byteArrayOf()
			activityKeyLength = 214
		}

		private fun initCompanionKey() {
			decodeKeyBytes = byteArrayOf()
			decodeKeyLength = 17
		}

		// Decodes an obfuscated string through the activity's char table and stores it in output[0]
		private fun decryptString(input: String?, keyText: String?, indices: IntArray?, offset: Int, output: Array<Any?>) {
			// keyBytes is needed only by the byte path below; the other paths read inputChars or
			// indices instead.
			val keyBytes: ByteArray? = if (keyText != null) (keyText as java.lang.String).getBytes("") else null
			val inputChars: CharArray? = input?.toCharArray()
			val cursor = DecodeCursor()
			// The mapped copy replaces table only for this call; activityCharTable itself is left
			// unchanged, so every call maps it again.
			var table: CharArray? = activityCharTable
			if (table != null) {
				val decoded = CharArray(table.size)
				for (idx in decoded.indices) {
					val step = activityCallDepth + 1
					activityCallIndex = step % 128
					val ch = table[idx]
					decoded[idx] = try {
						val methods = ReflectionCache.methodCache
						// The first use resolves the class through ReflectionCache.resolveClass
						// and the name through decodeStringBytes, then stores the Method; later
						// calls skip both steps.
						var method = methods[-1763363349]
						if (method == null) {
							val type = ReflectionCache.resolveClass(Color.alpha(0) + 1633, 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), View.MeasureSpec.getSize(0).toChar()) as Class<*>
							val name = arrayOfNulls<Any?>(1)
							decodeStringBytes(0, 0, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							methods.put(-1763363349, method)
						}
						(method as Method).invoke(null, ch.code) as Char
					} catch (e: Throwable) {
						// Unwraps the reflective wrapper so callers see the underlying exception;
						// when there is no cause, the caught throwable itself is rethrown.
						throw e.cause ?: e
					}
				}
				val step = activityCallDepth + 81
				activityCallIndex = step % 128
				table = decoded
			}
			// A single seed per call, subtracted from every decoded char on whichever path runs.
			val seed: Int = try {
				val methods = ReflectionCache.methodCache
				var method = methods[-1500060959]
				if (method == null) {
					val type = ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 2216, View.MeasureSpec.getMode(0) + 19, (-1 - MotionEvent.axisFromString("")).toChar()) as Class<*>
					val nameKey = (activityKeyLength and 0xb).toByte()
					val nameStart = (nameKey - 2).toByte()
					val name = arrayOfNulls<Any?>(1)
					decodeStringBytes(nameKey.toShort(), nameStart, nameStart.toInt(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					methods.put(-1500060959, method)
				}
				(method as Method).invoke(null, activitySeedValue) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// Path order is byte, then string, then index; the first enabled flag handles the call
			// and returns, so later paths never run.
			if (activityUseBytePath) {
				val bytes = keyBytes!!
				cursor.length = bytes.size
				val out = CharArray(cursor.length)
				cursor.position = 0
				while (true) {
					val position = cursor.position
					var last = cursor.length
					if (position >= last) {
						output[0] = String(out)
						return
					}
					val step = activityCallIndex + 23
					activityCallDepth = step % 128
					last--
					out[position] = (table!![bytes[last - position] + offset].code - seed).toChar()
					// The loop never increments position itself, so it depends on this reflected
					// call moving cursor.position forward; otherwise it would not end.
					try {
						val methods = ReflectionCache.methodCache
						var method = methods[-804549820]
						if (method == null) {
							method = (ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout() shr 16) + 211, 41 - (ViewConfiguration.getJumpTapTimeout() shr 16), Drawable.resolveOpacity(0, 0).toChar()) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
							methods.put(-804549820, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			if (activityUseStringPath) {
				val chars = inputChars!!
				cursor.length = chars.size
				val out = CharArray(cursor.length)
				cursor.position = 0
				while (true) {
					val position = cursor.position
					var last = cursor.length
					if (position >= last) {
						break
					}
					last--
					out[position] = (table!![chars[last - position].code - offset].code - seed).toChar()
					try {
						val methods = ReflectionCache.methodCache
						var method = methods[-804549820]
						if (method == null) {
							val slop = 211 - (ViewConfiguration.getTouchSlop() shr 8)
							val complexToFloat = TypedValue.complexToFloat(0)
							val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
							method = (ReflectionCache.resolveClass(slop, 41 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), (-1 - packedPosition.compareTo(0L)).toChar()) as Class<*>)
									.getMethod("", Any::class.java, Any::class.java)
							methods.put(-804549820, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					val step = activityCallDepth + 85
					activityCallIndex = step % 128
				}
				output[0] = String(out)
				return
			}

			// Reached only when both flags are false; unlike the other paths, it advances
			// cursor.position by hand.
			val indexArray = indices!!
			cursor.length = indexArray.size
			val out = CharArray(cursor.length)
			cursor.position = 0
			val step = activityCallIndex + 91
			activityCallDepth = step % 128
			while (true) {
				var position = cursor.position
				var last = cursor.length
				if (position >= last) {
					break
				}
				last--
				out[position] = (table!![indexArray[last - position] - offset].code - seed).toChar()
				position++
				cursor.position = position
			}
			output[0] = String(out)
		}

		// Decodes an obfuscated string by shifting, rotating and optionally reversing it; result goes to output[0]
		private fun decryptStringWithKey(base: Int, shift: Int, reverse: Boolean, input: String?, length: Int, output: Array<Any?>) {
			val myIndex = activityCallIndex + 1
			activityCallDepth = myIndex % 128
			if (myIndex % 2 != 0) {
				throw NullPointerException()
			}
			val inputChars: CharArray? = input?.toCharArray()
			val cursor = ShiftCursor()
			var result = CharArray(length)
			cursor.position = 0
			while (true) {
				val position = cursor.position
				if (position >= length) {
					break
				}
				cursor.current = inputChars!![position].code
				// Each char starts as base plus the input code and is then replaced by a reflected
				// two-int call that also takes activityShiftKey.
				val ch = (base + cursor.current).toChar()
				result[position] = ch
				val key = activityShiftKey
				result[position] = try {
					val methods = ReflectionCache.methodCache
					var method = methods[-1785762112]
					if (method == null) {
						val type = ReflectionCache.resolveClass(1107 - View.resolveSize(0, 0), 19 - View.resolveSize(0, 0), ((ViewConfiguration.getTouchSlop() shr 8) + 41993).toChar()) as Class<*>
						val name = arrayOfNulls<Any?>(1)
						decodeStringBytes((activityKeyLength and 0x3f).toByte().toShort(), 0, 0, name)
						method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						methods.put(-1785762112, method)
					}
					(method as Method).invoke(null, ch.code, key) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// This reflected call advances the cursor, which is the only thing that moves the
				// loop forward.
				try {
					val methods = ReflectionCache.methodCache
					var method = methods[-1166800298]
					if (method == null) {
						val type = ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 2290, SystemClock.currentThreadTimeMillis().compareTo(-1L) + 30, (39641 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>
						val name = arrayOfNulls<Any?>(1)
						decodeStringBytes((activityKeyBytes!![2] + 1).toByte().toShort(), 0, 0, name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						methods.put(-1166800298, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val callIndex0 = activityCallIndex + 77
				activityCallDepth = callIndex0 % 128
			}
			// Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, since
			// buf[0..1] land at result[3..4] and buf[2..4] at result[0..2]. Shift must not exceed
			// length, or arraycopy throws IndexOutOfBoundsException; zero or negative shift skips
			// the rotation.
			if (shift > 0) {
				val step = activityCallIndex + 71
				activityCallDepth = step % 128
				cursor.shift = shift
				val buf = CharArray(length)
				System.arraycopy(result, 0, buf, 0, length)
				System.arraycopy(buf, 0, result, length - cursor.shift, cursor.shift)
				System.arraycopy(buf, cursor.shift, result, 0, length - cursor.shift)
			}
			// Reversal runs after rotation, so the two steps do not commute; reversed[position]
			// takes result[length - position - 1].
			if (reverse) {
				val step = activityCallIndex + 21
				activityCallDepth = step % 128
				val reversed = CharArray(length)
				cursor.position = 0
				while (true) {
					val position = cursor.position
					if (position >= length) {
						result = reversed
						break
					}
					reversed[position] = result[length - position - 1]
					try {
						val methods = ReflectionCache.methodCache
						var method = methods[-1166800298]
						if (method == null) {
							val type = ReflectionCache.resolveClass(Color.alpha(0) + 2290, Drawable.resolveOpacity(0, 0) + 31, ((ViewConfiguration.getWindowTouchSlop() shr 8) + 39642).toChar()) as Class<*>
							val name = arrayOfNulls<Any?>(1)
							decodeStringBytes((activityKeyBytes!![2] + 1).toByte().toShort(), 0, 0, name)
							method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
							methods.put(-1166800298, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
			}
			output[0] = String(result)
		}

		// Builds a reflected method name from the activity key bytes into output[0]
		private fun decodeStringBytes(key: Short, startIndex: Byte, length: Int, output: Array<Any?>) {
			// With length 0, size is 1 and the loop writes one byte equal to 121 minus key and
			// returns before reading keyBytes. Longer names add keyBytes entries from index 4 -
			// startIndex * 4 onward.
			var keyIndex = 4 - startIndex * 4
			var current = 121 - key
			val keyBytes = activityKeyBytes
			val size = length * 4 + 1
			val resultBytes = ByteArray(size)
			val last = size - 1
			var index = 0
			if (keyBytes == null) {
				current += keyIndex
				keyIndex++
			}
			while (true) {
				resultBytes[index] = current.toByte()
				val next = index + 1
				if (index == last) {
					// Each byte becomes one char with a zero high byte
					output[0] = String(CharArray(resultBytes.size) { (resultBytes[it].toInt() and 0xff).toChar() })
					return
				}
				// Each later byte is the running sum plus the next key byte; toByte keeps only the
				// low 8 bits, so sums wrap.
				current += keyBytes!![keyIndex]
				keyIndex++
				index = next
			}
		}

		// Decodes an obfuscated string through the start() char table and stores it in output[0]
		private fun decryptText(input: String?, keyText: String?, indices: IntArray?, offset: Int, output: Array<Any?>) {
			// Uses callDepth and callIndex, not the activity* counters, so start() and the
			// activity decoders do not disturb each other's counters.
			val myIndex = callDepth + 63
			callIndex = myIndex % 128
			val keyBytes: ByteArray? = if (keyText != null) (keyText as java.lang.String).getBytes("") else null
			val inputChars: CharArray?
			if (input != null) {
				val step = callIndex + 121
				callDepth = step % 128
				if (step % 2 != 0) {
					input.toCharArray()
					throw NullPointerException()
				}
				inputChars = input.toCharArray()
			} else {
				inputChars = null
			}
			val cursor = DecodeCursor()
			// Same per-char mapping as in decryptString, applied to charTable; the stored table is
			// again left unchanged.
			var table: CharArray? = charTable
			if (table != null) {
				val decoded = CharArray(table.size)
				for (idx in decoded.indices) {
					val ch = table[idx]
					decoded[idx] = try {
						val methods = ReflectionCache.methodCache
						var method = methods[-1763363349]
						if (method == null) {
							val type = ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 1633, TextUtils.indexOf("", "") + 19, Color.red(0).toChar()) as Class<*>
							val name = arrayOfNulls<Any?>(1)
							decodeCompanionStringBytes(0, 0, 0, name)
							method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							methods.put(-1763363349, method)
						}
						(method as Method).invoke(null, ch.code) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				table = decoded
			}
			// Seed comes from seedValue through the reflected int method, the same cache key
			// decryptString uses for its own seed.
			val seed: Int = try {
				val methods = ReflectionCache.methodCache
				var method = methods[-1500060959]
				if (method == null) {
					val group = ExpandableListView.getPackedPositionGroup(0L) + 2215
					val size = 19 - Color.blue(0)
					val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
					val type = ReflectionCache.resolveClass(group, size, (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()) as Class<*>
					val name = arrayOfNulls<Any?>(1)
					decodeCompanionStringBytes(0, 1, 0, name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					methods.put(-1500060959, method)
				}
				(method as Method).invoke(null, seedValue) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// The flag order differs from decryptString: the byte path comes last here. It runs
			// when useBytePath is true, the string path when only useStringPath is true, and the
			// index path when both are false. With the values set in init, calls from start() take
			// the byte path.
			if (!useBytePath) {
				if (useStringPath) {
					val chars = inputChars!!
					cursor.length = chars.size
					val out = CharArray(cursor.length)
					cursor.position = 0
					while (true) {
						val position = cursor.position
						var last = cursor.length
						if (position >= last) {
							output[0] = String(out)
							return
						}
						last--
						out[position] = (table!![chars[last - position].code - offset].code - seed).toChar()
						try {
							val methods = ReflectionCache.methodCache
							var method = methods[-804549820]
							if (method == null) {
								method = (ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 211, 41 - (ViewConfiguration.getTapTimeout() shr 16), (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()) as Class<*>)
										.getMethod("", Any::class.java, Any::class.java)
								methods.put(-804549820, method)
							}
							(method as Method).invoke(null, cursor, cursor)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
				}
				// The string path returns from inside its loop, so this point is reached only when
				// useStringPath is false.
				var position = 0
				val indexArray = indices!!
				cursor.length = indexArray.size
				val out = CharArray(cursor.length)
				// Position is a local counter copied into the cursor on each pass, with no
				// reflected advance call as the other paths have.
				while (true) {
					cursor.position = position
					position = cursor.position
					var last = cursor.length
					if (position >= last) {
						break
					}
					last--
					out[position] = (table!![indexArray[last - position] - offset].code - seed).toChar()
					position++
				}
				output[0] = String(out)
				return
			}
			// Adds offset to the table index as decryptString's byte path does, and also relies on
			// the reflected call to advance the cursor.
			val bytes = keyBytes!!
			cursor.length = bytes.size
			val out = CharArray(cursor.length)
			cursor.position = 0
			while (true) {
				val position = cursor.position
				var last = cursor.length
				if (position >= last) {
					output[0] = String(out)
					return
				}
				val step = callIndex + 111
				callDepth = step % 128
				last--
				out[position] = (table!![bytes[last - position] + offset].code - seed).toChar()
				try {
					val methods = ReflectionCache.methodCache
					var method = methods[-804549820]
					if (method == null) {
						val pidPart = 211 - (android.os.Process.myPid() shr 22)
						val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
						method = (ReflectionCache.resolveClass(pidPart, 41 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1), View.resolveSizeAndState(0, 0, 0).toChar()) as Class<*>)
								.getMethod("", Any::class.java, Any::class.java)
						methods.put(-804549820, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}

		// Builds a reflected method name from the start() key bytes into output[0]
		private fun decodeCompanionStringBytes(length: Int, key: Short, startIndex: Byte, output: Array<Any?>) {
			val keyBytes = decodeKeyBytes
			var keyIndex = 4 - startIndex * 4
			var current = 121 - key * 2
			// Length 0 gives size 1, so the two calls from decryptText each produce a one-byte
			// name without reading decodeKeyBytes.
			val size = 1 - length * 3
			val resultBytes = ByteArray(size)
			var index = -1
			val last = size - 1
			if (keyBytes == null) {
				keyIndex++
				index = -1
				current = -last + current
			}
			while (true) {
				index++
				resultBytes[index] = current.toByte()
				if (index == last) {
					// Each byte becomes one char with a zero high byte
					output[0] = String(CharArray(resultBytes.size) { (resultBytes[it].toInt() and 0xff).toChar() })
					return
				}
				val b = keyBytes!![keyIndex]
				keyIndex++
				current = -b + current
			}
		}

		/**
		 * Each extra key is decoded with a different offset and interned; firstValue, secondValue
		 * and thirdValue are put in that order before the activity is launched from the given
		 * context.
		 */
		@JvmStatic
		fun start(context: Context, consent: ResponseConsent) {
			val intent = Intent(context, BiometricConsentActivity::class.java)
			intent.putExtra(run { val o = arrayOfNulls<Any?>(1); decryptText(null, "", null, AndroidCharacter.getMirror('0').code + 79, o); o[0] as String }.intern(), consent.firstValue)
			intent.putExtra(run { val o = arrayOfNulls<Any?>(1); decryptText(null, "", null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), o); o[0] as String }.intern(), consent.secondValue)
			intent.putExtra(run { val o = arrayOfNulls<Any?>(1); decryptText(null, "", null, View.resolveSize(0, 0) + 127, o); o[0] as String }.intern(), consent.thirdValue)
			context.startActivity(intent)
			stateBase = (stateIndex + 113) % 128
		}
	}

	/**
	 * Filled by the Dagger component built in safeOnCreate; every submit path below depends on it.
	 */
	@Inject
	lateinit var presenter: BiometricConsentPresenter

	private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

	/**
	 * Written only by setTitle and read through titleValue, which throws while it is still null.
	 */
	private var titleText: String? = null

	private var idValue: String? = null

	/**
	 * Stored in idValue; the getter throws UninitializedPropertyAccessException until safeOnCreate
	 * assigns it, which it does on every run, using an empty string when the extra is missing.
	 */
	var id: String
		get() {
			val step = activityStateIndex + 19
			var next = step % 128
			activityStateBase = next
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			val value = idValue
			if (value != null) {
				next += 93
				activityStateIndex = next % 128
				return value
			}
			throw UninitializedPropertyAccessException("lateinit property id has not been initialized")
		}
		set(value) {
			val step = activityStateBase + 97
			activityStateIndex = step % 128
			idValue = value
			val next = activityStateIndex + 71
			activityStateBase = next % 128
		}

	/**
	 * Assigned in safeOnCreate just before it is rendered into the checkbox label.
	 */
	private lateinit var bodyText: String

	val titleValue: String
		get() {
			val step = activityStateBase + 87
			activityStateIndex = step % 128
			val value = titleText
			if (value != null) {
				return value
			}
			throw UninitializedPropertyAccessException("lateinit property title has not been initialized")
		}

	/**
	 * Ends the screen with finish(); the counter updates around it do not affect the result.
	 */
	override fun closeScreen() {
		val step = activityStateIndex + 43
		activityStateBase = step % 128
		finish()
		val next = activityStateIndex + 65
		activityStateBase = next % 128
		if (next % 2 == 0) {
			throw NullPointerException()
		}
	}

	/**
	 * Does not call super; the callback passed to handleExit submits consent as false with the
	 * current id, so backing out counts as declining.
	 */
	override fun onBackPressed() {
		val step = activityStateBase + 51
		activityStateIndex = step % 128
		handleExit({ _, _ ->
			val next = activityStateIndex + 65
			activityStateBase = next % 128
			presenter.submitConsent(false, id)
		})
		if (step % 2 != 0) {
			throw NullPointerException()
		}
	}

	/**
	 * Order matters: the layout is inflated and set before injection, and injection happens before
	 * any listener that calls presenter is attached.
	 */
	override fun safeOnCreate(savedInstanceState: Bundle?) {
		super.safeOnCreate(savedInstanceState)
		binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// The component takes the repository component from the IncodeWelcome singleton and a
		// presenter module bound to this view, then injects presenter.
		DaggerBiometricConsentComponent.builder().incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
				.biometricConsentPresenterModule(BiometricConsentPresenterModule(this)).build().inject(this)

		val activity = this

		// The extra key is decoded on each creation rather than stored; a missing extra leaves id
		// as an empty string, which is then sent to submitConsent.
		id = intent.getStringExtra(run { val o = arrayOfNulls<Any?>(1); decryptString(null, "", null, android.os.Process.getGidForName("") + 128, o); o[0] as String }.intern()) ?: run {
			val step = activityStateBase + 103
			activityStateIndex = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			""
		}
		// Title and body keys come from two different decoders; either extra may be null or blank,
		// and both are handled below.
		var titleExtra: String? = intent.getStringExtra(run { val o = arrayOfNulls<Any?>(1); decryptString(null, "", null, 175 - AndroidCharacter.getMirror('0').code, o); o[0] as String }.intern())
		var bodyExtra: String? = intent.getStringExtra(run { val o = arrayOfNulls<Any?>(1); decryptStringWithKey((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 175, SystemClock.elapsedRealtime().compareTo(0L) + 6, true, "", View.getDefaultSize(0, 0) + 9, o); o[0] as String }.intern())

		// Falls back to the default title string resource when the extra is null or blank, so
		// setTitle always gets a non-null value.
		if (titleExtra.isNullOrBlank()) {
			val step = activityStateBase + 103
			activityStateIndex = step % 128
			titleExtra = getString(R.string.onboard_sdk_bio_consent_default_title)
		}
		// Resolves to the String overload declared at the end of the class, which only stores the
		// text; titleValue then reads it back for the TextView.
		setTitle(titleExtra)
		binding.titleTextView.text = titleValue

		if (bodyExtra != null) {
			val step = activityStateBase + 101
			activityStateIndex = step % 128
		}
		// Null and blank bodies both fall back to the default text string resource, so bodyText is
		// never blank from an absent extra.
		if (bodyExtra.isNullOrBlank()) {
			val step = activityStateIndex + 61
			activityStateBase = step % 128
			bodyExtra = getString(R.string.onboard_sdk_bio_consent_default_text)
		}
		bodyText = bodyExtra

		val box: CheckBox = binding.consentCheckBox
		// The body is treated as HTML, Linkify adds web URL spans, and LinkMovementMethod lets
		// those links respond to taps inside the checkbox label.
		box.text = StringUtils.fromHtml(bodyText)
		Linkify.addLinks(box, Linkify.WEB_URLS)
		box.movementMethod = LinkMovementMethod.getInstance()

		// After any change, the accept button is enabled exactly while the box is checked.
		box.setOnCheckedChangeListener { _, _ ->
			val step = activityStateBase + 17
			activityStateIndex = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			binding.acceptButton.isEnabled = box.isChecked
			val next = activityStateIndex + 25
			activityStateBase = next % 128
		}

		// Sends the checkbox state, not a fixed true, together with the id read in safeOnCreate.
		binding.acceptButton.setOnClickListener {
			val step = activityStateBase + 51
			activityStateIndex = step % 128
			binding.acceptButton.preventDoubleClick()
			presenter.submitConsent(binding.consentCheckBox.isChecked, activity.id)
			if (step % 2 != 0) {
				throw ArithmeticException("/ by zero")
			}
		}

		// Always sends false, matching the back-press path.
		binding.declineButton.setOnClickListener {
			val step = activityStateBase + 27
			activityStateIndex = step % 128
			binding.declineButton.preventDoubleClick()
			presenter.submitConsent(false, activity.id)
			val next = activityStateIndex + 117
			activityStateBase = next % 128
			if (next % 2 == 0) {
				throw NullPointerException()
			}
		}
	}

	/**
	 * Takes a String, so calls with a String argument resolve here rather than to
	 * Activity.setTitle(CharSequence); it only stores the value that titleValue returns.
	 */
	fun setTitle(titleText: String) {
		val step = activityStateBase + 9
		activityStateIndex = step % 128
		this.titleText = titleText
		val next = activityStateIndex + 85
		activityStateBase = next % 128
	}
}

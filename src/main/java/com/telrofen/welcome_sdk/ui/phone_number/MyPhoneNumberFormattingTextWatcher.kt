package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewConfiguration
import com.protection.strings.DecodeState
import com.protection.strings.lookup.DecoderRegistry
import java.lang.reflect.Method
import java.util.Locale
import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * A formatter for phone numbers that reformats as you type.
 */
@Suppress("unused")
class MyPhoneNumberFormattingTextWatcher(
  context: Context,
  countryGiven: String? = Locale.getDefault().country
) : TextWatcher {

  private val phoneNumberUtil: PhoneNumberUtil

  private val formatter: AsYouTypeFormatter

  // Whether formatting is stopped because a separator was edited.
  private var isFormattingStopped = false

  // Whether or not we're in the middle of a reformat.
  private var isFormatting = false

  private var isPendingReformat = false

  init {
    if (countryGiven == null) {
      val message = arrayOfNulls<Any>(1)
      decodeString(
        TextUtils.indexOf("", '0', 0) + 17,
        24 - Color.blue(0),
        TextUtils.getOffsetBefore("", 0) + 154,
        false,
        "",
        message
      )
      throw IllegalArgumentException((message[0] as String).intern())
    }
    phoneNumberUtil = PhoneNumberUtil.createInstance(context)
    formatter = phoneNumberUtil.getAsYouTypeFormatter(countryGiven)
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    // Skip while reformatting or while formatting is stopped.
    if (!isFormatting &&
      !isFormattingStopped
    ) {
      // Deleting a separator stops formatting.
      if (count > 0 &&
        hasSeparatorInRange(s, start, count)
      ) {
        resetFormatter()
      }
    }
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Inserting a separator stops formatting as well.
    if (!isFormatting &&
      !isFormattingStopped &&
      count > 0 &&
      hasSeparatorInRange(s, start, count)
    ) {
      resetFormatter()
    }
  }

  @Synchronized
  override fun afterTextChanged(s: Editable) {
    // While formatting is stopped, only a text of length one lets it resume.
    if (isFormattingStopped) {
      isFormattingStopped = s.length != 1
      return
    }

    // Do not reformat if we are currently formatting
    if (isFormatting) {
      return
    }

    val formatted = formatNumber(s, Selection.getSelectionEnd(s))
    if (formatted != null) {
      val rememberedPos = formatter.rememberedPosition

      isFormatting = true
      s.replace(0, s.length, formatted, 0, formatted.length)
      if (formatted == s.toString()) {
        Selection.setSelection(s, rememberedPos)
      }
      isFormatting = false
    }
  }

  /**
   * Formats a string containing a phone number.
   *
   * @param s                  the string to format
   * @param cursor             the current cursor position in the string
   * @return the formatted text, or null if it holds no non-separator character
   */
  private fun formatNumber(s: CharSequence, cursor: Int): String? {
    var next: String? = null
    // Index of the character just left of the cursor.
    val manualCursor = cursor - 1
    var curChar: Char = '\u0000'
    var manualCursorFound = false

    formatter.clear()

    for (i in s.indices) {
      val nextChar = s[i]
      if (PhoneNumberUtils.isNonSeparator(nextChar)) {
        if (curChar != '\u0000') {
          next = formatDigit(curChar, manualCursorFound)
          manualCursorFound = false
        }
        curChar = nextChar
      }
      if (i == manualCursor) {
        manualCursorFound = true
      }
    }

    return if (curChar != '\u0000') formatDigit(curChar, manualCursorFound) else next
  }

  /**
   * Stops formatting and clears the formatter state.
   */
  private fun resetFormatter() {
    isFormattingStopped = true
    formatter.clear()
  }

  /**
   * Passes a single character to the formatter and returns its output.
   *
   * @param nextChar           the next digit to place into the formatter
   * @param hasCursor          whether this is the last digit at or before the cursor
   */
  private fun formatDigit(nextChar: Char, hasCursor: Boolean): String {
    return if (hasCursor) {
      formatter.inputDigitAndRememberPosition(nextChar)
    } else {
      formatter.inputDigit(nextChar)
    }
  }

  /**
   * Tests if there are any separator characters in the sub-string specified by the start
   * and count params.
   */
  private fun hasSeparatorInRange(s: CharSequence, start: Int, count: Int): Boolean {
    val end = start + count
    for (i in start until end) {
      if (!PhoneNumberUtils.isNonSeparator(s[i])) {
        return true
      }
    }
    return false
  }

  companion object {
    private var incodeTag3Local: Int = 0
    private var incodeTag4Local = 0
    private var mVerificationResource: ByteArray? = null

    init {
      initEncodedStrings()
      initSeed()
    }

    private fun initSeed() {
      incodeTag3Local = 810812742
    }

    private fun initEncodedStrings() {
      mVerificationResource = byteArrayOf()
      incodeTag4Local = 6
    }

    /** Decodes an obfuscated string literal into [out]. */
    private fun decodeString(
      shift: Int,
      length: Int,
      offset: Int,
      reverse: Boolean,
      encoded: String?,
      out: Array<Any?>
    ) {
      val source = encoded?.toCharArray()
      val state = DecodeState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val index = state.index
        state.current = source!![index]
        val shifted = (offset + state.current.code).toChar()
        result[index] = shifted
        val decoded: Char = try {
          val map = DecoderRegistry.methodCache
          var method = map[-1785762112]
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val decoderClass = DecoderRegistry.loadClass(
              Color.blue(0) + 1107,
              (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
              ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 41992).toChar()
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 1, 0, name)
            method = decoderClass.getMethod(
              name[0] as String,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType
            )
            map[-1785762112] = method
          }
          (method as Method).invoke(null, shifted.code, incodeTag3Local) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        result[index] = decoded
        // Advances the decoding state.
        try {
          val map = DecoderRegistry.methodCache
          var method = map[-1166800298]
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val registryClass = DecoderRegistry.loadClass(
              Color.green(0) + 2290,
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31,
              (View.MeasureSpec.getMode(0) + 39642).toChar()
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeName(0, 0, 0, name)
            method = registryClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
            map[-1166800298] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      if (shift > 0) {
        // Rotates the decoded characters by the shift.
        state.shift = shift
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
      }
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val index = state.index
          reversed[index] = result[length - index - 1]
          try {
            val map = DecoderRegistry.methodCache
            var method = map[-1166800298]
            if (method == null) {
              val registryClass = DecoderRegistry.loadClass(
                2289 - TextUtils.lastIndexOf("", '0', 0, 0),
                31 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (TextUtils.indexOf("", "") + 39642).toChar()
              ) as Class<*>
              val name = arrayOfNulls<Any>(1)
              decodeName(0, 0, 0, name)
              method = registryClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
              map[-1166800298] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        result = reversed
      }
      out[0] = String(result)
    }

    /** Decodes the name of a reflected method from [mVerificationResource] into [out]. */
    private fun decodeName(first: Int, second: Int, count: Short, out: Array<Any?>) {
      val size = count * 2 + 1
      val data = mVerificationResource
      var value = 100 - second
      var position = first * 2 + 4
      val bytes = ByteArray(size)
      val last = size - 1
      var index: Int
      if (data == null) {
        val start = position
        position++
        value = start + -last
        index = 0
      } else {
        index = 0
      }
      while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
          // Each byte becomes the low byte of a char, the high byte is zero.
          out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
          return
        }
        index++
        val delta = data!![position]
        position++
        value += -delta
      }
    }
  }
}

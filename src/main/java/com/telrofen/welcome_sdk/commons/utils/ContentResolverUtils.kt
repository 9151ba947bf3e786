/*
 * Reads Android content URIs. readUriBody loads all of a URI's bytes into an OkHttp RequestBody,
 * and queryDisplayName reads one text column from the first row of a query, falling back to a
 * default. The media type, column name and default are not literals: each comes from
 * decryptString, which returns its result in args[0] and transforms each character through methods
 * found by reflection, cached in ReflectionCache and named by decodeName from stringTable. The
 * top-level counters are shared by every function here.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.decoder.runtime.DecoderState
import com.decoder.runtime.reflect.ReflectionCache

import java.io.FileNotFoundException
import java.io.InputStream
import java.lang.reflect.Method

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Read by decodeName: after the first byte, each output byte is the previous one minus the next
 * entry.
 */
private var stringTable: ByteArray? = byteArrayOf()

private val tableSize: Int = 153

private var counterPrimary: Int = 0

private var counterSecondary: Int = 1

private var stateA: Int = 1

private var stateB: Int = 0

/**
 * Combined with a fixed mask and XORed into every per-character value in the first pass.
 */
private var charKey: Long = -7027859783960339819L

/** Decodes an obfuscated string and stores the result in args[0]. */
private fun decryptString(string: String?, key: Int, args: Array<Any?>) {
  var counter = counterPrimary
  counterSecondary = (counter + 39) % 128
  val chars: CharArray
  if (string == null) {
    chars = string as CharArray
  } else {
    counter += 91
    counterSecondary = counter % 128
    if (counter % 2 == 0) {
      string.toCharArray()
      throw NullPointerException()
    }
    chars = string.toCharArray()
  }
  // Key and index travel to the reflected methods in this object; neither loop increments index
  // itself, so progress depends on those calls advancing it.
  val state = DecoderState()
  state.key = key
  val decodedLength: Int = chars.size
  // One long per input character, so the result has exactly as many characters as the input.
  val decodedCharset: LongArray = LongArray(decodedLength)
  state.index = 0
  var error: Throwable? = null
  // Two passes: while index is inside the input, each char becomes a masked long; once index
  // reaches the end, it is reset and the longs become chars again.
  outer@ while (true) {
    val position = state.index
    if (position >= chars.size) {
      val decodedStringBuilder: CharArray = CharArray(decodedLength)
      state.index = 0
      while (true) {
        val i = state.index
        if (i >= chars.size) {
          val result = String(decodedStringBuilder)
          counterSecondary = (counterPrimary + 119) % 128
          args[0] = result
          return
        }
        val step = counterSecondary + 59
        counterPrimary = step % 128
        if (step % 2 != 0) {
          decodedStringBuilder[i] = decodedCharset[i].toInt().toChar()
          try {
            val cache = ReflectionCache.methodCache
            var method = cache[-1961731473]
            if (method == null) {
              val owner = ReflectionCache.resolveClass(
                KeyEvent.getModifierMetaStateMask().toByte() + 1074,
                34 - (Process.myPid() shr 22),
                KeyEvent.normalizeMetaState(0).toChar()
              ) as Class<*>
              val first: Byte = 0
              val second: Byte = first
              val name = arrayOfNulls<Any>(1)
              decodeName(first, second.toShort(), second.toInt(), name)
              method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
              cache[-1961731473] = method
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            error = e
            break@outer
          }
          throw NullPointerException()
        }
        // toInt().toChar() keeps the low 16 bits of each long.
        decodedStringBuilder[i] = decodedCharset[i].toInt().toChar()
        try {
          // The method is resolved once, through ReflectionCache.resolveClass and decodeName, and
          // stored under a fixed cache key shared by every call site, so whichever path fills it
          // first supplies it to all.
          val cache = ReflectionCache.methodCache
          var method = cache[-1961731473]
          if (method == null) {
            val owner = ReflectionCache.resolveClass(
              1073 - View.getDefaultSize(0, 0),
              33 - TextUtils.lastIndexOf("", '0', 0),
              TextUtils.indexOf("", "", 0, 0).toChar()
            ) as Class<*>
            val first: Byte = 0
            val second: Byte = first
            val name = arrayOfNulls<Any>(1)
            decodeName(first, second.toShort(), second.toInt(), name)
            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            cache[-1961731473] = method
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          error = e
          break@outer
        }
      }
    } else {
      val c = chars[position]
      // The result must be a Long; any other type fails the cast and leaves through the error
      // path.
      val longValue: Long = try {
        val cache = ReflectionCache.methodCache
        var method = cache[-962462024]
        if (method == null) {
          val owner = ReflectionCache.resolveClass(
            AndroidCharacter.getMirror('0').code + 890,
            43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            (TextUtils.getTrimmedLength("") + 54622).toChar()
          ) as Class<*>
          val first: Byte = 0
          val second: Byte = first
          val name = arrayOfNulls<Any>(1)
          decodeName(first, second.toShort(), (second + 1).toByte().toInt(), name)
          method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
          cache[-962462024] = method
        }
        (method as Method).invoke(null, c.code, state, state) as Long
      } catch (e: Throwable) {
        error = e
        break@outer
      }
      decodedCharset[position] = longValue xor (charKey xor 0x4ecb6a85665d8a6cL)
      try {
        val cache = ReflectionCache.methodCache
        var method = cache[-1961731473]
        if (method == null) {
          val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
          val owner = ReflectionCache.resolveClass(
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1072,
            Gravity.getAbsoluteGravity(0, 0) + 34,
            View.MeasureSpec.getMode(0).toChar()
          ) as Class<*>
          val first: Byte = 0
          val second: Byte = first
          val name = arrayOfNulls<Any>(1)
          decodeName(first, second.toShort(), second.toInt(), name)
          method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
          cache[-1961731473] = method
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        error = e
        break@outer
      }
    }
  }
  // Any Throwable from the reflective steps ends both loops; its cause is rethrown when present,
  // so an exception raised inside an invoked method surfaces without its InvocationTargetException
  // wrapper.
  val cause = error!!.cause
  if (cause != null) {
    throw cause
  }
  throw error
}

/** Builds a reflective method name from the byte table and stores it in out[0]. */
private fun decodeName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
  // The start value comes from third, the length from second and the first table offset from
  // first.
  var value = 116 - third * 5
  val size = 1 - second * 4
  var offset = 4 - first * 4
  val table = stringTable
  val bytes = ByteArray(size)
  val last = size - 1
  var index: Int
  if (table == null) {
    val start = offset
    offset++
    value = start + -last
    index = 0
  } else {
    index = 0
  }
  // Writes the current value, stops after size bytes, otherwise subtracts the next table entry; a
  // one-byte result never reads the table, and every byte becomes a char from 0 to 255.
  while (true) {
    bytes[index] = value.toByte()
    if (index == last) {
      out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
      return
    }
    index++
    val delta = table!![offset]
    offset++
    value += -delta
  }
}

/**
 * Returns null when the provider gives no stream or reports FileNotFoundException; other
 * exceptions propagate. The whole content is read into memory before the body is built.
 */
fun ContentResolver.readUriBody(uri: Uri): RequestBody? {
    stateA = (stateB + 71) % 128
    val stream: InputStream = try {
        if ((stateB + 71) % 2 != 0) {
            openInputStream(uri) ?: return null
        } else {
            openInputStream(uri)
            throw NullPointerException()
        }
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        return null
    }
    val body: RequestBody = try {
        // Closes the stream before rethrowing on failure; the success path closes it after the
        // body is built.
        val content = try {
            val bytes = stream.readBytes()
            val complexToFloat = TypedValue.complexToFloat(0)
            val key = 30211 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val args = arrayOfNulls<Any>(1)
            decryptString("", key, args)
            // toMediaTypeOrNull returns null for a string OkHttp cannot parse, and the body is
            // then built with no content type instead of failing.
            val mediaType = (args[0] as String).intern().toMediaTypeOrNull()
            bytes.toRequestBody(mediaType)
        } catch (e: Throwable) {
            stream.close()
            throw e
        }
        stream.close()
        content
    } catch (e: FileNotFoundException) {
        Timber.e(e)
        return null
    }
    stateA = (stateB + 55) % 128
    return body
}

/**
 * Returns the first row's value of one column, or default when there is no cursor, the column is
 * absent, there are no rows or the value is null; a cursor that has the column but zero rows fails
 * moveToFirst and yields default.
 */
private fun queryColumnString(
    contentResolver: ContentResolver,
    uri: Uri,
    default: String
): String {
    val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
    if (cursor != null) {
        val result: String = try {
            val key = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17401
            val args = arrayOfNulls<Any>(1)
            decryptString("", key, args)
            var columnIndex: Int? = cursor.getColumnIndex((args[0] as String).intern())
            val found: Boolean
            // The || short-circuits, so moveToFirst runs only when the column exists.
            if (columnIndex == -1 || !cursor.moveToFirst()) {
                found = false
            } else {
                stateB = (stateA + 25) % 128
                found = true
            }
            if (!found) {
                columnIndex = null
            } else {
                stateA = (stateB + 91) % 128
            }
            val value: String?
            if (columnIndex != null) {
                value = cursor.getString(columnIndex)
                stateA = (stateB + 109) % 128
            } else {
                value = null
            }
            if (value == null) {
                stateB = (stateA + 25) % 128
                default
            } else {
                value
            }
        } catch (e: Throwable) {
            // The cursor is closed on both the failure path and the success path below.
            cursor.close()
            throw e
        }
        cursor.close()
        return result
    }
    return default
}

/**
 * The fallback passed as default comes from decryptString, so any failed lookup returns that fixed
 * string rather than null.
 */
fun ContentResolver.queryDisplayName(uri: Uri): String {
    stateB = (stateA + 99) % 128
    val name: Any?
    if ((stateA + 99) % 2 != 0) {
        val key = 63559 % KeyEvent.keyCodeFromString("")
        val args = arrayOfNulls<Any>(1)
        decryptString("", key, args)
        name = args[0]
    } else {
        val key = 63559 - KeyEvent.keyCodeFromString("")
        val args = arrayOfNulls<Any>(1)
        decryptString("", key, args)
        name = args[0]
    }
    return queryColumnString(this, uri, (name as String).intern())
}

/*
 * Runs the repository's custom watchlist processing on the IO scheduler and hands the outcome to
 * the view on the Android main thread, turning an error into an ERROR result after logging it.
 * Subscriptions live in one CompositeDisposable that onDestroy disposes, so results stop reaching
 * the view after destruction. publishResult sends results to the custom watchlist bus of the
 * IncodeWelcome singleton. The companion builds the log text from a stored char table through
 * static transforms found by reflection and cached in MethodLookup.cache under fixed integer keys,
 * with decodeName building the method names from a seed byte array.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecodeCursor
import com.guard.strings.lookup.MethodLookup
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import timber.log.Timber

class CustomWatchlistPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: CustomWatchlistContract.View
) : BaseModulePresenter(view), CustomWatchlistContract.Presenter {

    /**
     * Holds every subscription started here; once disposed, RxJava disposes anything added later
     * right away, so calls after onDestroy do no work.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * A completed call always reports ResultCode.SUCCESS and carries the response's isSuccess
     * flag, so an isSuccess of false still arrives with the SUCCESS code.
     */
    override fun processCustomWatchlist() {
        disposables.add(
            repository.processCustomWatchlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { success ->
                        view.onCustomWatchlistProcessed(CustomWatchlistResult(
                            ResultCode.SUCCESS, success.isSuccess
                        ))
                    },
                    { error ->
                        val message = arrayOfNulls<Any>(1)
                        // decode writes its string into the single slot of message, which the next
                        // line casts to String.
                        decode("", true, intArrayOf(), message)
                        Timber.d(error, (message[0] as String).intern())
                        view.onCustomWatchlistProcessed(CustomWatchlistResult(
                            ResultCode.ERROR
                        ))
                    }
                )
        )
    }

    /**
     * Forwards to the base-class overload, choosing the custom watchlist bus as the destination.
     */
    public override fun publishResult(result: CustomWatchlistResult) {
        publishResult(
            IncodeWelcome
                .getInstance()
                .getCustomWatchlistBus(),
            result
        )
    }

    companion object {
        /**
         * Source table for decode; when null, the per-char mapping is skipped and the copy reads
         * from null.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Seed bytes for decodeName; each byte after the first is a running sum over these
         * entries.
         */
        private var nameBytes: ByteArray? = byteArrayOf()

        // Rebuilds an encoded string: maps each char through reflectively resolved transforms,
        // then rotates, optionally reverses and shifts the result.
        private fun decode(data: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // ISO-8859-1 turns each char into one byte, so bytes[i] lines up with position i of
            // the copied chars.
            val bytes = data?.toByteArray(Charsets.ISO_8859_1)
            val cursor = DecodeCursor()
            // params holds offset, length, shift and rotation at indices 0 to 3.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val value: Char
                    try {
                        // The resolved Method is cached under this key, so the class and name
                        // lookup happens only on the first char of the first call.
                        var method = MethodLookup.cache.get(2145692557)
                        if (method == null) {
                            val type = MethodLookup.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2419,
                                20 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(1, -1, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodLookup.cache.put(2145692557, method)
                        }
                        value = (method as Method).invoke(null, source[i].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target in
                        // InvocationTargetException; rethrowing the cause shows callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Takes length chars starting at offset; offset + length must not exceed the table
            // size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    val current = chars[position]
                    val value: Char
                    // A byte equal to 1 picks the second transform and any other value picks the
                    // first; both take the current char and the previously produced char, so each
                    // output depends on the one before it.
                    if (bytes[position].toInt() != 1) {
                        try {
                            var method = MethodLookup.cache.get(-223392856)
                            if (method == null) {
                                val type = MethodLookup.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L) + 368,
                                    View.MeasureSpec.getSize(0) + 18,
                                    View.getDefaultSize(0, 0).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, -1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodLookup.cache.put(-223392856, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodLookup.cache.get(-1005336607)
                            if (method == null) {
                                val type = MethodLookup.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 2234,
                                    18 - TextUtils.lastIndexOf("", '0', 0),
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodLookup.cache.put(-1005336607, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = value
                    // Read before the cursor moves, so this is the char just written and feeds the
                    // next position's transform.
                    previous = decoded[cursor.index]
                    try {
                        var method = MethodLookup.cache.get(2023280996)
                        if (method == null) {
                            // The cursor is passed as both arguments of a reflectively resolved
                            // static call; the loop ends only when that call moves cursor.index to
                            // length or beyond.
                            method = (MethodLookup.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 142,
                                44 - KeyEvent.keyCodeFromString(""),
                                KeyEvent.keyCodeFromString("").toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodLookup.cache.put(2023280996, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
                // as copy[0..2) moves to index 3 and copy[2..5) to index 0.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                var i = 0
                while (true) {
                    // Index goes through cursor.index and is read back each step; the loop stops
                    // when that value reaches length.
                    cursor.index = i
                    i = cursor.index
                    if (i >= length) {
                        break
                    }
                    reversed[i] = chars[length - i - 1]
                    i++
                }
                chars = reversed
            }
            if (shift > 0) {
                var i = 0
                while (true) {
                    cursor.index = i
                    i = cursor.index
                    if (i >= length) {
                        break
                    }
                    // Subtracts shift from each char code, so 'd' with shift 3 becomes 'a'.
                    chars[i] = chars[i] - params[2]
                    i++
                }
            }
            out[0] = String(chars)
        }

        // Builds a method name from the seed bytes.
        private fun decodeName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
            // The first output byte is 110 minus first, plus size - 1 when there are no seed
            // bytes.
            var value = 110 - first
            var index = second + 4
            // Output length is 1 - 4 * third, so third 0 yields one byte and third -1 yields five.
            val size = 1 - third * 4
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
            }
            var position = 0
            while (true) {
                // Incremented before the read, so the first seed byte used is at index second + 5.
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte maps to one char under ISO-8859-1, and toByte keeps only the low 8
                    // bits of the running sum.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source!![index]
                position = next
            }
        }
    }
}

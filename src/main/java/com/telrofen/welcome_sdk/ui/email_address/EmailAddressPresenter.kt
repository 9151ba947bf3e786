/*
 * Submits an email address and reports the outcome to a result subject or a listener. submitEmail
 * either publishes success at once or sends the address through the repository on an IO thread and
 * handles the reply on the main thread. On success it either asks the listener for OTP
 * verification or publishes a success result. On failure it logs a message that decodeString
 * builds at runtime, then shows a retry prompt or publishes an error. decodeString turns each char
 * through a method found by reflection and cached in ReflectionCache.methods, with method names
 * built by decodeName.
 */
package com.telrofen.welcome_sdk.ui.email_address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.Subject
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.EmailAddressResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.obfuscation.strings.DecoderState
import com.obfuscation.strings.reflect.ReflectionCache
import timber.log.Timber
import java.lang.reflect.Method

class EmailAddressPresenter(
    private val repository: IncodeWelcomeRepository,
    private val publisher: Subject<EmailAddressResult>,
    private val listener: EmailAddressFragment.Listener,
    private val view: EmailAddressContract.View,
    private val skipEmailSubmission: Boolean,
    private val isOtpVerificationEnabled: Boolean
) : BaseModulePresenter(view), BasePresenter {

    /**
     * Holds every repository subscription so that onDestroy can cancel them all together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Disposing cancels any addEmail call still in flight, so its callbacks cannot reach the view
     * once the presenter is destroyed; anything added after this is disposed straight away.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Passes this presenter's publisher to the inherited publishResult overload.
     */
    private fun publishResult(result: EmailAddressResult) {
        publishResult(publisher, result)
    }

    fun submitEmail(email: String) {

        // The button is turned back on only by doFinally, so on the skip path it stays disabled
        // after success is published.
        view.enableContinueButton(false)

        // With submission skipped, the repository is never called and the address is reported as
        // successful without being checked.
        if (skipEmailSubmission) {
            publishResult(EmailAddressResult(code = ResultCode.SUCCESS, emailAddress = email))
            return
        }

        // Work runs on the io scheduler and results come back on the Android main thread, so the
        // view calls below happen on the UI thread.
        disposables.add(
            repository
                .addEmail(email, isOtpVerificationEnabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.enableContinueButton(true) }
                .subscribe(
                    { resp ->
                        if (resp.isSuccess) {
                            // When OTP is enabled the result is not published here; the flow goes
                            // on through the listener, which gets the email.
                            if (isOtpVerificationEnabled) {
                                listener.onEmailProvidedOtpRequired(email)
                            } else {
                                publishResult(EmailAddressResult(code = ResultCode.SUCCESS, emailAddress = email))
                            }
                        }
                    },
                    { ex ->
                        if (ex.isNoConnectivityException()) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val message = arrayOfNulls<Any>(1)
                            // Fills message[0] with the text that is logged below; every argument
                            // is computed from platform calls rather than given as a literal.
                            decodeString(
                                2 - View.MeasureSpec.getSize(0),
                                44 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                                AndroidCharacter.getMirror('0').code + 174,
                                true,
                                "",
                                message
                            )
                            // The cast holds because decodeString always stores a String in out[0]
                            // unless it throws first.
                            Timber.e(ex, (message[0] as String).intern())
                            // The retry callback calls submitEmail again with the same address, so
                            // the button is disabled again and the whole flow repeats.
                            view.showNoNetworkMessage { submitEmail(email) }
                        } else {
                            val minVolume = AudioTrack.getMinVolume()
                            val message = arrayOfNulls<Any>(1)
                            decodeString(
                                View.MeasureSpec.getMode(0) + 8,
                                18 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                221 - (ViewConfiguration.getTapTimeout() shr 16),
                                false,
                                "",
                                message
                            )
                            Timber.e(ex, (message[0] as String).intern())
                            // Any error other than lost connectivity ends the flow and publishes
                            // ERROR together with the exception.
                            publishResult(EmailAddressResult(exception = ex, code = ResultCode.ERROR))
                        }
                    }
                )
        )
    }

    private companion object {
        // Key handed to the per-character transform of decodeString.
        private const val CHAR_KEY = 810812927

        // Seed for the name of the per-character transform method.
        private const val NAME_SEED = 253

        private val nameBytes: ByteArray? = byteArrayOf()

        /** Rebuilds an obfuscated string and stores it in out[0]. */
        private fun decodeString(
            shift: Int,
            length: Int,
            offset: Int,
            reverse: Boolean,
            encoded: String?,
            out: Array<Any?>
        ) {
            val source = encoded?.toCharArray()
            val state = DecoderState()
            // Each of the length chars is read from encoded, so encoded must hold at least length
            // chars.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                // Adds offset to the char code; toChar keeps only the low 16 bits of the sum.
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                // Replaces the shifted char with what the reflected transform returns for that
                // code and CHAR_KEY.
                result[index] = try {
                    val methodCache = ReflectionCache.methods
                    var transform = methodCache[-1785762112]
                    // The method is resolved only on the first call and then cached under its key,
                    // so later chars and later calls skip the class and name lookup.
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass(
                            1107 - (ViewConfiguration.getScrollBarSize() shr 8),
                            19 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (41992 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>
                        // first keeps only the low two bits of NAME_SEED, and second is one less
                        // than first.
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-1785762112] = transform
                    }
                    (transform as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (error: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the inner cause
                    // is thrown instead.
                    rethrowUnwrapped(error)
                }
                // Moves state.index on to the next character.
                try {
                    val methodCache = ReflectionCache.methods
                    var advance = methodCache[-1166800298]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            2290 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            ImageFormat.getBitsPerPixel(0) + 32,
                            (View.resolveSize(0, 0) + 39642).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1166800298] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (error: Throwable) {
                    rethrowUnwrapped(error)
                }
            }
            // Rotates left by shift chars: with length 5 and shift 2, "abcde" becomes "cdeab".
            // shift must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps apply in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // Reads from the far end of the already rotated result.
                    reversed[index] = result[length - index - 1]
                    // Moves state.index on to the next character.
                    try {
                        val methodCache = ReflectionCache.methods
                        var advance = methodCache[-1166800298]
                        if (advance == null) {
                            val owner = ReflectionCache.loadClass(
                                Process.getGidForName("") + 2291,
                                30 - TextUtils.indexOf("", '0'),
                                (TextUtils.indexOf("", "", 0) + 39642).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1166800298] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (error: Throwable) {
                        rethrowUnwrapped(error)
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Builds a reflected method name from nameBytes and stores it in out[0]. */
        private fun decodeName(seed: Int, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
            // value is the first byte written, and each later byte is the previous value minus the
            // next byte of nameBytes.
            var value = 100 - seed
            var position = 3 - offsetKey * 3
            // With a lengthKey of 0 the name is one byte long, so the loop returns before it reads
            // nameBytes.
            val length = 1 - lengthKey * 4
            val source = nameBytes
            val result = ByteArray(length)
            if (source == null) {
                value += -position
            }
            var count = 0
            while (true) {
                position++
                val next = count + 1
                result[count] = value.toByte()
                // Returns once length bytes are written; each byte is widened to a char whose high
                // byte is zero.
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![position]
                count = next
            }
        }

        /**
         * Throws the cause when there is one and the original error otherwise; the Nothing return
         * type lets the catch blocks above serve as expressions.
         */
        private fun rethrowUnwrapped(error: Throwable): Nothing {
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}

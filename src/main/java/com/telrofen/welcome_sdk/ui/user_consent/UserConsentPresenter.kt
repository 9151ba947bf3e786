/*
 * Sends the user's consent choice through the repository and turns the outcome into a
 * UserConsentResult posted on the user-consent bus. submitUserConsent builds a listener and hands
 * it to uploadUserConsent. uploadUserConsent runs the request on the IO scheduler and calls the
 * listener back on the main thread. The listener maps a success, a failed response or an error to
 * SUCCESS, USER_CANCELLED or ERROR. Subscriptions live in one CompositeDisposable that onDestroy
 * disposes, and a companion object rebuilds the logged error text at runtime from tables through
 * methods found by reflection.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.DecoderState
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.UserConsentResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import timber.log.Timber

internal class UserConsentPresenter(private val repository: IncodeWelcomeRepository, view: UserConsentContract.View) :
    UserConsentContract.Presenter,
    BaseModulePresenter(view) {

    /**
     * Holds every upload subscription so onDestroy can cancel pending requests; after disposal,
     * any subscription added here is disposed at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Once disposed, pending uploads stop delivering callbacks, so no result is published for
        // them.
        disposables.dispose()
    }

    /**
     * The upload happens whether proceed is true or false, so a refusal is still sent; proceed
     * only chooses which result a successful upload publishes.
     */
    override fun submitUserConsent(interactionId: String, hint: String, proceed: Boolean) {
        val listener = object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                if (proceed) {
                    // Passes a null error and true as the third argument, unlike the cancelled and
                    // error branches.
                    publishResult(UserConsentResult(ResultCode.SUCCESS, null, true))
                } else {
                    publishResult(UserConsentResult(ResultCode.USER_CANCELLED))
                }
            }

            override fun onError(e: Throwable?) {
                // Covers both a thrown error and a response whose isSuccess is false, so every
                // failure surfaces as ERROR carrying the throwable.
                publishResult(UserConsentResult(ResultCode.ERROR, e))
            }
        }
        uploadUserConsent(interactionId, hint, proceed, listener)
    }

    private fun uploadUserConsent(
        interactionId: String,
        hint: String,
        proceed: Boolean,
        listener: IncodeWelcome.AddDataListener
    ) {
        // subscribeOn moves the request to the IO scheduler and observeOn brings the callbacks to
        // the main thread, so the listener and the publish calls run on the UI thread.
        disposables.add(
            repository.addUserConsent(interactionId, hint, proceed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseSuccess ->
                    if (response.isSuccess) {
                        listener.onSuccess()
                    } else {
                        // A completed call whose body reports failure becomes an
                        // IllegalStateException holding the response text, so callers handle it
                        // like any other error.
                        listener.onError(IllegalStateException(response.toString()))
                    }
                }, { e ->
                    val key = (Color.argb(0, 0, 0, 0) + 21041).toChar()
                    // length and offset come from the same mask byte b, so offset + length = (-1 -
                    // b) + (b + 26) = 25 and the decoded slice always ends at table index 24.
                    val length = KeyEvent.getModifierMetaStateMask().toByte() + 26
                    val offset = -1 - KeyEvent.getModifierMetaStateMask().toByte()
                    // The rebuilt message is interned and logged with the throwable before the
                    // error reaches the listener.
                    Timber.e(e, decode(key, length, offset).intern())
                    listener.onError(e)
                })
        )
    }

    private fun publishResult(result: UserConsentResult) {
        // Delegates to BaseModulePresenter with the singleton's userConsentBus as the target.
        publishResult(IncodeWelcome.getInstance().userConsentBus, result)
    }

    private companion object {
        private val charTable: CharArray = charArrayOf()
        private val nameTable: ByteArray? = byteArrayOf()
        private const val KEY = 5662756331589253916L

        // Rebuilds an encoded string from the char table through reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int): String {
            // state.index is the loop counter, but it only moves when the reflected advance method
            // runs with state, so both loops depend on that call to finish.
            val state = DecoderState()
            // The first pass fills values per position, and the second pass turns them into
            // characters.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = charTable[offset + position]
                try {
                    val cache = ReflectionCache.methodCache
                    // Each reflected method is cached under a fixed integer key; on a miss its
                    // class is loaded and the method is stored, so later positions and later calls
                    // skip the lookup.
                    var charToLong = cache[1653686683]
                    if (charToLong == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 1652,
                            ExpandableListView.getPackedPositionGroup(0L) + 19,
                            ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>
                        charToLong = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        cache[1653686683] = charToLong
                    }
                    val encodedValue = (charToLong as Method).invoke(null, encoded.code) as Long

                    var mix = cache[1765306391]
                    if (mix == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2466,
                            45 - TextUtils.indexOf("", "", 0, 0),
                            (TextUtils.indexOf("", '0', 0) + 35595).toChar()
                        ) as Class<*>
                        mix = owner.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1765306391] = mix
                    }
                    // Each value mixes the converted char, its position, KEY and the code of the
                    // key argument, so equal chars at different positions give different results.
                    values[position] = (mix as Method).invoke(null, encodedValue, position.toLong(), KEY, key.code) as Long

                    var advance = cache[-788874457]
                    if (advance == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            1652 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            67 - AndroidCharacter.getMirror('0').code,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the real failure.
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Only the low 16 bits of each Long survive the toInt().toChar() conversion.
                chars[position] = values[position].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    var advance = cache[-788874457]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            1652 - (Process.myTid() shr 22),
                            19 - View.resolveSize(0, 0),
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>
                        advance = owner.getMethod(decodeName(1, 0, 0), Any::class.java, Any::class.java)
                        cache[-788874457] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Rebuilds a reflective member name from the name table.
        private fun decodeName(seed: Short, size: Int, start: Byte): String {
            // With size 0, length is 1 and last is 0, so the loop writes one byte and returns
            // before it reads the table.
            var tableIndex = 4 - start * 4
            val length = size * 4 + 1
            val table = nameTable
            var value = 101 - seed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = tableIndex - value
                tableIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of a
                    // sign-extended value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value -= table!![tableIndex]
                tableIndex++
            }
        }
    }
}

/*
 * Sends a tax ID to the repository for validation on the IO scheduler, shows the validity on the
 * UI thread, then waits two seconds before choosing between going back to input, offering a
 * network retry, or publishing a result on the bus. A retry counter shared by the success and
 * error paths caps how often the user is sent back: once it reaches three, the outcome is
 * published. The error path builds its log message with a block routine in the companion object,
 * which looks up helper methods by integer ids through ReflectionCache and caches them. onDestroy
 * disposes all pending requests.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.support.crypto.CipherState
import com.support.crypto.loader.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * The default schedulers run the request on the RxJava IO pool and the view callbacks on the
 * Android main thread; passing other schedulers changes both.
 */
class ValidatingTaxIdPresenter(
    private val view: ValidatingTaxIdContract.ValidatingTaxIdView,
    private val repository: IncodeWelcomeRepository,
    private val bus: Subject<TaxIdValidationResult>,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseModulePresenter(view) {

    /**
     * Lives as long as the presenter and is never reset here. It is bumped on every successful
     * response, valid or not, and on HTTP 400 errors.
     */
    private var numberOfRetries = 0
    private val disposables = CompositeDisposable()
    /**
     * Because the counter is incremented before this is read, the first and second counted
     * attempts (1 < 3, 2 < 3) still allow a retry, and the third (3 < 3 is false) leads to
     * publishing.
     */
    private val allowRetry
        get() = numberOfRetries < MAX_NUMBER_OF_RETRIES

    override fun onDestroy() {
        // Cancels any in-flight request or pending two-second delay, so no view or bus callback
        // fires afterwards. RxJava disposes anything added to an already disposed
        // CompositeDisposable right away, so later validateTaxId calls do nothing.
        disposables.dispose()
    }

    fun validateTaxId(taxId: String) {
        // The view gets the validity as soon as the response arrives. The subscriber acts two
        // seconds later, which leaves the state visible before navigation.
        disposables.add(
            repository.validateRfc(taxId)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSuccess { view.updateUiState(it.valid) }
                .delay(2L, TimeUnit.SECONDS)
                .onErrorResumeNext { error: Throwable ->
                    Single.fromCallable {
                        // Connectivity failures leave the UI state alone because the subscriber
                        // shows a retry prompt for them. Every other error marks the state invalid
                        // first.
                        if (!error.isNoConnectivityException()) {
                            view.updateUiState(false)
                        }
                    }
                        .subscribeOn(uiScheduler)
                        .flatMap { Single.error<ResponseValidateRfc>(error).delay(2L, TimeUnit.SECONDS, true) }
                }
                .observeOn(uiScheduler)
                .subscribe(
                    { response: ResponseValidateRfc ->
                        numberOfRetries++
                        if (!response.valid && allowRetry) {
                            // An invalid tax ID with retries left sends the user back to correct
                            // it, and nothing is published.
                            view.goBackToTaxInputFragment()
                            return@subscribe
                        }
                        // ResultCode.SUCCESS is used both for a valid ID and for an invalid one
                        // once retries are exhausted; the boolean carries the verdict.
                        publishResult(
                            bus,
                            TaxIdValidationResult(ResultCode.SUCCESS, taxId, response.valid)
                        )
                    },
                    { throwable ->
                        val message = arrayOfNulls<Any>(1)
                        // The message is produced by decryptString into message[0], and its length
                        // comes from a value derived from ViewConfiguration.
                        decryptString(intArrayOf(), 30 - (ViewConfiguration.getLongPressTimeout() shr 16), message)
                        Timber.e(throwable, (message[0] as String).intern())
                        if (throwable.isNoConnectivityException()) {
                            view.showNoNetworkMessage {
                                // Retrying re-enters validateTaxId and adds a new subscription.
                                // Connectivity failures never touch numberOfRetries, so the user
                                // can retry them without limit.
                                validateTaxId(taxId)
                            }
                            return@subscribe
                        }
                        // Any error other than HTTP 400 sends the user back without counting it as
                        // an attempt.
                        if (!throwable.isHttpError(HTTP_BAD_REQUEST)) {
                            view.goBackToTaxInputFragment()
                            return@subscribe
                        }
                        // A 400 counts like an invalid response, so the third one publishes a
                        // result instead of navigating.
                        numberOfRetries++
                        if (allowRetry) {
                            view.goBackToTaxInputFragment()
                            return@subscribe
                        }
                        // With retries exhausted after 400 responses, the result reports the ID as
                        // not valid rather than as an error.
                        publishResult(bus, TaxIdValidationResult(ResultCode.SUCCESS, taxId, false))
                    }
                )
        )
    }

    private companion object {
        /**
         * Upper bound compared against numberOfRetries in allowRetry.
         */
        private const val MAX_NUMBER_OF_RETRIES = 3
        private const val HTTP_BAD_REQUEST = 400

        /**
         * Read by decodeName as a table of byte deltas. Indices 2 and 3 are also read directly to
         * get the name length and seed, so it needs at least four entries whenever a method lookup
         * misses the cache.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var keyData: IntArray? = intArrayOf()

        // Reflective failures are rethrown as their cause when one is present.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (throwable: Throwable) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // rethrowing the cause surfaces the real failure to callers.
                throw throwable.cause ?: throwable
            }

        // Block-decrypts an obfuscated string from data and stores the first length chars in out[0].
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // Each key is passed through a one-int reflective method that is looked up once and
            // then cached under the same id. The transformed copy replaces keys, and keyData
            // itself is left unchanged.
            var keys = keyData
            if (keys != null) {
                val source: IntArray = keys
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = unwrapping {
                        var method = ReflectionCache.methodCache.get(-520390477)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2271 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                19 - (ViewConfiguration.getTouchSlop() shr 8),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>
                            val bytes = nameBytes
                            val nameLength = (bytes!![2] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameLength.toInt(), bytes[3], name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-520390477, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    }
                }
                keys = transformed
            }
            // The round key array is sized from the transformed keys. The rounds below read
            // indices 0 to 17, so at least 18 keys are needed.
            val keyLength = keys!!.size
            val roundKeys = IntArray(keyLength)
            // The same transformation runs again on keyData, this time finding the class through
            // different platform-derived arguments. Its result is what gets copied into roundKeys.
            var sourceKeys = keyData
            if (sourceKeys != null) {
                val source: IntArray = sourceKeys
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    transformed[index] = unwrapping {
                        var method = ReflectionCache.methodCache.get(-520390477)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val classId = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2271
                            val nameId = AndroidCharacter.getMirror('0').code - 29
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                classId,
                                nameId,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                            ) as Class<*>
                            val bytes = nameBytes
                            val nameLength = (bytes!![2] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameLength.toInt(), bytes[3], name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(-520390477, method)
                        }
                        (method as Method).invoke(null, source[index]) as Int
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength)
            state.index = 0
            // Nothing in this method advances state.index. It is passed to the reflective call at
            // the end of each block, and the loop only exits when the index reaches data.size.
            while (true) {
                var position = state.index
                if (position >= data.size) {
                    // The output is cut to length chars, so length must not exceed data.size * 2.
                    out[0] = String(chars, 0, length)
                    return
                }
                // Each int holds two 16-bit chars, high half first. For example, 0x00410042 splits
                // into 0x0041 and 0x0042. Two ints make one 64-bit block.
                val first = data[position]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                // Rejoining the chars rebuilds the original ints as the left and right halves.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.reorderKeys(roundKeys)
                // Each round mixes the left half with one round key, runs it through the round
                // function, and combines the result through a reflective four-argument method to
                // form the new right half, swapping the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapping {
                        var method = ReflectionCache.methodCache.get(1371038762)
                        if (method == null) {
                            val classId = Drawable.resolveOpacity(0, 0) + 2099
                            val nameId = 18 - TextUtils.indexOf("", '0')
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                classId,
                                nameId,
                                (3383 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
                            ) as Class<*>
                            val nameLength = (nameBytes!![2] - 1).toByte()
                            val nameOffset = nameLength
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameOffset.toInt(), (nameOffset.toInt() or 0x39).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(1371038762, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After 16 rounds the halves are swapped once more and whitened with keys 16 and
                // 17.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                // reorderKeys runs before and after each block, so the key order seen by the next
                // block depends on both calls.
                CipherState.reorderKeys(roundKeys)
                // Each int yields two chars, so the output offset is twice the int index. chars
                // was sized data.size * 2 for this reason.
                val offset = state.index * 2
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                // This two-argument reflective call receives the cipher state after each block.
                unwrapping {
                    var method = ReflectionCache.methodCache.get(-581437594)
                    if (method == null) {
                        val classId = 2118 - View.resolveSizeAndState(0, 0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            classId,
                            43 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (16438 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                        ) as Class<*>
                        val nameLength = (nameBytes!![2] - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength, nameLength.toInt(), nameLength, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-581437594, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
        }

        // Rebuilds a reflective member name from nameBytes and stores it in out[0].
        private fun decodeName(count: Byte, offset: Int, seed: Byte, out: Array<Any?>) {
            // The output holds 1 - count * 4 bytes, so count must be zero or negative. For
            // example, count -2 with offset -2 gives 9 bytes, starting from position 10 in
            // nameBytes.
            var position = 4 - offset * 3
            val size = 1 - count * 4
            val source = nameBytes
            // Each next byte is the previous one minus the next delta from nameBytes. For example,
            // seed 0 starts at 65, and a delta of 1 then gives 64.
            var value = seed + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Without a table, the start value comes from the size and start position instead of
            // the seed. The loop below still dereferences the source on every later byte.
            if (source == null) {
                val start = position
                position++
                value = last + -start
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char from 0 to 255, so the name
                    // length equals the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = source!![position]
                position++
                value += -delta
            }
        }
    }
}

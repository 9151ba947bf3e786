/*
 * Runs the business verification step: form fields become an EKYBForm, the repository call runs on
 * the IO scheduler, and the outcome is shown on the view and published on the SDK's EKYB result
 * bus. Subscriptions live in one CompositeDisposable that onDestroy disposes, so responses
 * arriving after teardown are not delivered. The file also carries a block-cipher string decoder
 * that resolves static helper methods by reflection, caches them by integer id in ReflectionCache,
 * derives round keys from KEY_TABLE and decrypts int pairs into chars; the error path uses it to
 * build its log message.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.CipherState
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import timber.log.Timber
import java.lang.reflect.Method

class EKYBPresenter(private val view: EKYBContract.View, private val repository: IncodeWelcomeRepository) :
        BaseModulePresenter(view), EKYBContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun processFormFields(
        businessLegalName: String,
        legalID: String,
        companyPhone: String,
        companyWebsite: String,
        bankAccountNumber: String,
        bankAccountOwner: String,
        routingNumber: String,
        bankName: String,
        taxEntity: String
    ) {
        // The form is hidden and the spinner shown before the request starts, so the form stays
        // off screen while the call runs.
        view.hideForm()
        view.showProcessing()
        val businessDTO = EKYBForm(businessLegalName, legalID, companyPhone, companyWebsite, bankAccountNumber, bankAccountOwner, routingNumber, bankName, taxEntity)
        processForm(businessDTO)
    }

    private fun processForm(businessDTO: EKYBForm) {
        val obsResponse: Observable<ResponseEKYB> = repository.processEKYBChecks(businessDTO)
        // hideProcessing runs on the main thread for each emitted response before map extracts
        // results; on error this step is skipped, so handleError hides the spinner itself.
        val single = schedule(obsResponse).doOnNext { view.hideProcessing() }.map { it.results }
        // Adding the subscription to disposables ties this request's lifetime to the presenter;
        // each emitted response shows a successful result and publishes SUCCESS with the extracted
        // results.
        disposables.add(single
                .subscribe(
                        {
                            view.showResult(true)
                            publish(EKYBResult(ResultCode.SUCCESS, it))
                        },
                        {
                            handleError(it)
                        }
                ))
    }

    private fun schedule(n: Observable<ResponseEKYB>): Observable<ResponseEKYB> {
        // Network work runs on the IO pool, while doOnNext and both subscriber callbacks run on
        // the Android main thread, where the view calls must happen.
        return n.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun publish(result: EKYBResult) {
        // Results go to the bus held by the IncodeWelcome singleton, so listeners on getEKYBBus
        // receive both success and error outcomes.
        publishResult(IncodeWelcome.getInstance().getEKYBBus(), result)
    }

    private fun handleError(e: Throwable) {
        // The log message is built by decodeString at call time rather than kept as a literal; its
        // length argument depends on the calling thread id.
        Timber.e(e, decodeString(intArrayOf(), 28 - (android.os.Process.myTid() shr 22)).intern())
        // Connectivity failures also show the network message; every error still hides the
        // spinner, shows a failed result and publishes ResultCode.ERROR with no payload.
        if (e is NoConnectivityException)
            view.showNoNetworkMessage()
        view.hideProcessing()
        view.showResult(false)
        publish(EKYBResult(ResultCode.ERROR))
    }

}

// Encoded tables used by decodeString; method names and round keys are resolved from them at runtime.
private val NAME_TABLE = byteArrayOf()
private val KEY_TABLE = intArrayOf()

/** Calls the static method cached under [key], resolving it with [resolve] on a miss; reflection errors are unwrapped. */
private fun invokeCached(key: Int, vararg args: Any?, resolve: () -> Method): Any? {
    try {
        @Suppress("UNCHECKED_CAST")
        val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
        // The cache is shared through ReflectionCache.methods and keyed by the integer id, so
        // resolve runs only on the first call for each id, and every caller using one id must
        // resolve the same method.
        var method = cache[key]
        if (method == null) {
            method = resolve()
            cache[key] = method
        }
        // The receiver is null, so the resolved method has to be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps the target's exception, so the cause is rethrown when present and
        // callers see the target method's own error.
        throw e.cause ?: e
    }
}

/** Rebuilds a method name from [NAME_TABLE]. */
private fun decodeName(count: Byte, start: Byte, offset: Short): String {
    val table = NAME_TABLE
    // The name holds count*4+1 chars; for example count 2 gives 9.
    val size = count * 4 + 1
    // The first char is start+65; each later char is the previous value minus the next table byte,
    // and index is advanced before each read, so with offset 0 the first difference comes from
    // index 4.
    var index = 3 - offset * 2
    var value = start + 65
    val bytes = ByteArray(size)
    val last = size - 1
    for (position in 0 until size) {
        bytes[position] = value.toByte()
        index++
        if (position == last) break
        value = -table[index] + value
    }
    // each byte becomes one char with a zero high byte
    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
}

/** Decrypts [data] (two ints per block) and returns its first [length] chars. */
private fun decodeString(data: IntArray, length: Int): String {
    val state = CipherState()
    val block = CharArray(4)
    // Two chars per input int, since each int yields a high and a low 16-bit half.
    val chars = CharArray(data.size * 2)

    var keys = KEY_TABLE
    val transformed = IntArray(keys.size)
    // Each key goes through the one-int method cached under -520390477; the second loop uses the
    // same id, so it reuses the method resolved here.
    for (index in keys.indices) {
        transformed[index] = invokeCached(-520390477, keys[index]) {
            val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 2271,
                    19 - (ViewConfiguration.getTapTimeout() shr 16),
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()) as Class<*>
            val seed = NAME_TABLE[3]
            owner.getMethod(decodeName(seed, (seed + 2).toByte(), seed.toShort()), Int::class.javaPrimitiveType)
        } as Int
    }
    keys = transformed
    val keyCount = keys.size
    val roundKeys = IntArray(keyCount)

    // The round keys come from this second pass over the original table; keyCount from the first
    // pass equals its size, so arraycopy copies every entry.
    var source = KEY_TABLE
    val prepared = IntArray(source.size)
    for (index in source.indices) {
        prepared[index] = invokeCached(-520390477, source[index]) {
            val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2271,
                    View.MeasureSpec.getSize(0) + 19,
                    KeyEvent.keyCodeFromString("").toChar()) as Class<*>
            val seed = NAME_TABLE[3]
            owner.getMethod(decodeName(seed, (seed + 2).toByte(), seed.toShort()), Int::class.javaPrimitiveType)
        } as Int
    }
    source = prepared
    System.arraycopy(source, 0, roundKeys, 0, keyCount)

    state.position = 0
    // Each iteration consumes two ints as one block, so data needs an even size; position only
    // moves through the cached call at the end of the loop.
    while (state.position < data.size) {
        var index = state.position
        val first = data[index]
        // The two ints are split into four 16-bit chars and reassembled into halves; for example
        // 0x00120034 yields chars 0x0012 and 0x0034.
        block[0] = (first shr 16).toChar()
        block[1] = first.toChar()
        block[2] = (data[index + 1] shr 16).toChar()
        index++
        block[3] = data[index].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // roundKeys goes through permuteKeys before the rounds and again after each block, and
        // indexes up to 17 are read, so at least 18 keys are needed.
        CipherState.permuteKeys(roundKeys)
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = CipherState.roundFunction(state.left)
            // Each round XORs the left half with a key, passes it through roundFunction and
            // combines via the reflected four-argument method; the halves then swap in Feistel
            // fashion.
            val next = invokeCached(1371038762, state, mixed, state, state) {
                val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 2099,
                        ExpandableListView.getPackedPositionType(0L) + 19,
                        ((android.os.Process.myTid() shr 22) + 3383).toChar()) as Class<*>
                val seed = NAME_TABLE[3]
                owner.getMethod(decodeName(seed, (seed.toInt() or 0x39).toByte(), seed.toShort()),
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
            } as Int
            state.left = state.right
            state.right = next
        }
        val left = state.left
        val right = state.right
        // After the last round the halves are taken swapped and XORed with keys 16 and 17 before
        // being split back into chars.
        val outRight = left xor roundKeys[16]
        state.right = outRight
        val outLeft = right xor roundKeys[17]
        state.left = outLeft
        block[0] = (outLeft ushr 16).toChar()
        block[1] = outLeft.toChar()
        block[2] = (outRight ushr 16).toChar()
        block[3] = outRight.toChar()
        CipherState.permuteKeys(roundKeys)
        // Position counts ints, so block data starting at position 2 fills chars 4 to 7.
        val offset = state.position
        chars[offset * 2] = block[0]
        chars[offset * 2 + 1] = block[1]
        chars[offset * 2 + 2] = block[2]
        chars[offset * 2 + 3] = block[3]
        // moves the state on to the next block
        invokeCached(-581437594, state, state) {
            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
            val owner = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 2118,
                    42 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    ((if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 16438).toChar()) as Class<*>
            val seed = NAME_TABLE[3]
            owner.getMethod(decodeName(seed, seed, seed.toShort()), Any::class.java, Any::class.java)
        }
    }
    // Chars past length in the last block are dropped.
    return String(chars, 0, length)
}

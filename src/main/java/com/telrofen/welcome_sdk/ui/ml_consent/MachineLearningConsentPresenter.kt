/*
 * Presenter for the machine-learning consent step. getConsent fetches consent text on the io
 * scheduler, keeps the returned id and shows the text on the main thread. submitConsent sends the
 * user's choice with that id and publishes a MachineLearningConsentResult to the SDK bus. Both
 * subscriptions share one CompositeDisposable that onDestroy disposes. Fetch errors are only
 * logged, through ConsentErrorLogger. Submit errors go to SubmitErrorHandler, which logs them and
 * publishes an ERROR result; its decoder pair follows ConsentErrorLogger's scheme with other
 * constants.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.guard.strings.DecodeCursor
import com.guard.strings.reflect.DynamicLoader
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import java.lang.reflect.Method

import timber.log.Timber

class MachineLearningConsentPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: MachineLearningConsentContract.View
) : BaseModulePresenter(view), MachineLearningConsentContract.Presenter {
    /**
     * Holds both requests. Under RxJava, anything added after dispose is disposed at once, so
     * calls made after onDestroy never deliver.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until a fetch succeeds; a submit made before that passes null to addConsent.
     */
    private var machineLearningConsentId: String? = null

    override fun getConsent(
        captureBaseUrl: String,
        faceAuthenticationType: String,
        authorization: String
    ) {
        // subscribeOn(io) moves the network work off the caller, and observeOn(mainThread) makes
        // the view callback run on the UI thread.
        disposables.add(
            repository.fetchConsent(
                captureBaseUrl,
                faceAuthenticationType,
                authorization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseConsent ->
                        machineLearningConsentId = responseConsent.firstValue
                        // firstValue is kept for submitConsent, while thirdValue and fourthValue
                        // go to the view. secondValue is not read here.
                        view.showConsent(responseConsent.thirdValue, responseConsent.fourthValue)
                    },
                    ConsentErrorLogger
                )
        )
    }

    override fun onDestroy() {
        // Cancels any fetch or submit still in flight, so neither the view update nor a result is
        // delivered after destruction.
        disposables.dispose()
    }

    override fun publishResult(result: MachineLearningConsentResult) {
        // Passes the consent bus from the IncodeWelcome singleton to the two-argument
        // publishResult.
        publishResult(IncodeWelcome.getInstance().machineLearningConsentBus, result)
    }

    override fun submitConsent(consented: Boolean) {
        disposables.add(
            repository.addConsent(consented, machineLearningConsentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { responseSuccess ->
                        val result = MachineLearningConsentResult(
                            ResultCode.SUCCESS, null, responseSuccess.isSuccess
                        )
                        // SUCCESS here only means the request completed. Whether the server
                        // accepted the consent is carried by the isSuccess flag passed as the
                        // third argument.
                        publishResult(result)
                    },
                    SubmitErrorHandler(this)
                )
        )
    }

    /**
     * Keeps a strong reference to the presenter so it can publish the error result. That reference
     * lasts as long as the subscription holds this handler.
     */
    private class SubmitErrorHandler(private val presenter: MachineLearningConsentPresenter)
        : Function1<Throwable, Unit> {

        override fun invoke(e: Throwable) {
            val out = arrayOfNulls<Any>(1)
            // The mask comes from ViewConfiguration.getWindowTouchSlop() shifted right 8 bits. The
            // offset is 543330126 minus the result of TextUtils.indexOf on empty text.
            decodeChars(
                543330126 - TextUtils.indexOf("", "", 0, 0),
                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                "", "",
                "",
                out
            )
            Timber.e(e, (out[0] as String).intern())
            // Publishes after logging, so subscribers to the bus get the ERROR result with the
            // original Throwable attached.
            presenter.publishResult(MachineLearningConsentResult(ResultCode.ERROR, e))
        }

        /**
         * K and keyInt match ConsentErrorLogger, while keyLong and keyChar differ, so the
         * per-character constant differs from that object's.
         */
        companion object {
            private const val keyLong = 2362606074400728338L
            private const val keyInt = 14017810
            private const val keyChar = '\uc9d8'
            private const val K = 0x20c9a9b500d5e512L
            private val intType: Class<Int> = Int::class.java
            /**
             * Both getMethod lookups below take their decodeBytes arguments from element 3 of this
             * array.
             */
            private val encodedData: ByteArray = ByteArray(0)

            // Decodes an obfuscated string with helper methods resolved by reflection and cached.
            private fun decodeChars(
                offset: Int, mask: Char, seed: String, table: String, data: String, out: Array<Any?>
            ) {
                val dataChars = data.toCharArray()
                val tableChars = table.toCharArray()
                val seedChars = seed.toCharArray()
                val cursor = DecodeCursor()
                val seedLength = seedChars.size
                val keyState = CharArray(seedLength)
                val tableLength = tableChars.size
                val tableState = CharArray(tableLength)
                System.arraycopy(seedChars, 0, keyState, 0, seedLength)
                System.arraycopy(tableChars, 0, tableState, 0, tableLength)
                keyState[0] = (keyState[0].toInt() xor mask.toInt()).toChar()
                tableState[2] = (tableState[2] + offset).toChar()
                val dataLength = dataChars.size
                val result = CharArray(dataLength)
                cursor.position = 0
                while (cursor.position < dataLength) {
                    try {
                        val map = DynamicLoader.methodCache
                        val firstArgs = arrayOf<Any?>(cursor)
                        var method1 = map.get(-1902016823)
                        if (method1 == null) {
                            // compareTo gives -1, 0 or 1, so the third loadClass argument is
                            // within one of 46947.
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loadedClass = DynamicLoader.loadClass(
                                693 - TextUtils.indexOf("", '0'),
                                Color.blue(0) + 61,
                                (46947 - packedPositionForChild.compareTo(0L)).toChar()
                            ) as Class<*>
                            // decodeBytes is called as (base, base - 1, base), so the name length
                            // is 1 - base * 3.
                            val base = encodedData[3]
                            method1 = loadedClass.getMethod(
                                decodeBytes(
                                    base,
                                    (base - 1).toByte(),
                                    base
                                ),
                                Any::class.java
                            ).also {
                                map.put(-1902016823, it)
                            }
                        }
                        val firstIndex = (method1 as Method).invoke(null, *firstArgs) as Int

                        val secondArgs = arrayOf<Any?>(cursor)
                        var method2 = map.get(-1288588362)
                        if (method2 == null) {
                            // elapsedRealtimeNanos().compareTo(0L) is 1 while the clock is
                            // positive, giving 2466 as the first argument.
                            method2 = (DynamicLoader.loadClass(
                                2467 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                                View.getDefaultSize(0, 0) + 45,
                                (TextUtils.getOffsetBefore("", 0) + 35594).toChar()
                            ) as Class<*>)
                                .getMethod("", Any::class.java)
                                .also {
                                    map.put(-1288588362, it)
                                }
                        }
                        val secondIndex = (method2 as Method).invoke(null, *secondArgs) as Int

                        // Same rule as the key pick: position 5 uses keyState[1], multiplied by
                        // 32718.
                        val mixed = (keyState[cursor.position % 4].toInt() * 32718).toLong()
                        val tableValue = (tableState[firstIndex].toInt()).toLong()
                        val thirdArgs = arrayOf<Any?>(
                            cursor,
                            mixed.toInt(),
                            tableValue.toInt()
                        )
                        var method3 = map.get(938468053)
                        if (method3 == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loadedClass = DynamicLoader.loadClass(
                                2009 - (ViewConfiguration.getTapTimeout() shr 16),
                                44 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42573).toChar()
                            ) as Class<*>
                            val base = encodedData[3]
                            // start is base + 1, and decodeBytes(start, -start, base) reads from
                            // index 4 - start.
                            val start = (base + 1).toByte()
                            method3 = loadedClass.getMethod(
                                decodeBytes(start, (-start).toByte(), base),
                                Any::class.java,
                                intType,
                                intType
                            ).also {
                                map.put(938468053, it)
                            }
                        }
                        (method3 as Method).invoke(null, *thirdArgs)

                        val mixed2 = (keyState[secondIndex].toInt() * 32718).toLong()
                        val tableValue2 = (tableState[firstIndex].toInt()).toLong()
                        val fourthArgs = arrayOf<Any?>(
                            mixed2.toInt(),
                            tableValue2.toInt()
                        )
                        var method4 = map.get(771421069)
                        if (method4 == null) {
                            method4 = (DynamicLoader.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 186,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
                                (56734 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>).getMethod("", intType, intType)
                                .also {
                                    map.put(771421069, it)
                                }
                        }
                        // The char result and lastChar are written back at secondIndex, feeding
                        // later characters.
                        val nextChar = (method4 as Method).invoke(null, *fourthArgs) as Char
                        tableState[secondIndex] = nextChar
                        keyState[secondIndex] = cursor.lastChar.toChar()
                        result[cursor.position] = (
                                cursor.lastChar.toInt().toLong() xor dataChars[cursor.position].toInt().toLong() xor (
                                keyLong xor K) xor (
                                keyInt.toLong() xor K) xor (
                                keyChar.toInt().toLong() xor K)
                                ).toInt().toChar()
                        cursor.position++

                    } catch (failure: Throwable) {
                        // Unwraps the reflection wrapper so the helper's own exception reaches the
                        // error handler's caller.
                        throw failure.cause ?: failure
                    }

                }
                out[0] = String(result)
            }

            /**
             * Builds 1 - sizeFactor * 3 bytes, so a negative sizeFactor gives a longer name; for
             * example, -1 gives 4 bytes. The first byte is 115 - base, and each later byte
             * subtracts the next encodedData entry.
             */
            private fun decodeBytes(base: Byte, index: Byte, sizeFactor: Byte): String {
                var value = 115 - base
                val bytes = encodedData
                val readIndex = index + 4
                val size = 1 - sizeFactor * 3
                val buffer = ByteArray(size)
                // Unlike ConsentErrorLogger's version, pos starts at 0: the byte is written and
                // then checked against last.
                var pos = 0
                val last = size - 1
                while (true) {
                    buffer[pos] = value.toByte()
                    val next = pos + 1
                    if (pos == last) {
                        return java.lang.String(buffer, 0).toString()
                    }
                    // The subtraction reads index next before the also block advances pos, so byte
                    // k + 1 is byte k minus encodedData[index + 4 + k + 1].
                    value = (value - bytes[readIndex + next]).also { pos = next }
                }
            }

        }
    }
}

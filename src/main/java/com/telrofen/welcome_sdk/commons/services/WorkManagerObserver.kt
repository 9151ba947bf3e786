/*
 * Turns WorkManager updates for one work id into an RxJava Observable. observeState builds a query
 * for that id across six states and defers to observeWorkState through Observable.create. Each
 * subscription attaches its own forever LiveData observer, which forwards each matching WorkInfo
 * and completes after a finished state. An empty or null list fails the stream instead. The error
 * text comes from decode, which runs a char-by-char loop through methods looked up by reflection
 * via HiddenClasses, using methodName to build some of the method names.
 */
package com.telrofen.welcome_sdk.commons.services

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.protect.strings.DecoderState
import com.protect.strings.loader.HiddenClasses
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.MainThreadDisposable
import java.lang.reflect.Method
import java.util.UUID

/**
 * This object observe onEnd/onFailure/onProgress of WorkManager in a general way
 */
object WorkManagerObserver {

    /**
     * decode uses these four constants, each XORed with DECODE_MASK, to form one value that it
     * applies to every output char.
     */
    private const val DECODE_LONG_KEY = 2362606074400728338L
    private const val DECODE_INT_KEY = 14017810
    private const val DECODE_CHAR_KEY = '\u5aeb'
    private const val DECODE_MASK = 0x20c9a9b500d5e512L

    /**
     * methodName reads these deltas starting at offset third * 3 + 4. A name of length 4 reads
     * three bytes, and a name of length 1 reads none.
     */
    private val methodNameBytes = byteArrayOf()

    @JvmStatic
    fun observeState(
        workManager: WorkManager,
        workId: UUID
    ): Observable<WorkInfo> {
        // observing only id, ignoring tags
        val workQuery = WorkQuery.Builder
            .fromIds(listOf(workId))
            .addStates(
                listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                    WorkInfo.State.SUCCEEDED,
                    WorkInfo.State.BLOCKED,
                    WorkInfo.State.FAILED,
                    WorkInfo.State.CANCELLED
                )
            )
            .build()
        // Nothing is observed until someone subscribes. LiveData.observeForever must run on the
        // main thread, so subscription has to happen there.
        return Observable.create { emitter ->
            observeWorkState(
                workManager,
                workQuery,
                workId,
                emitter
            )
        }
    }

    private fun observeWorkState(
        workManager: WorkManager,
        workQuery: WorkQuery,
        id: UUID,
        emitter: ObservableEmitter<WorkInfo>
    ) {
        val liveData = workManager.getWorkInfosLiveData(workQuery)
        val observer = Observer<MutableList<WorkInfo>?> { list ->
            if (list.isNullOrEmpty()) {
                val message = arrayOfNulls<Any>(1)
                decode(
                    KeyEvent.normalizeMetaState(0),
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 15072).toChar(),
                    "",
                    "\u0000\u0000\u0000\u0000",
                    "",
                    message
                )
                emitter.onError(Throwable((message[0] as String).intern()))
                return@Observer
            }

            // The loop checks the id again even though the query filters by it. A finished state
            // (SUCCEEDED, FAILED or CANCELLED) is emitted first and then completes the stream.
            for (workInfo in list) {
                if (workInfo.id == id) {
                    emitter.onNext(workInfo)
                    if (workInfo.state.isFinished) {
                        emitter.onComplete()
                    }
                }
            }
        }
        // observeForever ignores lifecycles, so the disposable below is the only thing that
        // detaches this observer. Without it, the observer would outlive the subscription.
        liveData.observeForever(observer)
        // MainThreadDisposable runs onDispose on the main thread even when disposal happens
        // elsewhere, and LiveData.removeObserver requires that thread.
        emitter.setDisposable(object : MainThreadDisposable() {
            override fun onDispose() = liveData.removeObserver(observer)
        })
    }

    // Rebuilds an encoded string with the help of methods of classes loaded at runtime.
    private fun decode(
        shift: Int,
        seed: Char,
        keyText: String,
        extraKeyText: String,
        dataText: String,
        out: Array<Any?>
    ) {
        val data = dataText.toCharArray()
        val extraKeySource = extraKeyText.toCharArray()
        val keySource = keyText.toCharArray()
        val state = DecoderState()
        // The loop works on copies so the caller's arrays stay untouched. Before it starts, key[0]
        // is XORed with seed and extraKey[2] is shifted by shift.
        val key = keySource.copyOf()
        val extraKey = extraKeySource.copyOf()
        key[0] = (key[0].code xor seed.code).toChar()
        extraKey[2] = (extraKey[2].code + shift).toChar()
        val result = CharArray(data.size)
        // state is handed to every reflective call, and key[second] is later read from
        // state.current. The loop index also lives here.
        state.index = 0
        while (state.index < data.size) {
            // Each method is resolved once and cached under a fixed int key in
            // HiddenClasses.methodCache. Later iterations and later decode calls skip class
            // resolution and the getMethod lookup.
            val methodCache = HiddenClasses.methodCache
            val first = try {
                var firstMethod = methodCache[-1902016823]
                if (firstMethod == null) {
                    val classId = 693 - TextUtils.lastIndexOf("", '0')
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = HiddenClasses.resolveClass(
                        classId,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 60,
                        (KeyEvent.normalizeMetaState(0) + 46948).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 1, 0, name)
                    firstMethod = cls.getMethod(name[0] as String, Any::class.java)
                    methodCache[-1902016823] = firstMethod
                }
                (firstMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a failure in InvocationTargetException, so rethrowing the
                // cause surfaces the invoked method's own exception. When there is no cause, e
                // itself is thrown.
                throw e.cause ?: e
            }
            val second = try {
                var secondMethod = methodCache[-1288588362]
                if (secondMethod == null) {
                    secondMethod = (HiddenClasses.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2466,
                        TextUtils.getCapsMode("", 0, 0) + 45,
                        (35594 - View.combineMeasuredStates(0, 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java)
                    methodCache[-1288588362] = secondMethod
                }
                (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // first indexes extraKey and second indexes key, so both reflective results must fall
            // inside those arrays. This line reads key at state.index % 4, cycling over four
            // positions.
            val scrambled = key[state.index % 4].code * 32718
            val extraChar = extraKey[first]
            try {
                var thirdMethod = methodCache[938468053]
                if (thirdMethod == null) {
                    val classId = 2009 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val classSize = (ViewConfiguration.getTouchSlop() shr 8) + 44
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cls = HiddenClasses.resolveClass(
                        classId,
                        classSize,
                        (42574 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    thirdMethod = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[938468053] = thirdMethod
                }
                (thirdMethod as Method).invoke(null, state, scrambled, extraChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = key[second].code * 32718
            val nextExtraChar = extraKey[first]
            val nextChar = try {
                var fourthMethod = methodCache[771421069]
                if (fourthMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val cls = HiddenClasses.resolveClass(
                        187 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25,
                        (ExpandableListView.getPackedPositionChild(0L) + 56735).toChar()
                    ) as Class<*>
                    fourthMethod = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    methodCache[771421069] = fourthMethod
                }
                (fourthMethod as Method).invoke(null, mixed, nextExtraChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both key arrays are rewritten in place on every pass, so each output char depends on
            // all earlier iterations. Decoding must therefore run in order from index 0.
            extraKey[second] = nextChar
            key[second] = state.current.toChar()
            val current = key[second]
            val index = state.index
            // Each output char is key[second] XOR the input char XOR a constant part that is the
            // same at every position. Only the low 16 bits survive .toInt().toChar().
            result[index] = (current.code.toLong()
                    xor data[index].code.toLong()
                    xor (DECODE_LONG_KEY xor DECODE_MASK)
                    xor (DECODE_INT_KEY.toLong() xor DECODE_MASK).toInt().toLong()
                    xor (DECODE_CHAR_KEY.code.toLong() xor DECODE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = index + 1
        }
        // out is a one-slot array used as the return channel, and callers read out[0] as a String.
        out[0] = String(result)
    }

    // Builds a method name from the stored byte deltas, one Latin-1 char per byte.
    private fun methodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
        // The name starts from second + 114 and adds one stored delta per further char. For
        // example, methodName(0, 1, 0, ...) gives length 1, so the loop stores the start value and
        // returns without touching methodNameBytes.
        var value = second + 114
        val source = methodNameBytes
        val length = first * 3 + 1
        var position = third * 3 + 4
        val bytes = ByteArray(length)
        var index = -1
        val last = length - 1
        // Each byte is written before the end check, so length must be at least 1, which holds for
        // any first >= 0.
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Masking with 0xff undoes sign extension, so each byte maps to a Latin-1 char in
                // the range 0 to 255.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            value += source[position]
            position++
        }
    }

}

/*
 * Tracks whether the app is in the foreground and keeps a stack of Runnables to run when it gets
 * back there. A lifecycle event stream passed to start feeds StartObserver. On ON_START it pushes
 * true into the BehaviorSubject foregroundState, then pops and runs every queued action. On
 * ON_STOP it pushes false. Disposing that subscription clears the stack. foregroundFilter lets
 * callers wait for the foreground, and isInBackground reads the current state. Log messages are
 * decoded through methods that HiddenMethods loads by reflection and caches by integer key, and
 * the companion dispatch chooses between reading the subject and clearing the stack from the sum
 * of two integer codes.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.runtime.cipher.BlockCipherState
import com.runtime.cipher.CharCipherState
import com.runtime.cipher.loader.HiddenMethods
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.lang.reflect.Method
import java.util.Stack
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Instance state is the pending stack and the foreground subject. The companion's static helpers
 * take an instance as an argument and reach those private members through it.
 */
class BackgroundActionHelper {

    companion object {
        /**
         * Delta table read by decodeMethodName: each entry is added to the previous byte to form
         * the next byte of a method name.
         */
        private var methodNameBytes: ByteArray? = null
        /**
         * Masked with 6 to form the start value that decryptString hands to decodeMethodName. It
         * is set by initMethodNames.
         */
        private var methodNameSeed: Int = 0
        /**
         * Source table that decryptString passes element by element through a reflective int
         * method to build its working keys. It is filled by initKeys.
         */
        private var keyTable: IntArray? = null

        // Counters driving the arithmetic branch checks spread across this class.
        private var decodeStep: Int = 0
        private var decodeTurn: Int = 0
        /**
         * guardStep and guardTurn are shared by every helper outside the decoding path. Each
         * update takes a sum modulo 128, so they stay within 0..127.
         */
        private var guardStep: Int = 0
        private var guardTurn: Int = 0

        /**
         * Runs once, when the companion is first used. initMethodNames runs before anything can
         * call decodeMethodName, which reads methodNameBytes.
         */
        init {
            methodNameSeed = 0
            initMethodNames()
            decodeStep = 0
            decodeTurn = 1
            guardStep = 0
            guardTurn = 1
            initKeys()
            // guardStep was just set to 0, so step is 117, which is odd. The exception below is
            // not thrown, and guardTurn ends at 117.
            val step = guardStep + 117
            guardTurn = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reached through dispatch when the code sum is not 1. args[0] must be a
         * BackgroundActionHelper, or the cast throws ClassCastException.
         */
        private fun getForegroundState(args: Array<Any?>): Any? {
            val backgroundActionHelper = args[0] as BackgroundActionHelper
            val turn = guardTurn
            val first = turn + 59
            guardStep = first % 128
            val state = backgroundActionHelper.foregroundState
            val second = turn + 81
            guardStep = second % 128
            // Whether the subject is returned or an exception is thrown depends only on the parity
            // of guardTurn read at entry plus 81.
            if (second % 2 == 0) {
                return state
            }
            throw NullPointerException()
        }

        /**
         * Public entry that StartObserver calls on ON_START to run every queued action. check is
         * chosen from the parity of guardStep + 115 before runPending runs, and after it decides
         * whether an ArithmeticException follows.
         */
        @JvmStatic
        fun drainPending(backgroundActionHelper: BackgroundActionHelper) {
            val step = guardStep + 115
            guardTurn = step % 128
            val check = if (step % 2 == 0) 9 else 23
            backgroundActionHelper.runPending()
            if (check == 9) {
                throw ArithmeticException("/ by zero")
            }
            val turn = guardStep + 23
            guardTurn = turn % 128
        }

        /**
         * Forwards one lifecycle event from the subscription made in start to the StartObserver
         * instance. The counter updates around the call do not change its argument or result.
         */
        private fun deliverEvent(function: (Any?) -> Any?, value: Any?) {
            val step = guardStep + 119
            guardTurn = step % 128
            function.invoke(value)
            val turn = guardStep + 57
            guardTurn = turn % 128
        }

        // Decrypts an encoded string through reflectively loaded helper methods.
        private fun decryptString(keys: IntArray, length: Int, out: Array<Any?>) {
            // Works on 32-bit halves held in state.left and state.right. keyBytes holds the four
            // 16-bit chars of one block, and output receives two chars per input int, which is why
            // it is sized keys.size * 2.
            val state = BlockCipherState()
            val keyBytes = CharArray(4)
            val output = CharArray(keys.size * 2)
            // keyTable goes through the int-to-int method cached under -520390477. The array
            // produced in this first pass only fixes the length of working below.
            var decryptKeys = keyTable
            if (decryptKeys != null) {
                val step = decodeTurn + 25
                decodeStep = step % 128
                val tableSize: Int
                val transformed: IntArray
                var index: Int
                // The two branches differ only in the first index. When index starts at 1, element
                // 0 of transformed stays 0.
                if (step % 2 != 0) {
                    tableSize = decryptKeys.size
                    transformed = IntArray(tableSize)
                    index = 1
                } else {
                    tableSize = decryptKeys.size
                    transformed = IntArray(tableSize)
                    index = 0
                }
                while (index < tableSize) {
                    val key = decryptKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = HiddenMethods.cache
                        // Each Method is looked up once per cache key and then reused. Only the
                        // first call loads the class, decodes the method name and stores the
                        // handle.
                        var method = cache[-520390477]
                        if (method == null) {
                            val decryptClass = HiddenMethods.loadClass(
                                Color.green(0) + 2271,
                                19 - View.resolveSize(0, 0),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                            ) as Class<*>
                            val nameStart = (methodNameSeed and 6).toByte()
                            val nameCount = (nameStart - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toInt(), nameCount.toInt(), (nameCount - 1).toByte(), name)
                            method = decryptClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-520390477] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing its cause lets callers see the
                        // original exception, or the throwable itself when it has no cause.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                    val turn = decodeStep + 61
                    decodeTurn = turn % 128
                }
                decryptKeys = transformed
            }
            // working takes its length from the first transformed table and its contents from the
            // second. The round loop reads working[0] through working[17], so it needs at least 18
            // entries.
            val size = decryptKeys!!.size
            val working = IntArray(size)
            var sourceKeys = keyTable
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val transformed = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val turn = decodeStep + 97
                    decodeTurn = turn % 128
                    // Both branches transform the same element with the method cached under the
                    // same key. The parity of decodeStep + 97 only changes the arguments used to
                    // locate the class on a first lookup.
                    if (turn % 2 == 0) {
                        val key = sourceKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = HiddenMethods.cache
                            var method = cache[-520390477]
                            if (method == null) {
                                val classId = TextUtils.getOffsetAfter("", 0) + 2271
                                val classLength = View.resolveSize(0, 0) + 19
                                val maxVolume = AudioTrack.getMaxVolume()
                                val decryptClass = HiddenMethods.loadClass(
                                    classId,
                                    classLength,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                                ) as Class<*>
                                val nameStart = (methodNameSeed and 6).toByte()
                                val nameCount = (nameStart - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toInt(), nameCount.toInt(), (nameCount - 1).toByte(), name)
                                method = decryptClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-520390477] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index++
                    } else {
                        val key = sourceKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            val cache = HiddenMethods.cache
                            var method = cache[-520390477]
                            if (method == null) {
                                val decryptClass = HiddenMethods.loadClass(
                                    2271 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    19 - View.resolveSizeAndState(0, 0, 0),
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>
                                val nameStart = (methodNameSeed and 6).toByte()
                                val nameCount = (nameStart - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toInt(), nameCount.toInt(), (nameCount - 1).toByte(), name)
                                method = decryptClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-520390477] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = value
                        index++
                    }
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, working, 0, size)
            // Nothing in this loop advances state.index except the reflective call at the end of
            // each block. The loop depends on that call to reach keys.size.
            state.index = 0
            while (true) {
                var index = state.index
                if (index >= keys.size) {
                    break
                }
                val step = decodeStep + 117
                decodeTurn = step % 128
                val word = keys[index]
                // A block is built from two ints, keys[index] and keys[index + 1], each split into
                // high and low 16-bit chars. The index++ in between makes keyBytes[3] the low half
                // of the second int. For example, keys[index] = 0x12345678 gives keyBytes[0] =
                // 0x1234 and keyBytes[1] = 0x5678.
                keyBytes[0] = (word shr 16).toChar()
                keyBytes[1] = word.toChar()
                keyBytes[2] = (keys[index + 1] shr 16).toChar()
                index++
                keyBytes[3] = keys[index].toChar()
                // Reassembles the four chars into two 32-bit halves, so in that example left is
                // 0x12345678 again. Each char holds 16 bits, so no bits are lost on the way.
                state.left = (keyBytes[0].code shl 16) + keyBytes[1].code
                state.right = (keyBytes[2].code shl 16) + keyBytes[3].code
                BlockCipherState.toggleKeys(working)
                // Each of the sixteen rounds xors left with working[round] and mixes it. The
                // reflective method cached under 1371038762 turns that into a new value. Then the
                // halves shift: the old right becomes left and the new value becomes right.
                for (round in 0 until 16) {
                    val roundStep = decodeStep + 91
                    decodeTurn = roundStep % 128
                    state.left = state.left xor working[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val next = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = HiddenMethods.cache
                        var method = cache[1371038762]
                        if (method == null) {
                            val decryptClass = HiddenMethods.loadClass(
                                ImageFormat.getBitsPerPixel(0) + 2100,
                                MotionEvent.axisFromString("") + 20,
                                (3383 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>
                            val nameCount = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(57, nameCount.toInt(), (nameCount - 1).toByte(), name)
                            method = decryptClass.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1371038762] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are crossed while the last two working entries are
                // xored in. The new right comes from the old left and working[16], and the new
                // left from the old right and working[17].
                val newRight = left xor working[16]
                state.right = newRight
                val newLeft = right xor working[17]
                state.left = newLeft
                keyBytes[0] = (newLeft ushr 16).toChar()
                keyBytes[1] = newLeft.toChar()
                keyBytes[2] = (newRight ushr 16).toChar()
                keyBytes[3] = newRight.toChar()
                // toggleKeys runs on working once before the rounds and once after them, for every
                // block.
                BlockCipherState.toggleKeys(working)
                val position = state.index
                // The four chars land at output[position * 2] through output[position * 2 + 3].
                // position is state.index before the advancing call below.
                output[position * 2] = keyBytes[0]
                output[(position * 2) + 1] = keyBytes[1]
                output[(position * 2) + 2] = keyBytes[2]
                output[(position * 2) + 3] = keyBytes[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = HiddenMethods.cache
                    var method = cache[-581437594]
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0', 0, 0) + 2119
                        val classLength = 42 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val decryptClass = HiddenMethods.loadClass(
                            classId,
                            classLength,
                            (16439 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val nameStart = 0.toByte()
                        val nameCount = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameStart.toInt(), nameCount.toInt(), (nameCount - 1).toByte(), name)
                        method = decryptClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-581437594] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result. String(char[], offset, count) throws
            // IndexOutOfBoundsException when length exceeds output.size.
            out[0] = String(output, 0, length)
        }

        /**
         * Builds a name of count * 3 + 1 bytes. The first byte is valueStart + 65, and byte k adds
         * methodNameBytes[tableStart + 4 + k] to byte k - 1. With count 1, the four bytes draw on
         * table entries tableStart + 5 through tableStart + 7. toByte keeps the low 8 bits, and
         * ISO-8859-1 maps each byte to one char.
         */
        private fun decodeMethodName(valueStart: Int, count: Int, tableStart: Byte, out: Array<Any?>) {
            var value = valueStart + 65
            val size = count * 3 + 1
            var index = tableStart + 4
            val table = methodNameBytes
            val name = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = last + index
            }
            while (true) {
                index++
                name[position] = value.toByte()
                if (position == last) {
                    out[0] = String(name, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
            }
        }

        /**
         * Called from the doOnDispose set up in start. The codes 373832994 and -373832993 sum to
         * 1, so dispatch takes the clearPending branch and the pending stack is emptied.
         */
        private fun disposeHelper(backgroundActionHelper: BackgroundActionHelper) {
            dispatch(arrayOf<Any?>(backgroundActionHelper), 373832994, -373832993, System.currentTimeMillis().toInt())
        }

        /**
         * Adapts ForegroundPredicate to Observable.filter by casting its result to Boolean. That
         * result is returned only when check is 89, which happens when guardTurn + 41 is even.
         */
        private fun testFilter(function: (Any?) -> Any?, value: Any?): Boolean {
            val step = guardTurn + 41
            guardStep = step % 128
            val check = if (step % 2 != 0) 36 else 89
            val bool = function.invoke(value) as Boolean
            if (check == 89) {
                return bool
            }
            throw NullPointerException()
        }

        /**
         * Drops the queued actions without running them. This is the same stack that runPending
         * pops.
         */
        private fun clearPending(args: Array<Any?>): Any? {
            val backgroundActionHelper = args[0] as BackgroundActionHelper
            val step = guardStep + 69
            guardTurn = step % 128
            backgroundActionHelper.pending.clear()
            val turn = guardStep + 17
            guardTurn = turn % 128
            if (turn % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }

        /**
         * The two codes sum to 0, so dispatch returns the subject from getForegroundState.
         * StartObserver uses the same pair to push true or false.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun foregroundStateOf(backgroundActionHelper: BackgroundActionHelper): BehaviorSubject<Boolean> {
            return dispatch(
                arrayOf<Any?>(backgroundActionHelper), -1059415030, 1059415030, System.currentTimeMillis().toInt()
            ) as BehaviorSubject<Boolean>
        }

        private fun initKeys() {
            keyTable = intArrayOf()
        }

        /**
         * Adapts ForegroundMapper to flatMap by casting its result to ObservableSource<R>. A
         * mapper returning anything else fails with ClassCastException inside the stream.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <R> applyFlatMap(function: (Any?) -> Any?, value: Any?): ObservableSource<R> {
            val step = guardStep + 125
            guardTurn = step % 128
            val source = function.invoke(value) as ObservableSource<R>
            val turn = guardTurn + 7
            guardStep = turn % 128
            if (turn % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return source
        }

        // Routes to getForegroundState or clearPending depending on the arithmetic result of the codes.
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, check: Int, time: Int): Any? {
            // The two bitwise terms always total ~code + ~check, whatever time is. The expression
            // therefore reduces to 306(code + check) + 610 + 305(-code - check - 2) = code +
            // check, and time never affects the route. A sum of 1 clears the pending stack, and
            // any other sum returns the subject.
            return if (code * 306 + 610 + check * 306 + ((code or check).inv() or (code or time).inv()) * 305 +
                ((code or time.inv()).inv() or check.inv()) * 305 != 1
            ) getForegroundState(args) else clearPending(args)
        }

        private fun initMethodNames() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 43
        }
    }

    /**
     * A Stack, so runPending pops in last-in, first-out order: if A is enqueued before B, B runs
     * before A.
     */
    private val pending = Stack<Runnable>()
    /**
     * Starts as true, so until an ON_STOP arrives the app counts as foreground and
     * foregroundFilter emits at once.
     */
    private val foregroundState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Runs actions on the calling thread until the stack is empty, logging a decoded message after
     * each one. An action that enqueues another pushes onto this same stack, so the new action
     * runs in the same drain. If an action throws, the rest stay queued.
     */
    private fun runPending() {
        while (true) {
            val hasPending: Int
            if (!pending.isEmpty()) {
                val step = guardStep + 59
                guardTurn = step % 128
                hasPending = 1
            } else {
                hasPending = 0
            }
            if (hasPending == 0) {
                return
            }
            pending.pop().run()
            // The length argument is 53 minus the sign of elapsedRealtime, so it is 52 for any
            // positive clock reading.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val out = arrayOfNulls<Any>(1)
            decryptString(
                intArrayOf(),
                53 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                out
            )
            Timber.d((out[0] as String).intern())
            val turn = guardTurn + 51
            guardStep = turn % 128
        }
    }

    /**
     * Emits value once for every true the subject holds or later receives, and drops false states.
     * The subject replays its latest state, so a subscriber in the foreground gets value at once
     * and one in the background waits for the next ON_START. A repeated ON_START emits again.
     */
    fun <T> foregroundFilter(value: T): Observable<T> {
        // hide stops subscribers from casting the stream back to the subject and pushing states
        // into it.
        val states = foregroundState.hide()
        val predicate: (Any?) -> Any? = ForegroundPredicate
        val filtered = states.filter { state -> testFilter(predicate, state) }
        val mapper: (Any?) -> Any? = ForegroundMapper(value)
        val result = filtered.flatMap { state -> applyFlatMap<T>(mapper, state) }
        val step = guardStep + 61
        guardTurn = step % 128
        if (step % 2 != 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Compares with false rather than negating, so a subject with no current value counts as
     * foreground.
     */
    fun isInBackground(): Boolean {
        val step = guardTurn + 19
        guardStep = step % 128
        val background = foregroundState.value == false
        val turn = guardStep + 63
        guardTurn = turn % 128
        if (turn % 2 != 0) {
            return background
        }
        throw NullPointerException()
    }

    /**
     * Only logs and pushes. The action runs on a later ON_START drain, or is discarded when the
     * start subscription is disposed.
     */
    fun enqueue(runnable: Runnable) {
        val step = guardStep + 43
        guardTurn = step % 128
        val check = if (step % 2 == 0) 36 else 82
        // The two branches differ only in the length argument passed to decryptString.
        if (check != 82) {
            val out = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 13 % TextUtils.lastIndexOf("", '\u0012', 1, 0), out)
            Timber.d((out[0] as String).intern())
        } else {
            val out = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) + 64, out)
            Timber.d((out[0] as String).intern())
        }
        pending.push(runnable)
    }

    /**
     * Subscribes to the lifecycle stream and routes each event to StartObserver through
     * deliverEvent. subscribe is given no error handler, so an error signalled by the stream goes
     * to the RxJavaPlugins error handler.
     */
    fun start(observable: Observable<Lifecycle.Event>): Disposable {
        val backgroundActionHelper = this
        // doOnDispose sits upstream of subscribe, so disposeHelper runs when the caller disposes
        // the returned Disposable.
        val withDispose = observable.doOnDispose { disposeHelper(backgroundActionHelper) }
        val observer: (Any?) -> Any? = StartObserver(this)
        val disposable = withDispose.subscribe { event -> deliverEvent(observer, event) }
        val step = guardStep + 57
        guardTurn = step % 128
        if (step % 2 != 0) {
            return disposable
        }
        throw ArithmeticException("/ by zero")
    }

    // Passes every foreground state value through unchanged.
    private object ForegroundPredicate : (Any?) -> Any? {
        private var passStep: Int = 0
        private var passTurn: Int = 1

        init {
            val step = passStep + 105
            passTurn = step % 128
        }

        private fun pass(state: Boolean): Boolean {
            val step = passTurn + 3
            passStep = step % 128
            val turn = passTurn + 83
            passStep = turn % 128
            return state
        }

        /**
         * Casts the state to Boolean, so any other type throws ClassCastException. Returning the
         * state itself is what makes the filter keep only true.
         */
        override fun invoke(value: Any?): Any? {
            val step = passStep + 3
            passTurn = step % 128
            val state = pass(value as Boolean)
            val turn = passTurn + 45
            passStep = turn % 128
            return state
        }
    }

    // Maps each passing state to an observable of the given value.
    private class ForegroundMapper(private val value: Any?) : (Any?) -> Any? {

        companion object {
            private var mapStep: Int = 0
            private var mapTurn: Int = 1
        }

        /**
         * Wraps the captured value in Observable.just, which in RxJava 2 rejects null.
         * foregroundFilter therefore needs a non-null value.
         */
        private fun toSource(state: Boolean): ObservableSource<*> {
            val step = mapStep + 31
            mapTurn = step % 128
            val source = Observable.just(value)
            val turn = mapStep + 75
            mapTurn = turn % 128
            if (turn % 2 != 0) {
                return source
            }
            throw NullPointerException()
        }

        /**
         * Only the check == 20 branch can return the source; check is 20 when mapTurn + 43 is
         * even.
         */
        override fun invoke(state: Any?): Any? {
            val step = mapTurn + 43
            mapStep = step % 128
            val check = if (step % 2 != 0) 27 else 20
            val flag = state as Boolean
            if (check == 20) {
                val source = toSource(flag)
                val turn = mapStep + 35
                mapTurn = turn % 128
                if (turn % 2 != 0) {
                    return source
                }
                throw ArithmeticException("/ by zero")
            }
            toSource(flag)
            throw NullPointerException()
        }
    }

    // ON_START marks the app as foreground and runs queued actions; ON_STOP marks it as background.
    private class StartObserver(private val helper: BackgroundActionHelper) : (Any?) -> Any? {

        companion object {
            /**
             * Delta table for decodeName; it plays the same role as methodNameBytes does in the
             * outer companion.
             */
            private var nameBytes: ByteArray? = null
            private var nameSeed: Int = 0
            private var charStep: Int = 0
            private var charTurn: Int = 0
            private var eventStep: Int = 0
            private var eventTurn: Int = 0
            /**
             * Passed with each shifted char to the reflective char method in decodeText. init
             * fixes it at 810812923.
             */
            private var charKey: Int = 0

            init {
                initNames()
                charStep = 0
                charTurn = 1
                eventStep = 0
                eventTurn = 1
                charKey = 810812923
            }

            /**
             * Each input char plus offset goes through the reflective char method together with
             * charKey. After the loop the result is rotated left by rotation and, when reverse is
             * set, reversed. The decoded string is then written to out[0].
             */
            private fun decodeText(
                rotation: Int,
                length: Int,
                offset: Int,
                reverse: Boolean,
                text: String?,
                out: Array<Any?>
            ) {
                val start = charTurn + 75
                var step = start % 128
                charStep = step
                val chars: CharArray?
                if (text == null) {
                    chars = null
                } else {
                    step += 27
                    charTurn = step % 128
                    chars = text.toCharArray()
                    val next = charTurn + 7
                    charStep = next % 128
                }
                val state = CharCipherState()
                var result = CharArray(length)
                state.position = 0
                // Nothing in this loop changes state.position except the reflective step call at
                // the end of each pass. The loop depends on that call to reach length.
                while (true) {
                    val position = state.position
                    if (position >= length) {
                        // Rotates left by rotation. For example, length 5 holding abcde with
                        // rotation 2: copy[0..2) goes to result[3..5) and copy[2..5) to
                        // result[0..3), giving cdeab. rotation must not exceed length, or
                        // arraycopy throws IndexOutOfBoundsException.
                        if (rotation > 0) {
                            val rotateTurn = charStep + 15
                            charTurn = rotateTurn % 128
                            state.rotation = rotation
                            val copy = CharArray(length)
                            System.arraycopy(result, 0, copy, 0, length)
                            val shift = state.rotation
                            System.arraycopy(copy, 0, result, length - shift, shift)
                            val shiftAgain = state.rotation
                            System.arraycopy(copy, shiftAgain, result, 0, length - shiftAgain)
                        }
                        // reversed[i] takes result[length - 1 - i], so abc becomes cba. The same
                        // step call advances state.position here.
                        if (reverse) {
                            val reverseTurn = charTurn + 83
                            charStep = reverseTurn % 128
                            val reversed = CharArray(length)
                            state.position = 0
                            while (true) {
                                val index = state.position
                                if (index >= length) {
                                    result = reversed
                                    break
                                }
                                reversed[index] = result[length - index - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    val cache = HiddenMethods.cache
                                    var method = cache[-1166800298]
                                    if (method == null) {
                                        val classId = Color.rgb(0, 0, 0) + 16779506
                                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                        val stepClass = HiddenMethods.loadClass(
                                            classId,
                                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 30,
                                            (39642 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                        ) as Class<*>
                                        val nameStart = 0.toByte()
                                        val nameCount = (nameStart + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameStart, nameCount, (nameCount - 1).toByte(), name)
                                        method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        cache[-1166800298] = method
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        }
                        val decoded = String(result)
                        val endTurn = charStep + 25
                        charTurn = endTurn % 128
                        if (endTurn % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                        out[0] = decoded
                        return
                    }
                    val charTurnStep = charTurn + 99
                    charStep = charTurnStep % 128
                    val source = chars!![position]
                    state.current = source
                    // The sum is computed as an Int and narrowed to Char, so it wraps modulo
                    // 65536.
                    val shifted = (offset + source.code).toChar()
                    result[position] = shifted
                    val key = charKey
                    val decodedChar = try {
                        val args = arrayOf<Any?>(shifted.code, key)
                        val cache = HiddenMethods.cache
                        var method = cache[-1785762112]
                        if (method == null) {
                            val charClass = HiddenMethods.loadClass(
                                1106 - MotionEvent.axisFromString(""),
                                ExpandableListView.getPackedPositionGroup(0L) + 19,
                                (41993 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>
                            val nameStart = 0.toByte()
                            val nameCount = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameCount, nameCount, name)
                            method = charClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            cache[-1785762112] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = decodedChar
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = HiddenMethods.cache
                        var method = cache[-1166800298]
                        if (method == null) {
                            val stepClass = HiddenMethods.loadClass(
                                2290 - ExpandableListView.getPackedPositionType(0L),
                                31 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 39642).toChar()
                            ) as Class<*>
                            val nameStart = 0.toByte()
                            val nameCount = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart, nameCount, (nameCount - 1).toByte(), name)
                            method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1166800298] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            /**
             * Builds half * 2 + 1 bytes. The first byte is valueStart + 99, and byte k adds
             * nameBytes[tableStart * 3 + 3 + k] to byte k - 1. Each byte becomes one ISO-8859-1
             * char.
             */
            private fun decodeName(tableStart: Byte, valueStart: Byte, half: Byte, out: Array<Any?>) {
                var value = valueStart + 99
                val size = half * 2 + 1
                val table = nameBytes
                var index = tableStart * 3 + 4
                val name = ByteArray(size)
                var position = 0
                if (table == null) {
                    val previous = index
                    index++
                    value = size + previous
                }
                while (true) {
                    name[position] = value.toByte()
                    position++
                    if (position == size) {
                        out[0] = String(name, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = table!![index]
                    index++
                    value += delta
                }
            }

            private fun initNames() {
                nameBytes = byteArrayOf()
                nameSeed = 153
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun onEvent(event: Lifecycle.Event?) {
            val turn = eventTurn + 77
            var step = turn % 128
            eventStep = step
            val eventCode = if (event != null) {
                when (event) {
                    Lifecycle.Event.ON_START -> 1
                    Lifecycle.Event.ON_STOP -> 2
                    else -> 0
                }
            } else {
                step += 49
                eventTurn = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                -1
            }
            if (eventCode != 1) {
                if (eventCode == 2) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val rotation = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
                    val length = Color.argb(0, 0, 0, 0) + 47
                    val offset = 226 - View.MeasureSpec.getSize(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeText(rotation, length, offset, false, "", out)
                    Timber.d((out[0] as String).intern())
                    (BackgroundActionHelper.dispatch(
                        arrayOf<Any?>(helper),
                        -1059415030,
                        1059415030,
                        System.currentTimeMillis().toInt()
                    ) as BehaviorSubject<Boolean>).onNext(false)
                }
                return
            }
            val rotation = 93 - AndroidCharacter.getMirror('0').code
            val length = ExpandableListView.getPackedPositionType(0L) + 47
            val offset = 226 - ImageFormat.getBitsPerPixel(0)
            val out = arrayOfNulls<Any>(1)
            decodeText(rotation, length, offset, true, "", out)
            Timber.d((out[0] as String).intern())
            (BackgroundActionHelper.dispatch(
                arrayOf<Any?>(helper),
                -1059415030,
                1059415030,
                System.currentTimeMillis().toInt()
            ) as BehaviorSubject<Boolean>).onNext(true)
            // Draining after the push means queued actions already see isInBackground return
            // false, and any open foregroundFilter streams have already emitted.
            BackgroundActionHelper.drainPending(helper)
        }

        /**
         * Casts the event to Lifecycle.Event?, so any other type throws ClassCastException. It
         * returns Unit to fit the function type passed to subscribe.
         */
        override fun invoke(value: Any?): Any? {
            val step = eventStep + 91
            eventTurn = step % 128
            onEvent(value as Lifecycle.Event?)
            val turn = eventTurn + 75
            eventStep = turn % 128
            return Unit
        }
    }
}

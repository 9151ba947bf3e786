/*
 * Runs the antifraud check and publishes its outcome on the antifraud bus. processAntifraud gets
 * the repository result on an IO thread and handles it on the main thread. Success becomes a
 * SUCCESS result carrying the cancel flag. Connectivity failures show a retry message, and any
 * other error is logged and published as ERROR. Every subscription goes into one
 * CompositeDisposable that onDestroy disposes, and a private companion builds the log text at run
 * time through reflected methods cached in ReflectionRegistry.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.protection.runtime.DecodeState
import com.protection.runtime.reflect.ReflectionRegistry
import timber.log.Timber
import java.lang.reflect.Method
import java.net.UnknownHostException

/**
 * The same view is handed to BaseModulePresenter and kept here for the no-network message.
 */
class AntifraudPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: AntifraudContract.View
) : BaseModulePresenter(view), AntifraudContract.Presenter {
    /**
     * Holds each in-flight request so onDestroy can cancel them together. In RxJava a disposed
     * CompositeDisposable also disposes anything added later, so calls after onDestroy do no work.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    /**
     * Each retry from the no-network message calls this method again, which adds a fresh
     * subscription to disposables.
     */
    override fun processAntifraud() {
        disposables.add(
            repository.processAntifraud()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseValidate ->
                    publishResult(
                        AntifraudResult(
                            ResultCode.SUCCESS,
                            responseValidate.shouldCancel()
                        )
                    )
                }) { throwable ->
                    when (throwable) {
                        is NoConnectivityException,
                        is UnknownHostException ->
                            view.showNoNetworkMessage { processAntifraud() }
                        else -> {
                            // Any failure other than the two connectivity types is logged at debug
                            // level with its throwable and ends the flow with ERROR and no cancel
                            // flag.
                            Timber.Forest.d(throwable, decodeText(null, "", null, 127).intern())
                            publishResult(AntifraudResult(ResultCode.ERROR))
                        }
                    }
                }
        )
    }

    fun publishResult(result: AntifraudResult) {
        // Delegates to the base presenter's two-argument overload, passing the antifraud bus of
        // the IncodeWelcome singleton.
        publishResult(IncodeWelcome.getInstance().getAntifraudBus(), result)
    }

    private companion object {
        private val decodeTable = charArrayOf()

        private const val decodeKey = -1638656664

        private val useBytes = true

        private val useChars = true

        private val methodNameBytes = byteArrayOf()

        // Rebuilds an encoded text from the table, read back to front
        private fun decodeText(chars: String?, bytes: String?, indices: IntArray?, offset: Int): String {
            // The three inputs are alternatives. useBytes and useChars pick which one is read, and
            // only that one is force-unwrapped.
            val byteValues = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charValues = chars?.toCharArray()
            val state = DecodeState()
            try {
                // Each table entry is mapped through a reflected Int method. The Method is looked
                // up once and then reused from methodCache under a fixed key.
                val table = CharArray(decodeTable.size)
                for (i in decodeTable.indices) {
                    val cache = ReflectionRegistry.methodCache
                    var transform = cache.get(-1763363349)
                    if (transform == null) {
                        transform = (ReflectionRegistry.loadClass(1633, 19, 0.toChar()) as Class<*>)
                            .getMethod(methodName(0, 1, 0), Int::class.java)
                        cache.put(-1763363349, transform)
                    }
                    table[i] = (transform as Method).invoke(null, decodeTable[i].code) as Char
                }

                val cache = ReflectionRegistry.methodCache
                var keyTransform = cache.get(-1500060959)
                if (keyTransform == null) {
                    keyTransform = (ReflectionRegistry.loadClass(2215, 19, 0.toChar()) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.java)
                    cache.put(-1500060959, keyTransform)
                }
                // The key is mapped the same way before use, and every output char is a mapped
                // table entry minus this key.
                val key = (keyTransform as Method).invoke(null, decodeKey) as Int

                // Since useBytes is true, this branch always returns, and the two branches below
                // are not reached.
                if (useBytes) {
                    state.length = byteValues!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val index = state.index
                        // The input is read back to front. For length 3, result[0] comes from the
                        // last byte and result[2] from the first, and each byte plus offset
                        // indexes the table.
                        result[index] = (table[byteValues[state.length - 1 - index] + offset].code - key).toChar()
                        advance(state)
                    }
                    return String(result)
                }

                if (!useChars) {
                    state.length = indices!!.size
                    val result = CharArray(state.length)
                    var index = 0
                    while (true) {
                        state.index = index
                        if (index >= state.length) {
                            break
                        }
                        result[index] = (table[indices[state.length - 1 - index] - offset].code - key).toChar()
                        index++
                    }
                    return String(result)
                }

                state.length = charValues!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    result[index] = (table[charValues[state.length - 1 - index].code - offset].code - key).toChar()
                    advance(state)
                }
                return String(result)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing the cause
                // surfaces the underlying error.
                throw e.cause ?: e
            }
        }

        // Moves the decode position on through the runtime's step method
        private fun advance(state: DecodeState) {
            val cache = ReflectionRegistry.methodCache
            // The step method is cached after its first lookup and receives the same state twice.
            // The decode loops rely on it to move state.index forward and end.
            var step = cache.get(-804549820)
            if (step == null) {
                step = (ReflectionRegistry.loadClass(211, 41, 0.toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                cache.put(-804549820, step)
            }
            (step as Method).invoke(null, state, state)
        }

        // Builds a reflected method name from running sums over methodNameBytes
        private fun methodName(count: Int, seed: Short, start: Int): String {
            val source = methodNameBytes
            // With count 0 and start 0, length is 1 and position is 4. One byte derived from seed
            // is written, and the method returns before reading source.
            var position = 4 - start * 4
            val length = 1 - count * 4
            var value = seed * 2 + 119
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                bytes[written++] = value.toByte()
                if (written == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[position++]
            }
        }
    }
}

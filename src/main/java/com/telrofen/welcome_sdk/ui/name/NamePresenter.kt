/*
 * Handles a name entered on a screen and reports the outcome on the SDK's name result bus.
 * submitName turns the continue button off, then either reports success at once in capture-only
 * mode or uploads the name through the repository. The upload runs on the IO scheduler, delivers
 * on the main thread and turns the button back on when the stream ends. All upload subscriptions
 * share one CompositeDisposable that onDestroy disposes. The companion object builds the error log
 * text at run time by pair decoding over a char table, using helper methods found by reflection
 * and kept in a shared cache.
 */
package com.telrofen.welcome_sdk.ui.name

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import com.stringguard.runtime.PairCipherState
import com.stringguard.runtime.reflection.ReflectionCache
import java.lang.reflect.Method
import timber.log.Timber

class NamePresenter(private val repository: IncodeWelcomeRepository, private val view: NameContract.View): BaseModulePresenter(view), NameContract.Presenter {

    /**
     * Holds every upload subscription so onDestroy can cancel any that are still running; once
     * disposed, a CompositeDisposable disposes anything added later at once.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // A pending upload is cancelled, so neither listener callback runs, though its doFinally
        // action still does on disposal.
        disposables.dispose()
    }

    override fun publishResult(result: NameResult) {
        // Sends the result to the bus from getNameBus through the base class overload.
        publishResult(IncodeWelcome.getInstance().getNameBus(), result)
    }

    override fun submitName(name: String) {
        // The button stays off until the upload stream ends; the capture-only branch below never
        // turns it back on.
        view.enableContinueButton(false)

        // In capture-only mode no network call is made and the name as typed is reported as
        // success.
        if(IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            publishResult(NameResult(ResultCode.SUCCESS, value = name))
            return
        }

        // Success carries the submitted name back as the value, and an error carries the throwable
        // instead.
        uploadName(name, object : IncodeWelcome.AddDataListener {
            override fun onSuccess() {
                publishResult(NameResult(ResultCode.SUCCESS, value = name))
            }

            override fun onError(throwable: Throwable) {
                publishResult(NameResult(ResultCode.ERROR, throwable))
            }
        })
    }

    private fun uploadName(name: String, listener: IncodeWelcome.AddDataListener?) {
        // subscribeOn moves the repository call to the IO scheduler, observeOn brings callbacks to
        // the main thread for the view calls, and doFinally turns the button on after success,
        // error or disposal.
        val observable = repository.addName(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.enableContinueButton(true) }

        disposables.add(observable.subscribe({ response: ResponseSuccess ->
            if (listener != null)
                // A response that reports failure becomes an IllegalStateException built from the
                // response text; with a null listener the response is dropped.
                if (response.isSuccess()) listener.onSuccess()
                else listener.onError(IllegalStateException(response.toString()))
        }) { throwable: Throwable ->
            val message = arrayOfNulls<Any>(1)
            // Builds the log message into the single slot of message before Timber uses it.
            decryptString(
                TextUtils.lastIndexOf("", '0') + 18,
                (94 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                "",
                message
            )
            Timber.e(throwable, (message[0] as String).intern())
            // The error is logged first, then passed on to the listener if there is one.
            listener?.onError(throwable)
        })
    }

    companion object {
        /**
         * Source of the running-sum bytes for decodeBytes; a null value takes a separate branch
         * there.
         */
        private var encryptedBytes: ByteArray? = ByteArray(0)
        /**
         * Passed through decodeChar to get size, the side length of the square char table.
         */
        private var charKey: Char = '\uc429'
        /**
         * Read row by row, with the cell at (row, column) stored at row * size + column.
         */
        private var charTable: CharArray? = CharArray(0)

		// Decodes one char through a reflectively loaded and cached helper method.
		@JvmStatic
		private fun decodeChar(c: Char, owner: () -> Class<*>): Char {
			try {
				val arguments = arrayOf<Any?>(c.code)
				val cache = ReflectionCache.methodCache
				// The method is found once under a fixed key and reused from the shared cache on
				// later calls.
				var method = cache[-1514025697]
				if (method == null) {
					val ownerClass = owner()
					val names = arrayOfNulls<Any>(1)
					decodeBytes(0, 0, 0, names)
					method = ownerClass.getMethod(names[0] as String, Int::class.java)
					cache[-1514025697] = method
				}
				return (method as Method).invoke(null, *arguments) as Char
			} catch (t: Throwable) {
				// Unwraps the exception from reflective invocation so the caller sees the helper's
				// own throwable.
				throw t.cause ?: t
			}
		}

		// Calls a reflectively loaded and cached helper method that works on the cipher state.
		@JvmStatic
		private fun pairIndex(
			key: Int,
			owner: () -> Class<*>,
			nameBase: Int,
			parameterTypes: Array<Class<*>>,
			arguments: Array<Any?>
		): Int {
			try {
				val cache = ReflectionCache.methodCache
				// The key picks the cache slot, and nameBase picks the method name that
				// decodeBytes yields on a cache miss.
				var method = cache[key]
				if (method == null) {
					val ownerClass = owner()
					val names = arrayOfNulls<Any>(1)
					decodeBytes(0, nameBase, 0, names)
					method = ownerClass.getMethod(names[0] as String, *parameterTypes)
					cache[key] = method
				}
				// Invoked with a null receiver, so the target must be static.
				return (method as Method).invoke(null, *arguments) as Int
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
		}

        // Pair-substitution decoding over a char table, followed by an XOR with a fixed mask.
        @JvmStatic
        private fun decryptString(length: Int, shift: Byte, encoded: String, out: Array<Any?>) {
			val input = encoded.toCharArray()
			val state = PairCipherState()

			// Each stored char is decoded into a fresh array; charTable itself keeps its contents.
			var table = charTable
			if (table != null) {
				val source: CharArray = table
				table = CharArray(source.size) {
					decodeChar(source[it]) {
						ReflectionCache.loadClass(
							2320 - TextUtils.indexOf("", '0', 0),
							19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
							(42592 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
						) as Class<*>
					}
				}
			}

			val charValue = decodeChar(charKey) {
				val uptimeMillis = SystemClock.uptimeMillis()
				ReflectionCache.loadClass(
					2322 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
					KeyEvent.normalizeMetaState(0) + 19,
					((ViewConfiguration.getFadingEdgeLength() shr 16) + 42593).toChar()
				) as Class<*>
			}
			// Example: with size 5, row 2 and column 3 map to index 2 * 5 + 3 = 13.
			val size = charValue.code
            val output = CharArray(length)
            val pairLength: Int
            // Example: length 7 gives pairLength 6, and output[6] is input[6] minus shift, with no
            // partner.
            if (length % 2 != 0) {
                pairLength = length - 1
                output[pairLength] = (input[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }

            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    val position = state.position
                    val first = input[position]
                    state.first = first.code
                    val second = input[position + 1]
                    state.second = second.code
                    // A pair of equal chars is only shifted, without a table lookup.
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        output[position + 1] = (second.code - shift).toChar()
                    } else {
                        // The returned value and the row and column fields that this code then
                        // reads from state decide which of the three table rules applies.
                        val column = pairIndex(
                            -1089970572,
                            {
                                ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1027,
                                    (KeyEvent.getMaxKeyCode() shr 16) + 27,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                ) as Class<*>
                            },
                            3,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            arrayOf<Any?>(
                                state, state, size,
                                state, state, size,
                                state, state, size,
                                state, state, size,
                                state
                            )
                        )
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            // Same-column case: the first char comes from the helper's index, the
                            // second from the cell at (secondRow, secondColumn).
                            val index = pairIndex(
                                40541591,
                                {
                                    ReflectionCache.loadClass(
                                        312 - TextUtils.indexOf("", '0', 0, 0),
                                        36 - TextUtils.lastIndexOf("", '0'),
                                        View.resolveSize(0, 0).toChar()
                                    ) as Class<*>
                                },
                                2,
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                arrayOf<Any?>(
                                    state, state, size, size,
                                    state, state, size, size,
                                    state, size, state
                                )
                            )
                            // Example: size 5, secondRow 1, secondColumn 4 give index 9.
                            val nextIndex = state.secondRow * size + state.secondColumn
                            output[state.position] = table!![index]
                            output[state.position + 1] = table[nextIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same-row case: each column moves one to the left with wrap-around;
                            // adding size - 1 before the modulo keeps it non-negative, so with
                            // size 5 column 0 becomes 4.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + size - 1) % size
                                state.secondColumn = (secondColumn + size - 1) % size
                                output[state.position] = table!![firstRow * size + state.firstColumn]
                                output[state.position + 1] = table[secondRow * size + state.secondColumn]
                            } else {
                                // Rectangle case: the columns swap. Example with size 5: first at
                                // (0, 1) and second at (2, 3) read indices 3 and 11.
                                val nextIndex = secondRow * size + state.firstColumn
                                output[state.position] = table!![firstRow * size + secondColumn]
                                output[state.position + 1] = table[nextIndex]
                            }
                        }
                    }
                    // Moves to the next pair; pairLength is even, so the read of position + 1
                    // stays inside it.
                    state.position += 2
                }
            }

			// Every char, the unpaired last one too, is XORed with the same fixed mask.
			for (index in 0 until length) {
				output[index] = (output[index].code xor 0x359a).toChar()
			}
			out[0] = String(output)
		}

        /**
         * Builds length 1 - factor * 3 bytes as a running sum: the first is base + 102, and each
         * later one adds the next encryptedBytes entry, read from offset start * 4 + 4. With
         * factor 0, as both callers pass, only one byte is made and the array is never read.
         */
        @JvmStatic
        private fun decodeBytes(factor: Int, base: Int, start: Byte, out: Array<Any?>) {
            val bytes = encryptedBytes
            var offset = start * 4 + 4
            var value = base + 102
            val length = 1 - factor * 3
            val result = ByteArray(length)
            var index = 0
            // With no byte source the offset moves one on and length is added to the starting
            // value.
            if (bytes == null) {
                offset++
                value = length + value
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low eight bits of the running sum.
                result[index] = value.toByte()
                if (next == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The byte is sign-extended before it is added, so entries above 127 lower the
                // sum.
                value = bytes!![offset] + value
                offset++
                index = next
            }
        }
	}
}

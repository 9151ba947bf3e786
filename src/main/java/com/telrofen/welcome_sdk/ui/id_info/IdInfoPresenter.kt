/*
 * Sends the OCR fields of an IdInfoModel to the repository on the IO scheduler and handles the
 * outcome on the main thread. On completion it builds an IdInfoResult from the same model and
 * publishes it on the ID info bus. Each success item goes to OcrDataResponseHandler. On error it
 * logs a rebuilt message and asks the view to show its error. Every subscription is held in one
 * CompositeDisposable that onDestroy disposes, and the error handler's decoder caches the Method
 * objects it resolves by reflection in the shared MethodRegistry map.
 */
package com.telrofen.welcome_sdk.ui.id_info

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.guard.strings.CharCipherState
import com.guard.strings.reflect.MethodRegistry
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import kotlin.math.sign
import timber.log.Timber

/**
 * Keeps the view and repository it was built with, passes the view on to BaseModulePresenter, and
 * exposes both through plain getters.
 */
class IdInfoPresenter(private val viewContract: IdInfoContract.View, private val repository: IncodeWelcomeRepository) : BaseModulePresenter(viewContract), IdInfoContract.Presenter {
    /**
     * Holds every subscription made by addOcrData; once onDestroy has disposed it, RxJava disposes
     * any subscription added later right away.
     */
    private val disposables = CompositeDisposable()

    override fun addOcrData(model: IdInfoModel) {
        // Error callback for this one subscription; its key fields and helpers stay private to it,
        // and it logs before it shows the view's error.
        val errorHandler = object : Function1<Throwable, Unit> {
            // Step table that methodName adds to its running value for each byte after the first.
            private val nameTable: ByteArray? = byteArrayOf()
            private val nameSeed = 171
            // longKey, intKey and charKey are each XORed with xorKey in decode and folded into
            // every output char.
            private val longKey = 2362606074400728338L
            private val intKey = 14017810
            private val charKey = '\u23fb'
            private val xorKey = 0x20c9a9b500d5e512L

            override fun invoke(e: Throwable) {
                // Long.compare gives 1 for any thread time above -1, so the shift passed to decode
                // is 1 - 1 = 0.
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                // TextUtils.indexOf finds nothing in an empty string and returns -1, so the mask
                // is 12454 + 1 = 12455.
                val mask = (12454 - TextUtils.indexOf("", '0', 0)).toChar()
                // The decoded text is interned and logged at error level before the view is told.
                Timber.e(decode(1 - currentThreadTimeMillis.compareTo(-1L), mask, "", "", "").intern())
                viewContract.showError()
            }

            // Rebuilds an encoded string through the reflective cipher steps of the string protection runtime.
            private fun decode(shift: Int, mask: Char, keyText: String, tableText: String, dataText: String): String {
                val data = dataText.toCharArray()
                val table = tableText.toCharArray()
                val key = keyText.toCharArray()
                val state = CharCipherState()
                // The cipher works on these copies, whose entries are overwritten char by char as
                // the loop runs.
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                System.arraycopy(key, 0, keyCopy, 0, key.size)
                System.arraycopy(table, 0, tableCopy, 0, table.size)
                // Only the first key char (XOR mask) and the third table char (plus shift) are
                // adjusted, so the key needs one char and the table three.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
                val result = CharArray(data.size)
                // state.index is both the loop counter and input to every reflective step, so it
                // must be reset before the first step runs.
                state.index = 0
                while (state.index < data.size) {
                    // Each step looks up its Method in MethodRegistry.methodCache by a fixed int
                    // key; on a miss it loads the owner class from three numeric arguments,
                    // resolves the method by name and stores it, so later chars skip the lookup.
                    val tableIndex = unwrapping {
                        val cache = MethodRegistry.methodCache
                        var method = cache[-1902016823]
                        if (method == null) {
                            // KeyEvent.normalizeMetaState(0) is 0, so the first class argument is
                            // 694.
                            val owner = MethodRegistry.loadClass(KeyEvent.normalizeMetaState(0) + 694,
                                    61 - ExpandableListView.getPackedPositionType(0L),
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 46948).toChar()) as Class<*>
                            // 171 and 5 is 1, so nameStart is 1 and nameSize 0, which makes
                            // methodName return a one-char name.
                            val nameStart = (nameSeed and 5).toByte()
                            val nameSize = (nameStart - 1).toByte()
                            method = owner.getMethod(methodName(nameStart, nameSize.toInt(), nameSize), Any::class.java)
                            cache[-1902016823] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    }
                    val keyIndex = unwrapping {
                        val cache = MethodRegistry.methodCache
                        var method = cache[-1288588362]
                        if (method == null) {
                            // The shr 16 term is 0 for any delay below 65536, giving 2466.
                            val classId = 2466 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // uptimeMillis is positive once the device is up, so its sign is 1 and
                            // the second argument is 45.
                            method = (MethodRegistry.loadClass(classId, 46 - uptimeMillis.sign,
                                    (35593 - Process.getGidForName("")).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java)
                            cache[-1288588362] = method
                        }
                        (method as Method).invoke(null, state) as Int
                    }
                    // Only the first four key chars feed this product, as the index is taken mod
                    // 4.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    // Nothing this step returns is kept, so whatever it does reaches the loop only
                    // through state.
                    unwrapping {
                        val cache = MethodRegistry.methodCache
                        var method = cache[938468053]
                        if (method == null) {
                            val classId = 2009 - TextUtils.indexOf("", "", 0)
                            // getMaxKeyCode() shr 16 is 0 for any key code below 65536, giving 44.
                            val size = (KeyEvent.getMaxKeyCode() shr 16) + 44
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = MethodRegistry.loadClass(classId, size,
                                    (42575 - zoomControlsTimeout.sign).toChar()) as Class<*>
                            // With start 0 and size 0, methodName builds a single char from 0 +
                            // 114.
                            val nameStart: Byte = 0
                            val nameSize: Byte = nameStart
                            method = owner.getMethod(methodName(nameStart, nameSize.toInt(), nameSize),
                                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[938468053] = method
                        }
                        (method as Method).invoke(null, state, mixed, tableChar.code)
                    }
                    val product = keyCopy[keyIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    val nextChar = unwrapping {
                        val cache = MethodRegistry.methodCache
                        var method = cache[771421069]
                        if (method == null) {
                            // View.resolveSize(0, 0) returns 0 for an unspecified spec, giving
                            // 186.
                            val classId = View.resolveSize(0, 0) + 186
                            // The shr 8 term is 0 for any touch slop below 256, giving 25.
                            val size = 25 - (ViewConfiguration.getTouchSlop() shr 8)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val owner = MethodRegistry.loadClass(classId, size,
                                    (56735 - elapsedCpuTime.sign).toChar()) as Class<*>
                            method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[771421069] = method
                        }
                        (method as Method).invoke(null, product, nextTableChar.code) as Char
                    }
                    // Both arrays are updated at keyIndex, so each char after the first is decoded
                    // against key and table values changed by earlier chars; keyIndex and
                    // tableIndex must stay within the arrays.
                    tableCopy[keyIndex] = nextChar
                    val current = state.value
                    keyCopy[keyIndex] = current
                    val index = state.index
                    // The output char is the data char XOR state.value, XORed with the three key
                    // fields after each is XORed with xorKey; the intKey and charKey terms are cut
                    // to Int and char first, and the whole is cut to a char.
                    result[index] = ((current.code xor data[index].code).toLong() xor
                            (longKey xor xorKey) xor
                            (intKey.toLong() xor xorKey).toInt().toLong() xor
                            (charKey.code.toLong() xor xorKey).toInt().toChar().code.toLong()).toInt().toChar()
                    // Read back from state, so a step that changed state.index also changes which
                    // char comes next.
                    state.index = index + 1
                }
                return String(result)
            }

            // Builds size*3+1 bytes, starting from start+114 and adding the table entry at index
            // for each further byte, with index starting at 3 - step*4; start 1 and size 0 give
            // length 1, so the single byte 115 is returned without reading the table.
            private fun methodName(start: Byte, step: Int, size: Byte): String {
                var index = 3 - step * 4
                val length = size * 3 + 1
                var value = start + 114
                val table = nameTable
                val bytes = ByteArray(length)
                var position = -1
                val last = length - 1
                // A null table shifts the start value by the start index instead.
                if (table == null) {
                    value += index
                    position = -1
                }
                while (true) {
                    position++
                    index++
                    bytes[position] = value.toByte()
                    if (position == last) {
                        return asciiString(bytes)
                    }
                    value += table!![index]
                }
            }

            // Same result as the String(byte[], 0) constructor.
            private fun asciiString(bytes: ByteArray): String {
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }

            // Reflective calls rethrow the cause of the failure where there is one.
            private inline fun <T> unwrapping(block: () -> T): T {
                try {
                    return block()
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // The repository call runs on the IO scheduler, and its callbacks run on the main thread
        // so they can touch the view.
        disposables.add(repository.addOcrData(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs only on completion, never on error, and takes every field from the
                    // model passed in rather than from the response.
                    val result = IdInfoResult(
                            fullName = model.getFullName(),
                            address = model.getAddress(),
                            dateOfBirth = model.getDateOfBirth(),
                            sex = model.getSex(),
                            documentNumber = model.getDocumentNumber(),
                            dateOfExpiry = model.getExpiryDate()
                    )

                    // Goes through the override below, which sends the result on the ID info bus.
                    publishResult(result)
                }
                .subscribe(
                        { OcrDataResponseHandler.invoke(it) },
                        { errorHandler.invoke(it) }
                ))
    }

    /**
     * Stops any repository call still running, so no callback reaches a destroyed view.
     */
    override fun onDestroy() {
        disposables.dispose()
    }

    fun getRepository(): IncodeWelcomeRepository {
        return repository
    }

    fun getView(): IdInfoContract.View {
        return viewContract
    }

    /**
     * Sends the result on the ID info bus held by the IncodeWelcome singleton, using the base
     * class's two-argument publishResult.
     */
    override fun publishResult(result: IdInfoResult) {
        val idInfoBus = IncodeWelcome.getInstance().getIdInfoBus()
        publishResult(idInfoBus, result)
    }
}

/*
 * Shows a voice consent dialog that stays open on outside touches, fills its description from a
 * string passed through fragment arguments, and reports Try again or Done taps to a listener
 * before dismissing. newInstance stores the string in a Bundle under a key from decodeTableString,
 * and onCreateView reads it back under a key from decodeString. Both decoders find helper methods
 * through MethodRegistry, build their names with buildMethodName or buildTableMethodName, and
 * cache them under fixed integer keys. Every method advances the shared companion counters
 * tempIndexC and tempIndexD, and the parity of each sum decides whether it continues or throws.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding
import com.protection.runtime.CipherCursor
import com.protection.runtime.CipherState
import com.protection.runtime.reflect.MethodRegistry
import java.lang.reflect.Method

/**
 * Fragment-backed dialog; the listener must be set through setVoiceConsentDialogListener before a
 * tap for the callbacks to fire, otherwise the buttons only dismiss.
 */
class VoiceConsentDialog : DialogFragment() {

    /**
     * Receives button callbacks; nullable, and each click handler checks it before calling so an
     * unset listener just skips notification.
     */
    private var listener: VoiceConsentDialogListener? = null
    /**
     * Set in onCreateView from the fragment's own layoutInflater; read there through a null check
     * that throws UninitializedPropertyAccessException.
     */
    private var binding: OnboardSdkDialogVoiceConsentBinding? = null

    /**
     * Returns the listener only when tempIndexC + 93 is odd; for example tempIndexC 56 gives 149,
     * so the listener is returned and tempIndexD becomes 149 % 128 = 21.
     */
    fun getVoiceConsentDialogListener(): VoiceConsentDialogListener? {
        try {
            val counter = tempIndexC + 93
            tempIndexD = counter % 128
            if (counter % 2 != 0) return listener
            throw NullPointerException()
        } catch (exception: Exception) {
            // Rethrows unchanged, so callers see the NullPointerException from the even-sum path
            // itself.
            throw exception
        }
    }

    /**
     * Derives tempIndexC from tempIndexD + 91, then returns normally only if tempIndexD + 111 is
     * even.
     */
    fun setVoiceConsentDialogListener(voiceConsentDialogListener: VoiceConsentDialogListener?) {
        try {
            val counter = tempIndexD + 91
            tempIndexC = counter % 128
            counter % 2
            // The listener is stored before the final parity check, so it stays set even on the
            // path that throws.
            listener = voiceConsentDialogListener
            val counter2 = tempIndexD + 111
            tempIndexC = counter2 % 128
            // With tempIndexD 21 the sum is 132, which is even, so the method returns without
            // throwing.
            if (counter2 % 2 == 0) return
            throw NullPointerException()
        } catch (exception: Exception) {
            throw exception
        }
    }

    /**
     * Both parity branches do the same work, so the dialog always gets the transparent background
     * whenever it has a window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tempModCount = tempIndexD + 81
        tempIndexC = tempModCount % 128
        val willNotReturn = tempModCount % 2 == 0
        val dialog = super.onCreateDialog(savedInstanceState)
        // Stops touches outside the window from closing the dialog, so the user has to pick Try
        // again or Done.
        dialog.setCanceledOnTouchOutside(false)
        if (!willNotReturn) {
            val window = dialog.window

            if (window == null) {
                val deadnessIndicator = tempIndexD + 45
                tempIndexC = deadnessIndicator % 128
                deadnessIndicator % 2
            } else {
                // A transparent window background lets the inflated layout supply the visible
                // shape instead of the default dialog frame.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val deadnessIndicator2 = tempIndexC + 71
                tempIndexD = deadnessIndicator2 % 128
                deadnessIndicator2 % 2
            }
        } else {
            val window2 = dialog.window
            if (window2 == null) {
                val deadnessIndicator3 = tempIndexD + 45
                tempIndexC = deadnessIndicator3 % 128
                deadnessIndicator3 % 2
            } else {
                window2.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val deadnessIndicator2 = tempIndexC + 71
                tempIndexD = deadnessIndicator2 % 128
                deadnessIndicator2 % 2
            }
        }
        // The trailing counter update only moves tempIndexC; the dialog is returned whatever the
        // parity is.
        val counter = tempIndexD + 91
        tempIndexC = counter % 128
        counter % 2
        return dialog
    }

    /**
     * Inflates the binding, fills the description and buttons, and returns the root view only when
     * the counter sums in both parity checks come out right.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val tempModCount = (tempIndexC + 11)
        tempIndexD = tempModCount % 128
        // An even sum here sends control into the branch that throws before any view is set up.
        val isUnderlined = tempModCount % 2 == 0
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the fragment's layoutInflater property rather than the inflater parameter, and
        // inflates without a parent.
        binding = OnboardSdkDialogVoiceConsentBinding.inflate(layoutInflater)
        if (isUnderlined) {
            (if (arguments == null) 35 else 1).toShort()
            throw NullPointerException()
        } else {
            // Reads the voice name from the arguments with an empty-string default, so a missing
            // key still formats the description.
            val voiceName = arguments?.getString(
                decodeString(
                    KeyEvent.normalizeMetaState(0) + 696062544,
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                    "", "", ""
                ).intern(), ""
            )

            with(binding ?: throw UninitializedPropertyAccessException("")) {
                // Lifting the line limit lets long descriptions show in full rather than being cut
                // off.
                tvDescription.maxLines = Integer.MAX_VALUE
                tvDescription.text = requireContext()
                    .resources
                    .getString(R.string.onboard_sdk_video_selfie_voice_consent_dialog_description, voiceName)

                // Wrapping the text in a SpannableString lets one UnderlineSpan cover it from 0 to
                // its length, so the whole Try again label is underlined.
                val tryAgainText = SpannableString(
                    requireContext().resources.getString(R.string.onboard_sdk_voice_consent_dialog_button_try_again))
                tryAgainText.setSpan(UnderlineSpan(), 0, tryAgainText.length, 0)
                tvTryAgain.text = tryAgainText

                // Notifies the listener, if any, and then dismisses; the counter check after the
                // callback can throw before dismiss is reached.
                tvTryAgain.setOnClickListener {
                    val counter = tempIndexD + 29
                    tempIndexC = counter % 128
                    counter % 2
                    // Copying the field into a local keeps the null check and the call on the same
                    // reference.
                    val currentListener = listener
                    if (currentListener != null) {
                        val counter2 = tempIndexC + 125
                        tempIndexD = counter2 % 128
                        currentListener.onVoiceConsentDialogTryAgainButtonClick()
                        if (counter2 % 2 == 0) {
                            throw ArithmeticException("/ by zero")
                        }
                    }
                    // Dismisses whether or not a listener was set.
                    dismiss()
                }

                // Same shape as Try again but with no throwing check, so dismiss always follows
                // the callback.
                tvDone.setOnClickListener {
                    val currentListener = listener
                    if (currentListener != null) {
                        val counter = tempIndexD + 125
                        tempIndexC = counter % 128
                        counter % 2
                        currentListener.onVoiceConsentDialogDoneButtonClick()
                        val counter2 = tempIndexD + 21
                        tempIndexC = counter2 % 128
                        counter2 % 2
                    }
                    dismiss()
                }

                // The root is returned only when tempIndexD + 111 is even, which maps to the ':'
                // marker; an odd sum maps to 'C' and throws.
                val counter = tempIndexD + 111
                tempIndexC = counter % 128
                val resultMarker = if (counter % 2 != 0) 'C' else ':'
                return if (resultMarker == ':') {
                    root
                } else {
                    throw NullPointerException()
                }
            }
        }
    }

    companion object {
        // Control-flow counters; their parity selects the throwing paths.
        private var tempIndexC = 0
        /**
         * Starting values matter: the first counter step in init reads tempIndexD 1.
         */
        private var tempIndexD = 1
        /**
         * Read only in newInstance and never assigned in this class, so it stays 0.
         */
        private var newInstanceCounter = 0
        private var newInstanceState = 1

        /**
         * Source of step values for buildMethodName; it starts empty.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 45
        /**
         * cipherSeed, cipherOffset and cipherChar are each XORed with the same 64-bit mask in
         * decodeString before they enter the output character.
         */
        private var cipherSeed = -7118248623917449880L
        private var cipherOffset = 14017810
        private var cipherChar = '\ue512'

        /**
         * tableNameBytes, tableNameSeed and tableOffset feed buildTableMethodName and
         * decodeTableString in the same way nameBytes feeds buildMethodName.
         */
        private var tableNameBytes: ByteArray? = byteArrayOf()
        private var tableNameSeed = 219
        private var tableOffset = -1638656835
        /**
         * Neither flag is reassigned in this class, so decodeTableString always takes its
         * byte-array path.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        private var charTable: CharArray? = charArrayOf()

        /**
         * Runs once when the companion loads: 1 + 55 = 56 is even, so it does not throw and
         * tempIndexC becomes 56.
         */
        init {
            val counter = tempIndexD + 55
            tempIndexC = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Factory that hands the description string to the dialog through arguments so it survives
         * fragment recreation.
         */
        fun newInstance(voiceConsentDialogDescription: String): VoiceConsentDialog {
            val voiceConsentDialog = VoiceConsentDialog()

            // One string entry is stored; onCreateView reads it back under the key it decodes
            // itself.
            val arguments = Bundle()
            arguments.putString(
                decodeTableString(null, "", null, 127 - (ViewConfiguration.getTouchSlop() shr 8)).intern(),
                voiceConsentDialogDescription
            )

            voiceConsentDialog.arguments = arguments

            // newInstanceCounter is always 0, so the sum is 107, which is odd; the factory
            // therefore never throws here and newInstanceState becomes 107.
            val counter = newInstanceCounter + 107
            newInstanceState = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return voiceConsentDialog
        }

        // Decodes an obfuscated string; the mixing steps come from reflectively loaded helper methods.
        private fun decodeString(shift: Int, seed: Char, keyText: String?, tableText: String?, dataText: String?): String {
            // The key text needs at least four characters, because it is indexed by position % 4,
            // and the table text needs at least three, because index 2 is adjusted.
            val data = dataText?.toCharArray()
            val table = tableText?.toCharArray()
            val key = keyText?.toCharArray()
            val state = CipherState()
            val keyLength = key!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table!!.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's arrays untouched while keyCopy and tableCopy
            // are rewritten on every step.
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The seed character and the shift only perturb one key entry and one table entry
            // before the loop starts.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = data!!.size
            val result = CharArray(dataLength)
            state.position = 0
            while (state.position < dataLength) {
                // Each helper Method is looked up once per process and cached under its integer
                // key; later characters and later calls reuse it.
                val cache = MethodRegistry.methodCache
                val tableIndex = try {
                    // The first helper turns the shared CipherState into an index into tableCopy
                    // for this character.
                    var indexMethod = cache[-1902016823]
                    if (indexMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = MethodRegistry.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 694,
                            62 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 46948).toChar()
                        ) as Class<*>
                        val base = (nameSeed and 3).toByte()
                        val offset = (base - 1).toByte()
                        indexMethod = owner.getMethod(buildMethodName(base, offset, offset.toInt()), Any::class.java)
                        cache[-1902016823] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions, so the cause is rethrown when
                    // present and lookup failures are rethrown as they are.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var keyMethod = cache[-1288588362]
                    if (keyMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        keyMethod = (MethodRegistry.loadClass(
                            2467 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            ExpandableListView.getPackedPositionGroup(0L) + 45,
                            (TextUtils.getOffsetAfter("", 0) + 35594).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache[-1288588362] = keyMethod
                    }
                    (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key character chosen by position % 4 is multiplied by 32718 and passed with
                // a table character to the helper that updates CipherState.
                val scrambled = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var mixMethod = cache[938468053]
                    if (mixMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = MethodRegistry.loadClass(
                            Color.red(0) + 2009,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 43,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 42574).toChar()
                        ) as Class<*>
                        val base: Byte = 0
                        mixMethod = owner.getMethod(
                            buildMethodName(base, base, base.toInt()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        // This helper returns nothing; its effect is the change it makes to the
                        // state object, which is read later as state.current.
                        cache[938468053] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, state, scrambled, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrambledKey = keyCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                // A two-int helper combines the keyIndex key character, scaled by 32718, with the
                // same table character to produce a new character.
                val mixedChar = try {
                    var charMethod = cache[771421069]
                    if (charMethod == null) {
                        charMethod = (MethodRegistry.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 186,
                            25 - (ViewConfiguration.getTouchSlop() shr 8),
                            (TextUtils.getOffsetBefore("", 0) + 56734).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[771421069] = charMethod
                    }
                    (charMethod as Method).invoke(null, scrambledKey, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies makes later positions depend on earlier ones, so
                // characters cannot be decoded on their own.
                tableCopy[keyIndex] = mixedChar
                keyCopy[keyIndex] = state.current
                val current = keyCopy[keyIndex]
                val position = state.position
                // Each field is unmasked by the shared XOR constant, so the output character is
                // the key character XOR the data character XOR the unmasked fields, truncated to
                // 16 bits.
                val mixed = (current.code xor data[position].code).toLong() xor (cipherSeed xor 0x20c9a9b500d5e512L)
                result[position] = ((cipherOffset.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor mixed xor
                        (cipherChar.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
                // The loop advances through state.position, which the reflective helpers also
                // receive.
                state.position = position + 1
            }
            return String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun buildMethodName(base: Byte, offset: Byte, count: Int): String {
            // With count 0, as in both callers, length is 1, so only the starting value is written
            // and the loop returns before reading source.
            val length = 1 - count * 3
            var value = base + 114
            var cursor = offset * 3 + 4
            val source = nameBytes
            val output = ByteArray(length)
            val last = length - 1
            var index = 0
            // A null source changes the starting value to cursor minus last and skips one source
            // byte.
            if (source == null) {
                value = cursor + -last
                cursor++
            }
            while (true) {
                output[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns each byte into a character from 0 to 255 so that
                    // negative bytes do not sign-extend.
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source!![cursor]
                cursor++
                value += -step
            }
        }

        // Decodes an obfuscated string through a remapped character table.
        private fun decodeTableString(charText: String?, byteText: String?, codes: IntArray?, shift: Int): String {
            // Text inputs are turned into arrays up front; whichever one the chosen path uses must
            // be non-null, because it is dereferenced with !!.
            val bytes = if (byteText != null) (byteText as java.lang.String).getBytes("") else null
            val chars = charText?.toCharArray()
            val cursor = CipherCursor()
            // Each table character is remapped through a reflective one-int helper before use; for
            // an empty table the loop runs zero times.
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val code = table[i]
                    mapped[i] = try {
                        val cache = MethodRegistry.methodCache
                        var mapMethod = cache[-1763363349]
                        if (mapMethod == null) {
                            val owner = MethodRegistry.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1633,
                                19 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            ) as Class<*>
                            val base = (tableNameSeed and 5).toByte()
                            val offset = (base - 1).toByte()
                            mapMethod = owner.getMethod(
                                buildTableMethodName(base.toInt(), offset.toShort(), offset.toInt()),
                                Int::class.javaPrimitiveType
                            )
                            cache[-1763363349] = mapMethod
                        }
                        (mapMethod as Method).invoke(null, code.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The helper turns tableOffset into the amount subtracted from every looked-up table
            // character.
            val offsetValue = try {
                val cache = MethodRegistry.methodCache
                var offsetMethod = cache[-1500060959]
                if (offsetMethod == null) {
                    val owner = MethodRegistry.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 2215,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 19,
                        Color.blue(0).toChar()
                    ) as Class<*>
                    val base: Byte = 0
                    offsetMethod = owner.getMethod(
                        buildTableMethodName(base.toInt(), base.toShort(), base.toInt()),
                        Int::class.javaPrimitiveType
                    )
                    cache[-1500060959] = offsetMethod
                }
                (offsetMethod as Method).invoke(null, tableOffset) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The path is picked by flags: bytes first, then characters, then the int codes array.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    cursor.length = chars!!.size
                    val output = CharArray(cursor.length)
                    cursor.index = 0
                    while (true) {
                        // Output is filled front to back from the input read back to front, so
                        // output[0] comes from the last element; shift is subtracted from each
                        // code before the table lookup.
                        val index = cursor.index
                        var last = cursor.length
                        if (index >= last) {
                            return String(output)
                        }
                        last--
                        output[index] = (table!![chars[last - index].code - shift].code - offsetValue).toChar()
                        try {
                            val cache = MethodRegistry.methodCache
                            var advanceMethod = cache[-804549820]
                            if (advanceMethod == null) {
                                advanceMethod = (MethodRegistry.loadClass(
                                    TextUtils.getTrimmedLength("") + 211,
                                    41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                cache[-804549820] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Unlike the other paths, this loop moves the cursor itself by incrementing index
                // instead of calling the advance helper.
                var index = 0
                cursor.length = codes!!.size
                val output = CharArray(cursor.length)
                while (true) {
                    cursor.index = index
                    index = cursor.index
                    var last = cursor.length
                    if (index >= last) {
                        break
                    }
                    last--
                    output[index] = (table!![codes[last - index] - shift].code - offsetValue).toChar()
                    index++
                }
                return String(output)
            }
            // On the byte path shift is added to each signed byte to form the table index, then
            // offsetValue is subtracted from the table character.
            cursor.length = bytes!!.size
            val output = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val index = cursor.index
                var last = cursor.length
                if (index >= last) {
                    return String(output)
                }
                last--
                output[index] = (table!![bytes[last - index] + shift].code - offsetValue).toChar()
                // The advance helper receives the cursor twice and must raise cursor.index,
                // because this loop has no increment of its own.
                try {
                    val cache = MethodRegistry.methodCache
                    var advanceMethod = cache[-804549820]
                    if (advanceMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = (MethodRegistry.loadClass(
                            210 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 41,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[-804549820] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from the table's byte data.
        private fun buildTableMethodName(base: Int, count: Short, offset: Int): String {
            // Works like buildMethodName, but it adds each step instead of subtracting it and
            // starts from base * 2 + 119; count 0 again gives a one-character result.
            var cursor = 4 - offset * 2
            val start = base * 2 + 119
            val length = 1 - count * 3
            val source = tableNameBytes
            val output = ByteArray(length)
            val last = length - 1
            var index = 0
            var value: Int
            // A null source starts from last + cursor and moves the cursor one step forward;
            // otherwise the value starts at start.
            if (source == null) {
                value = last + cursor
                cursor++
            } else {
                value = start
            }
            while (true) {
                output[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                }
                index++
                val step = source!![cursor]
                cursor++
                value = step + value
            }
        }
    }
}

/*
 * Shows a bottom sheet with three source options (take photo, photo library, browse) and passes
 * the tapped one to a DocumentScanOptionsListener before closing. newInstance stores a
 * browse-visibility flag in the arguments Bundle, onCreate reads it into browseVisible, and
 * onViewCreated uses it to show or hide the browse button. The Bundle key is not a literal:
 * newInstance gets it from decryptKeyStream and onCreate gets it from decryptChars. Both routines
 * look up their per-character steps by reflection and keep the Method objects in
 * ReflectionCache.methodCache. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.cipher.runtime.CipherState
import com.cipher.runtime.KeyStreamState
import com.cipher.runtime.lookup.ReflectionCache
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Bottom-sheet fragment whose button taps go to the DocumentScanOptionsListener supplied by
 * BottomSheetDialogFragmentWithListener; build it with newInstance so the arguments Bundle holds
 * the browse flag that onCreate reads.
 */
class BottomSheetDocumentValidationOptions : BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {

    companion object {
        /**
         * Offset table that buildMethodName adds to its running byte value; a size argument of 0
         * produces a one-byte name, so the loop returns before reading this array.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only the low two bits are used, through "and 3", which gives 1 for 37.
         */
        private val methodNameSeed = 37
        /**
         * The constants from here to keyChar are each XORed with the local mask in decryptChars;
         * none of the terms depends on the character index, so each decoded char gets the same
         * combined value.
         */
        private val keyLong = 2362606074400728338L
        private val keyInt = 334790043
        private val keyChar = '\ue512'

        /**
         * Offset table for buildStreamMethodName; as in buildMethodName, a size of 0 means it is
         * never read.
         */
        private val streamNameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged to the per-character method in decryptKeyStream, and XORed with a fixed
         * constant to seed KeyStreamState.expand.
         */
        private val streamKey = 208432608361641983L

        /**
         * browseOptionVisible is read back in onCreate, which builds the same Bundle key a second
         * way, through decryptChars; if the two keys ever differ, getBoolean falls back to false
         * and the browse button stays hidden.
         */
        fun newInstance(browseOptionVisible: Boolean): BottomSheetDocumentValidationOptions {
            return BottomSheetDocumentValidationOptions().apply {
                val bundle = Bundle()
                // A child packed position has its top type bit set, so the value is negative: its
                // sign is -1, and the offset passed below is 0.
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val result = arrayOfNulls<Any>(1)
                decryptKeyStream("", packedPosition.sign + 1, result)
                // intern() returns the canonical String instance, the same one onCreate gets when
                // it interns the key it builds.
                bundle.putBoolean((result[0] as String).intern(), browseOptionVisible)
                arguments = bundle
            }
        }

        // Table-driven string cipher whose steps are resolved by reflection and cached.
        private fun decryptChars(
            tableShift: Int,
            keySeed: Char,
            keySource: String,
            tableSource: String,
            encoded: String,
            result: Array<Any?>
        ) {
            // Works on its own char arrays, so the per-step changes to key and table below never
            // touch the caller's strings.
            val encodedChars = encoded.toCharArray()
            val tableChars = tableSource.toCharArray()
            val keyChars = keySource.toCharArray()
            val state = CipherState()
            val key = CharArray(keyChars.size)
            val table = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // Only the first key char and the third table char are changed, so tableSource must
            // have at least three chars.
            key[0] = (key[0].code xor keySeed.code).toChar()
            table[2] = (table[2].code + tableShift).toChar()
            val length = encodedChars.size
            val decoded = CharArray(length)
            val mask = 0x20c9a9b500d5e512L
            state.index = 0
            // Each pass decodes the char at state.index; the loop advances the index itself at the
            // end of the pass.
            while (state.index < length) {
                val cache = ReflectionCache.methodCache
                val tableIndex = try {
                    // Each of the four step methods is loaded once under a fixed int key and
                    // reused on every later char and later call.
                    var indexMethod = cache.get(-1902016823)
                    if (indexMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            693 - Process.getGidForName(""),
                            61 - View.MeasureSpec.getSize(0),
                            (46949 - uptimeMillis.sign).toChar()
                        ) as Class<*>
                        // 37 and 3 gives seed 1 and shift 0, so buildMethodName gets size 0 and
                        // returns a one-byte name.
                        val seed = (methodNameSeed and 3).toByte()
                        val shift = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildMethodName(seed.toShort(), shift.toInt(), shift, name)
                        indexMethod = type.getMethod(name[0] as String, Any::class.java)
                        cache.put(-1902016823, indexMethod)
                    }
                    (indexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the called method in
                    // InvocationTargetException; rethrowing the cause passes on the original
                    // exception.
                    throw e.cause ?: e
                }
                val slotIndex = try {
                    var slotMethod = cache.get(-1288588362)
                    if (slotMethod == null) {
                        val jumpTapTimeout = (ViewConfiguration.getJumpTapTimeout() shr 16) + 2466
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        slotMethod = (ReflectionCache.loadClass(
                            jumpTapTimeout,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 45,
                            (35595 - zoomControlsTimeout.sign).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        cache.put(-1288588362, slotMethod)
                    }
                    (slotMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key is read at state.index % 4, so only its first four entries feed this
                // product.
                val keyProduct = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var mixMethod = cache.get(938468053)
                    if (mixMethod == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            elapsedRealtime.sign + 2008,
                            45 - globalActionKeyTimeout.sign,
                            (42574 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // All three arguments are 0, so the name length is 1 - 0 * 2 = 1 and its
                        // single byte is 0 + 114.
                        buildMethodName(seed.toShort(), seed.toInt(), seed, name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache.put(938468053, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val slotProduct = key[slotIndex].code * 32718
                val nextTableChar = table[tableIndex]
                val replacement = try {
                    var charMethod = cache.get(771421069)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            186 - TextUtils.getTrimmedLength(""),
                            25 - Drawable.resolveOpacity(0, 0),
                            (56734 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache.put(771421069, charMethod)
                    }
                    (charMethod as Method).invoke(null, slotProduct, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key are updated in place at slotIndex, so each later char depends
                // on every char decoded before it; the steps must run in this order.
                table[slotIndex] = replacement
                val output = state.output
                key[slotIndex] = output
                val index = state.index
                // Output char = state.output XOR the encoded char XOR the three masked constants.
                // The last two constants are cut to Int and to Char before XOR, so only their low
                // 32 and 16 bits count.
                decoded[index] = (output.code.toLong()
                        xor encodedChars[index].code.toLong()
                        xor (keyLong xor mask)
                        xor (keyInt.toLong() xor mask).toInt().toLong()
                        xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            result[0] = String(decoded)
        }

        /**
         * Builds a name of length 1 - 2 * size by running sums: each byte is the previous value
         * plus the next entry of methodNameBytes, starting at start + 114.
         */
        private fun buildMethodName(start: Short, step: Int, size: Byte, result: Array<Any?>) {
            var index = 3 - step * 2
            val bytes = methodNameBytes
            var value = start + 114
            val length = 1 - size * 2
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            // With a null table, value is moved by index, which is 3 - 2 * step.
            if (bytes == null) {
                value += index
            }
            while (true) {
                out[position] = value.toByte()
                index++
                if (position == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += bytes!![index]
            }
        }

        // Key-stream string cipher; each step is resolved by reflection and cached.
        private fun decryptKeyStream(encoded: String, offset: Int, result: Array<Any?>) {
            // The expanded array has four leading chars that act as a rotating key; the result is
            // the text after them.
            val encodedChars = encoded.toCharArray()
            val stream = KeyStreamState()
            val chars = KeyStreamState.expand(streamKey xor 0xf966e6ff9bd6a425uL.toLong(), encodedChars, offset)
            // Decoding starts after the four key chars, and each char is mixed with chars[position
            // % 4].
            stream.position = 4
            while (stream.position < chars.size) {
                val position = stream.position
                val shifted = position - 4
                stream.offset = shifted
                // Example: at position 5, shifted is 1 and the char is XORed with chars[1] before
                // it goes to the resolved method together with shifted and streamKey.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val shiftedLong = shifted.toLong()
                val currentKey = streamKey
                try {
                    val cache = ReflectionCache.methodCache
                    var charMethod = cache.get(-271064439)
                    if (charMethod == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2080,
                            TextUtils.getTrimmedLength("") + 19,
                            (TextUtils.indexOf("", '0', 0) + 57358).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val step = (-start).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // start -1 gives step 1 and size 0, so the name has one byte whose value
                        // is 71 - 1 * 5 = 66.
                        buildStreamMethodName(start.toInt(), step.toInt(), (step - 1).toShort(), name)
                        val longType = Long::class.javaPrimitiveType
                        charMethod = type.getMethod(name[0] as String, longType, longType, longType)
                        cache.put(-271064439, charMethod)
                    }
                    chars[position] = (charMethod as Method).invoke(null, mixed, shiftedLong, currentKey) as Char
                    // Nothing in this loop increments stream.position, so the loop ends only when
                    // this advance call moves it forward.
                    var advanceMethod = cache.get(-2107012578)
                    if (advanceMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            1368 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 66,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val step = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Step 0 and size 0 give a one-byte name of value 71.
                        buildStreamMethodName(start.toInt(), step.toInt(), step.toShort(), name)
                        advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-2107012578, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, stream, stream)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars so only the decoded text becomes the result.
            result[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Same running-sum scheme as buildMethodName: length is 1 - 2 * size and the first byte is
         * 71 - 5 * step.
         */
        private fun buildStreamMethodName(offset: Int, step: Int, size: Short, result: Array<Any?>) {
            val length = 1 - size * 2
            var value = 71 - step * 5
            val bytes = streamNameBytes
            var index = offset + 4
            val out = ByteArray(length)
            var position = 0
            // A null offset table shifts the starting value by the name length.
            if (bytes == null) {
                value += length
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes!![index]
                position = next
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; cleared on destroy so the fragment
     * does not keep the view tree after it is gone.
     */
    private var binding: OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding? = null

    /**
     * Defaults to false when the fragment has no arguments, so the browse button is then hidden.
     */
    private var browseVisible: Boolean = false

    /**
     * Throws NullPointerException if used outside the view lifetime; the click handlers are only
     * reached while the view exists.
     */
    private fun requireBinding() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so browseVisible is set before the button visibility is
        // chosen.
        arguments?.let {
            val result = arrayOfNulls<Any>(1)
            decryptChars(
                KeyEvent.keyCodeFromString(""),
                (TextUtils.indexOf("", "") + 45544).toChar(),
                "",
                "\u0000\u0000\u0000\u0000",
                "",
                result
            )
            browseVisible = it.getBoolean((result[0] as String).intern())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding.inflateSourceOptions(
            inflater,
            container
        )
        return requireBinding().root
    }

    /**
     * The binding is cleared before super.onDestroyView, so no code that runs after this point
     * reaches the destroyed views through it.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().apply {
            // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
            browseButton.visibility = if (browseVisible) View.VISIBLE else View.GONE
            photoLibraryButton.setOnClickListener { openPhotoLibrary() }
            takePhotoButton.setOnClickListener { takePhoto() }
            browseButton.setOnClickListener { browse() }
        }
    }

    private fun takePhoto() {
        // Calls the listener before dismiss, so it is notified while the sheet is still attached.
        requireBinding().takePhotoButton.preventDoubleClick()
        listener.onBtnTakePhoto()
        dismiss()
    }

    private fun browse() {
        requireBinding().browseButton.preventDoubleClick()
        listener.onBtnBrowse()
        dismiss()
    }

    private fun openPhotoLibrary() {
        requireBinding().photoLibraryButton.preventDoubleClick()
        listener.onBtnPhotoLibrary()
        dismiss()
    }

}

/*
 * An ArrayAdapter for a spinner-style list whose first row is a hint and whose remaining rows are
 * the supplied strings. The constructor resolves a system service name through decodeString and
 * uses the returned service as its LayoutInflater. getView and getDropDownView both call
 * createRowView with different layouts; it reuses or inflates a row, stores a ViewHolder in the
 * view's tag and binds the row's text. The companion's name table, seed and key are set when the
 * class loads, and the two decoding helpers read them.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.guard.strings.DecoderState
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.R
import java.lang.reflect.Method

/**
 * displayHint is the text alignment that ViewHolder.bind applies; only the two public constructors
 * below choose its value.
 */
internal class FormAdapter private constructor(
    context: Context,
    items: List<String>,
    hint: String,
    private val displayHint: Int
) : ArrayAdapter<Any?>(context, R.layout.onboard_sdk_spinner_view) {
    private val inflater: LayoutInflater
    /**
     * Holds the hint at index 0 followed by the caller's items, so adapter positions are one ahead
     * of the caller's array indexes.
     */
    private val items: MutableList<String>

    init {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(
            6 - (Process.myPid() shr 22),
            ExpandableListView.getPackedPositionType(0L) + 15,
            285 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            true,
            "",
            serviceName
        )
        // The decoded name is interned before lookup, and the returned service is cast to
        // LayoutInflater, so construction fails if it is not an inflater.
        inflater = context.getSystemService((serviceName[0] as String).intern()) as LayoutInflater
        this.items = ArrayList()
        // The hint must go in first because ViewHolder.bind treats position 0 as the hint row.
        this.items.add(hint)
        this.items.addAll(items)
    }

    /**
     * Passes TEXT_ALIGNMENT_CENTER, which bind does not act on, so rows keep the alignment and
     * padding from their layout.
     */
    constructor(context: Context, items: Array<String>, hint: String) : this(
        context,
        items.asList(),
        hint,
        View.TEXT_ALIGNMENT_CENTER
    )

    /**
     * The Byte argument only picks this overload and its value is not read;
     * TEXT_ALIGNMENT_TEXT_START makes bind apply start alignment and horizontal padding.
     */
    constructor(context: Context, items: Array<String>, hint: String, any: Byte) : this(
        context,
        items.asList(),
        hint,
        View.TEXT_ALIGNMENT_TEXT_START
    )

    /**
     * Has no bounds check, so position must lie in 0 until getCount().
     */
    private fun getItemText(position: Int): String {
        return items[position]
    }

    /**
     * createRowView reads only the args array, and background here takes the place of the layout
     * id.
     */
    private fun inflateRow(position: Int, convertView: View?, parent: ViewGroup?, background: Int): View? {
        return createRowView(arrayOf(this, position, convertView, parent, background), -1108240474, 1108240474, position) as View?
    }

    /**
     * The count includes the hint row: with three items this returns 4.
     */
    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createRowView(arrayOf(this, position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view), -1108240474, 1108240474, position) as View
    }

    /**
     * Position 0 returns the hint string, not an item.
     */
    override fun getItem(position: Int): Any? {
        return getItemText(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createRowView(arrayOf(this, position, convertView, parent, R.layout.onboard_sdk_spinner_view), -1108240474, 1108240474, position) as View
    }

    internal class ViewHolder(view: View) {
        private val textView: TextView

        /**
         * Row 0 shows its string as a grey hint with empty text, and every other row shows real
         * text with no hint, so a recycled row never keeps the wrong one.
         */
        fun bind(item: String, position: Int, displayHint: Int) {
            // The first row holds the hint.
            if (position == 0) {
                textView.hint = item
                textView.text = ""
            } else {
                textView.hint = ""
                textView.text = item
            }
            // Only start or end alignment changes the view; the same dimension is set on the left
            // and right padding, and the top and bottom padding are left as they are.
            if (displayHint == View.TEXT_ALIGNMENT_TEXT_START || displayHint == View.TEXT_ALIGNMENT_TEXT_END) {
                val padding = textView.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
                textView.textAlignment = displayHint
                textView.setPadding(padding, textView.paddingTop, padding, textView.paddingBottom)
            }
        }

        init {
            // Every row layout passed to createRowView must contain a TextView with id text, or
            // this cast fails.
            textView = view.findViewById<View>(R.id.text) as TextView
        }
    }

    companion object {
        /**
         * These three values are shared by decodeString and decodeMethodName, and the companion
         * init below sets them.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var cipherKey = 0

        init {
            // initNameTable overwrites nameSeed right after this, so the seed the decoders read
            // comes from initNameTable.
            nameSeed = 0
            initNameTable()
            initCipherKey()
        }

        internal fun initCipherKey() {
            cipherKey = 810812879
        }

        internal fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 251
        }

        // Decodes an obfuscated string literal into out[0].
        private fun decodeString(rotation: Int, length: Int, offset: Int, reverse: Boolean, encoded: String?, out: Array<Any?>) {
            val source = encoded?.toCharArray()
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            // The loop ends only if the reflective advance call below moves state.index forward,
            // because the body never increments it directly.
            while (state.index < length) {
                val index = state.index
                state.current = source!![index]
                // Each output char starts as offset plus the source char's code, and then the
                // reflective call below transforms it using cipherKey.
                result[index] = (offset + state.current.code).toChar()
                val mixed = result[index]
                // Resolved methods are cached by integer key in ReflectionCache.methods, so each
                // class load and name lookup happens only on the first use of that key.
                val cache = ReflectionCache.methods
                val decoded = try {
                    var method = cache[-1785762112]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1107,
                            18 - KeyEvent.getModifierMetaStateMask().toByte(),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 41993).toChar()
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[-1785762112] = method
                    }
                    (method as Method).invoke(null, mixed.code, cipherKey) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException that reflection adds, so the called
                    // method's own exception propagates.
                    throw e.cause ?: e
                }
                result[index] = decoded
                // Advances the decoder state to the next character.
                try {
                    var method = cache[-1166800298]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            2290 - (ViewConfiguration.getTapTimeout() shr 16),
                            (Process.myTid() shr 22) + 31,
                            (39642 - View.MeasureSpec.getSize(0)).toChar()
                        ) as Class<*>
                        val seed = (nameSeed and 5).toByte()
                        val lengthSeed = (seed - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, lengthSeed, lengthSeed.toInt(), methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[-1166800298] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions. For example, length 5 with rotation 2 turns
            // abcde into cdeab: the last two slots get the first two chars and the rest shift to
            // the front.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    try {
                        val cache = ReflectionCache.methods
                        var method = cache[-1166800298]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 2291,
                                31 - (ViewConfiguration.getTapTimeout() shr 16),
                                (39642 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val seed = (nameSeed and 5).toByte()
                            val lengthSeed = (seed - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, lengthSeed, lengthSeed.toInt(), methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[-1166800298] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeMethodName(seed: Byte, lengthSeed: Byte, offsetSeed: Int, out: Array<Any?>) {
            // Starts from seed plus 99 and subtracts successive name-table entries to get each
            // next byte, producing lengthSeed times 4 plus 1 bytes. For example, a lengthSeed of 2
            // gives 9 bytes.
            var tableIndex = offsetSeed * 2 + 4
            var value = seed + 99
            val table = nameTable
            val length = lengthSeed * 4 + 1
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // With no table, the start index and the first value are shifted, and the value is
            // reduced by last.
            if (table == null) {
                tableIndex++
                value += -last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255, so bytes stored as
                    // negative numbers do not become negative codes.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = table!![tableIndex]
                tableIndex++
                value += -step
            }
        }

        /**
         * args must be in the order adapter, position, convertView, parent, layout id, and the
         * remaining parameters are not read.
         */
        @JvmStatic
        fun createRowView(args: Array<Any?>, token: Int, tokenComplement: Int, positionHint: Int): Any? {
            val adapter = args[0] as FormAdapter
            val position: Int = (args[1] as Number).toInt()
            var convertView: View? = args[2] as View?
            val parent: ViewGroup? = args[3] as ViewGroup?
            val layoutId: Int = (args[4] as Number).toInt()
            val holder: ViewHolder
            if (convertView != null) {
                // Any recycled view must have been made by this method, because only views created
                // here carry a ViewHolder tag, and otherwise the cast fails.
                holder = convertView.tag as ViewHolder
            } else {
                // attachToRoot is false because the AdapterView attaches the returned row itself,
                // while parent still provides layout parameters.
                val inflated: View = adapter.inflater.inflate(layoutId, parent, false)
                holder = ViewHolder(inflated)
                inflated.tag = holder
                convertView = inflated
            }
            holder.bind(adapter.getItemText(position), position, adapter.displayHint)
            return convertView
        }
    }
}

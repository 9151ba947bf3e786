/*
 * Collects identity details for an electronic know-your-customer check. `start` copies each verify
 * flag of an `EKYC` module into intent extras, and `safeOnCreate` reads those flags back to decide
 * which form items go into `visibleItems`. Choosing a country switches the tax id and postal code
 * formats, adjusts that set and then refreshes which items are shown. On submit, only the visible
 * items are validated; if all pass, an `EKYCForm` is built from every item and handed to the
 * presenter, and the `View` methods toggle the loading, success and failure views. Private
 * companion helpers rebuild the extra keys, country codes and other literals from stored tables,
 * calling helper methods found by reflection and cached by id.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.guard.strings.KeyCipherState
import com.guard.strings.LongCipherState
import com.guard.strings.ShortCipherState
import com.guard.strings.XorCipherState
import com.guard.strings.runtime.ReflectionCache
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.ifNotEmpty
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.lang.reflect.Method

/**
 * Acts as `EKYCContract.View` through `showLoading` and `showResult`, and passes itself and `repo`
 * to the `EKYCPresenter` built lazily below.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    companion object {
        // Tables and keys used by the string decoders below
        private val METHOD_NAME_TABLE: ByteArray? = byteArrayOf()
        private const val TABLE_OFFSET = 1713025603
        private val BYTE_TABLE: ByteArray? = byteArrayOf()
        private const val CIPHER_KEY = -196624985
        private const val CIPHER_SEED = -1110470654
        private val CHAR_TABLE = charArrayOf()
        private const val LONG_KEY = 1389993085761658102L
        private val SHORT_TABLE: ShortArray? = null
        /**
         * Every entry read from `BYTE_TABLE` and `SHORT_TABLE` is XORed with this mask before use,
         * and so are `TABLE_OFFSET` and `CIPHER_KEY` wherever they enter an index or a sum.
         */
        private val TABLE_MASK = 0x97e04f84f447bd80uL.toLong()

        private val KEY_NAME_TABLE: ByteArray? = byteArrayOf()
        private const val EXTRA_LONG_KEY = 2362606074400728338L
        private const val EXTRA_INT_KEY = 14017810
        private const val EXTRA_CHAR_KEY = '\uefb9'
        /**
         * `decodeExtraKey` XORs this mask with each of the three keys above and then XORs all
         * three results into every output char.
         */
        private const val EXTRA_MASK = 0x20c9a9b500d5e512L

        private val SELECTION_NAME_TABLE: ByteArray? = byteArrayOf()
        private const val SELECTION_KEY = -4463129922020770818L
        private val SELECTION_MASK = 0xf966e6ff9bd6a425uL.toLong()

        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            // Builds an explicit intent for this activity; each `verify` flag goes in under a key
            // rebuilt at call time and interned, and `isVerificationEnabled` later reads the flags
            // back as booleans.
            val intent = Intent(context, EKYCActivity::class.java).apply {
                putExtra(
                    decodeExtraKey(-1840276901, 25442.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyName
                )
                putExtra(
                    decodeExtraKey(0, 37160.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyEmail
                )
                putExtra(
                    decodeExtraKey(0, 63924.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyAddress
                )
                putExtra(
                    decodeExtraKey(0, 15261.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyPhone
                )
                putExtra(
                    decodeExtraKey(0, 3614.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyTaxId
                )
                putExtra(
                    decodeExtraKey(0, 0.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyDateOfBirth
                )
                putExtra(
                    decodeExtraKey(0, 0.toChar(), "", "\u0000\u0000\u0000\u0000", "").intern(),
                    ekyc.verifyNationality
                )
            }
            context.startActivity(intent)
        }

        // Looks up a static method once, caches it by id and invokes it, rethrowing the underlying cause
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                val methods = ReflectionCache.methods
                var method = methods[id]
                // The lookup, including any name decoding inside it, runs only on the first call
                // for an id; after that the `Method` comes from the shared
                // `ReflectionCache.methods` store.
                if (method == null) {
                    method = lookup()
                    methods[id] = method
                }
                // A null receiver means each cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // `Method.invoke` wraps a thrown exception in an `InvocationTargetException`, so
                // the cause is rethrown to surface the target's own exception; a failure with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Produces a name of `2 * length + 1` bytes. The first byte is `120 - seed`, and each
         * later byte is the previous value minus the next table entry. The bytes are read as
         * ISO-8859-1, so each byte becomes exactly one char. With `length` 0 the size is 1, so the
         * loop writes only the starting value and returns before reading the table.
         */
        private fun decodeMethodName(length: Int, shift: Int, seed: Byte): String {
            var index = 4 - shift * 2
            var value = 120 - seed
            val size = length * 2 + 1
            val table = METHOD_NAME_TABLE
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null table moves the start index by one and reflects the starting value against
            // the last position.
            if (table == null) {
                index++
                value = last - value
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val delta = table!![index]
                index++
                value -= delta
            }
        }

        /**
         * Gets the string length from a reflected call on `start` and `CIPHER_KEY`. The value -1
         * means the length has to be read from a table instead. The chars are then built by
         * walking the chosen table backward from `state.position`. A length of zero or less
         * returns an empty string.
         */
        private fun decodeString(xorKey: Byte, addKey: Short, start: Int, salt: Int, index: Int): String {
            val state = ShortCipherState()
            val builder = StringBuilder()
            var length = invokeCached(987608931, {
                (ReflectionCache.loadClass(2053, 27, 17938.toChar()) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, start, CIPHER_KEY) as Int
            // Also shifts the start position by one further below, because the table slot that
            // held the length precedes the character data.
            val useTable = length == -1
            if (useTable) {
                var table = BYTE_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = invokeCached(-1065010498, {
                            (ReflectionCache.loadClass(2099, 19, 3383.toChar()) as Class<*>)
                                .getMethod(decodeMethodName(0, 0, 2), Int::class.javaPrimitiveType)
                        }, table[k].toInt()) as Byte
                    }
                    table = decoded
                }
                length = if (table != null) {
                    val position = invokeCached(987608931, {
                        (ReflectionCache.loadClass(2053, 27, 17938.toChar()) as Class<*>)
                            .getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                    }, index, TABLE_OFFSET) as Int
                    ((BYTE_TABLE!![position].toLong() xor TABLE_MASK).toInt().toByte()
                            + (CIPHER_KEY.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((SHORT_TABLE!![index + (TABLE_OFFSET.toLong() xor TABLE_MASK).toInt()].toLong() xor TABLE_MASK)
                        .toInt().toShort() + (CIPHER_KEY.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // The first char comes from a reflected call that fills `state.current`; every later
            // char is the previous char plus `(entry + addKey)` narrowed and XORed with `xorKey`,
            // so each char depends on the one before it.
            if (length > 0) {
                state.position = index + length - 2 + (TABLE_OFFSET.toLong() xor TABLE_MASK).toInt() +
                        (if (useTable) 1 else 0)
                val result = invokeCached(-1143837190, {
                    (ReflectionCache.loadClass(2118, 42, 16438.toChar()) as Class<*>).getMethod(
                        decodeMethodName(0, 0, 3),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, state, salt, CIPHER_SEED, builder)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var table = BYTE_TABLE
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    for (k in table.indices) {
                        decoded[k] = (table[k].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = table != null
                state.count = 1
                while (state.count < length) {
                    // A null `BYTE_TABLE` switches to 16-bit entries from `SHORT_TABLE`; otherwise
                    // entries are narrowed to bytes before `addKey` is added.
                    if (!hasTable) {
                        val value = (SHORT_TABLE!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (BYTE_TABLE!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        state.current =
                            (state.previous.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Works in two passes. First, each char of `CHAR_TABLE` from `offset` onward is turned
         * into a long through two reflected calls, the second of which mixes in the index,
         * `LONG_KEY` and `key`. Second, each long is narrowed to a char. Neither loop increments
         * `state.index` itself; the reflected call at the end of each pass does that with `state`.
         */
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val raw = invokeCached(1653686683, {
                    (ReflectionCache.loadClass(1652, 19, 0.toChar()) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 19), Int::class.javaPrimitiveType)
                }, CHAR_TABLE[offset + position].code) as Long
                values[position] = invokeCached(1765306391, {
                    (ReflectionCache.loadClass(2466, 45, 35594.toChar()) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, raw, state.index.toLong(), LONG_KEY, key.code) as Long
                invokeCached(-788874457, {
                    (ReflectionCache.loadClass(1652, 19, 0.toChar()) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 22), Any::class.java, Any::class.java)
                }, state, state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                chars[position] = values[position].toInt().toChar()
                invokeCached(-788874457, {
                    (ReflectionCache.loadClass(1652, 19, 0.toChar()) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 22), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars)
        }

        /**
         * Builds `3 * length + 1` bytes. Because `position` starts at -1 and is incremented before
         * each write, the first byte lands at index 0. After each write the table index advances
         * and its entry is subtracted, so the first table entry read is at `start + 5`.
         */
        private fun decodeKeyMethodName(start: Int, length: Short, seed: Int): String {
            val table = KEY_NAME_TABLE
            var value = 115 - seed
            val size = length * 3 + 1
            var index = start + 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (table == null) {
                value = last - value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= table!![index]
            }
        }

        /**
         * Works on copies of the key and table chars. Before the loop, `mask` is XORed into the
         * first key char and `shift` is added to the third table char. The output has exactly as
         * many chars as `text`.
         */
        private fun decodeExtraKey(shift: Int, mask: Char, key: String, table: String, text: String): String {
            val chars = text.toCharArray()
            val tableChars = table.toCharArray()
            val keyChars = key.toCharArray()
            val state = KeyCipherState()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val output = CharArray(chars.size)
            state.index = 0
            // Each step gets a table index and a key index from `state`, feeds the key char times
            // 32718 and the table char into `state`, and writes a new table char. The key char at
            // `keyIndex` is replaced by `state.current`, so later chars depend on earlier steps.
            while (state.index < chars.size) {
                val tableIndex = invokeCached(-1902016823, {
                    val seed = (KEY_NAME_TABLE!![3] + 1).toByte()
                    val next = (seed + 1).toByte()
                    (ReflectionCache.loadClass(694, 61, 46948.toChar()) as Class<*>)
                        .getMethod(decodeKeyMethodName(seed.toInt(), next.toShort(), next.toInt()), Any::class.java)
                }, state) as Int
                val keyIndex = invokeCached(-1288588362, {
                    (ReflectionCache.loadClass(2466, 45, 35594.toChar()) as Class<*>).getMethod("", Any::class.java)
                }, state) as Int
                invokeCached(938468053, {
                    val seed = (KEY_NAME_TABLE!![3] + 1).toByte()
                    val next = (seed + 1).toByte()
                    (ReflectionCache.loadClass(2009, 44, 42574.toChar()) as Class<*>).getMethod(
                        decodeKeyMethodName(seed.toInt(), next.toShort(), (next + 1).toByte().toInt()),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, state, keyCopy[state.index % 4].code * 32718, tableCopy[tableIndex].code)
                tableCopy[keyIndex] = invokeCached(771421069, {
                    (ReflectionCache.loadClass(186, 25, 56734.toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, keyCopy[keyIndex].code * 32718, tableCopy[tableIndex].code) as Char
                keyCopy[keyIndex] = state.current
                val index = state.index
                // Output char is the updated key char XOR the input char XOR the three masked
                // constants, narrowed to a char.
                output[index] = (keyCopy[keyIndex].code xor chars[index].code
                        xor (EXTRA_LONG_KEY xor EXTRA_MASK).toInt()
                        xor (EXTRA_INT_KEY.toLong() xor EXTRA_MASK).toInt()
                        xor (EXTRA_CHAR_KEY.code.toLong() xor EXTRA_MASK).toInt().toChar().code).toChar()
                state.index = index + 1
            }
            return String(output)
        }

        /**
         * Builds `3 * length + 1` bytes. Unlike the other name builders, it adds each table entry
         * to the running value instead of subtracting it. A null table replaces the starting value
         * with `index + size`.
         */
        private fun decodeSelectionName(length: Byte, shift: Int, seed: Byte): String {
            var value = 71 - seed * 5
            var index = 3 - shift * 3
            val size = length * 3 + 1
            val table = SELECTION_NAME_TABLE
            val bytes = ByteArray(size)
            var position = 0
            if (table == null) {
                value = index + size
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![index]
                position = next
            }
        }

        /**
         * `XorCipherState.prepare` returns chars whose first four act as a repeating key. Each
         * later char is XORed with the key char at `position % 4`, then passed with its zero-based
         * offset through a reflected call. The result drops the four key chars.
         */
        private fun decodeSelectionCode(text: String, offset: Int): String {
            val chars = text.toCharArray()
            val state = XorCipherState()
            val decoded = XorCipherState.prepare(SELECTION_KEY xor SELECTION_MASK, chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                val position = state.index
                state.offset = position - 4
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                decoded[position] = invokeCached(-271064439, {
                    (ReflectionCache.loadClass(2080, 19, 57357.toChar()) as Class<*>).getMethod(
                        decodeSelectionName(0, 0, 1),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                }, mixed, state.offset.toLong(), SELECTION_KEY) as Char
                // The loop does not advance `state.index` itself; this reflected call on `state`
                // does.
                invokeCached(-2107012578, {
                    (ReflectionCache.loadClass(1367, 66, 0.toChar()) as Class<*>)
                        .getMethod(decodeSelectionName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(decoded, 4, decoded.size - 4)
        }
    }

    override val module = Modules.EXTERNAL_VERIFICATION
    override val screenName = ScreenName.EKYC_INPUT
    /**
     * Built on first use, which happens only in a valid submit, so `repo` from `BaseActivity` is
     * read at that point.
     */
    private val presenter by lazy { EKYCPresenter(this, repo) }

    private lateinit var binding: OnboardSdkActivityEkycBinding
    /**
     * Items to show and to validate. `initVisibleItems` fills it, the country handlers add and
     * remove from it, and `showNecessaryFormItems` applies it to the views.
     */
    private val visibleItems = mutableSetOf<IncodeFormItem>()
    /**
     * Every item that `showNecessaryFormItems` can show or hide; items outside this list keep
     * their layout visibility.
     */
    private lateinit var formItems: List<IncodeFormItem>
    /**
     * Country display names mapped to codes, and Brazilian nationality names mapped to codes. Both
     * are set in `initCountryMap` before any selector or submit can read them.
     */
    private lateinit var countryMap: Map<String, String>
    private lateinit var brazilMap: Map<String, String>

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        // The order matters: `formItems` and `visibleItems` must exist before the country selector
        // callback can call `showNecessaryFormItems`, and `setupFormItems` runs before the
        // selectors so a selection handler's field types override the initial ones. Prefill runs
        // after the field types are set.
        initCountryMap()
        val view = binding.root
        setContentView(view)
        initFormItems(binding)
        initVisibleItems(binding)
        setupFormItems(binding)
        initFormSelectors(binding)
        initBrazilSelectors(binding)
        cancelListener(binding)
        showNecessaryFormItems()
        prefillForm(binding)
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun showResult(hasValues: Boolean) {
        // `INVISIBLE` keeps the loading view's space; exactly one of the success and failure views
        // ends up visible.
        binding.loadingView.visibility = View.INVISIBLE
        binding.successView.visibility = if (hasValues) View.VISIBLE else View.GONE
        binding.failureView.visibility = if (hasValues) View.GONE else View.VISIBLE
    }

    private fun initCountryMap() {
        val countries =
            resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countriesCodes =
            listOf(
                decodeString(-4, 0, -40, -1233661229, 1839394877).intern(),
                decodeChars(21978.toChar(), 0, 2).intern()
            )
        // `zip` pairs names and codes by position and stops at the shorter list, so with three
        // names and two codes only the first two names get an entry; the rest fall back to "" in
        // `getCountryCode`.
        countryMap =
            countries.zip(countriesCodes).toMap()
        val nationalities =
            resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalitiesCodes =
            listOf(
                decodeChars(0.toChar(), 2, 9).intern(),
                decodeString(-80, 0, -40, -1233661204, 1839394879).intern(),
                decodeString(63, 0, -40, -1233661212, 1839394899).intern(),
                decodeString(106, 0, -40, -1233661216, 1839394908).intern()
            )
        brazilMap =
            nationalities.zip(nationalitiesCodes).toMap()
    }

    private fun initFormItems(binding: OnboardSdkActivityEkycBinding) {
        formItems = listOf(
            binding.firstNameItem,
            binding.lastNameItem,
            binding.streetItem,
            binding.houseNumberItem,
            binding.postalCodeItem,
            binding.stateItem,
            binding.cityItem,
            binding.countryItem,
            binding.phoneItem,
            binding.emailItem,
            binding.taxIdItem,
            binding.birthDateItem,
            binding.nationalityItem
        )
    }

    private fun initVisibleItems(binding: OnboardSdkActivityEkycBinding) {
        // The country item is always added, so `visibleItems` is never empty and `isFormValid`
        // always checks at least one item.
        visibleItems.add(binding.countryItem)
        // Each flag enables a group: this one adds the first and last name items, the third adds
        // the five address items, and the fourth also prefills the phone item before adding it.
        if (isVerificationEnabled(decodeChars(49630.toChar(), 11, 13).intern())) {
            visibleItems.add(binding.firstNameItem)
            visibleItems.add(binding.lastNameItem)
        }
        if (isVerificationEnabled(decodeString(85, 0, -40, -1233661217, 1839394927).intern())) {
            visibleItems.add(binding.emailItem)
        }
        if (isVerificationEnabled(decodeChars(29926.toChar(), 24, 16).intern())) {
            visibleItems.add(binding.streetItem)
            visibleItems.add(binding.houseNumberItem)
            visibleItems.add(binding.postalCodeItem)
            visibleItems.add(binding.stateItem)
            visibleItems.add(binding.cityItem)
        }
        if (isVerificationEnabled(decodeChars(39453.toChar(), 40, 14).intern())) {
            binding.phoneItem.setText(decodeString(38, 0, -40, -1233661271, 1839394941).intern())
            visibleItems.add(binding.phoneItem)
        }
        if (isVerificationEnabled(decodeChars(0.toChar(), 54, 14).intern())) {
            visibleItems.add(binding.taxIdItem)
        }
        if (isVerificationEnabled(decodeChars(0.toChar(), 68, 20).intern())) {
            visibleItems.add(binding.birthDateItem)
        }
    }

    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) {
        // The selector shows the country names and hands the matching code to the callback. A code
        // equal to the decoded values takes the Brazil or USA branch; any other code leaves
        // `visibleItems` unchanged. Visibility is refreshed after every selection.
        binding.countryItem.useAsSelector(
            resources.getStringArray(R.array.onboard_sdk_ekyc_countries),
            arrayOf(
                decodeString(-4, 0, -40, -1233661229, 1839394877).intern(),
                decodeChars(21978.toChar(), 0, 2).intern()
            ),
            getString(R.string.onboard_sdk_ekyc_country_form_title)
        ) { code: String ->
            if (code == decodeSelectionCode("", 1).intern()) {
                handleBrazilSelection(binding)
            } else if (code == decodeSelectionCode("", 1).intern()) {
                handleUSASelection(binding)
            }
            showNecessaryFormItems()
        }
        // Selects the default country when the form opens.
        binding.countryItem.selectFirstOption()
        binding.birthDateItem.useAsDatePicker()
    }

    private fun initBrazilSelectors(binding: OnboardSdkActivityEkycBinding) {
        // The nationality selector uses the same name and code lists as `brazilMap`, so a chosen
        // name resolves to its code on submit.
        binding.nationalityItem.useAsSelector(
            resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities),
            arrayOf(
                decodeChars(0.toChar(), 2, 9).intern(),
                decodeString(-80, 0, -40, -1233661204, 1839394879).intern(),
                decodeString(63, 0, -40, -1233661212, 1839394899).intern(),
                decodeString(106, 0, -40, -1233661216, 1839394908).intern()
            ),
            getString(R.string.onboard_sdk_ekyc_nationality_form_title)
        )
    }

    private fun setupFormItems(binding: OnboardSdkActivityEkycBinding) {
        // Sets the initial formats to US postal code and SSN, which `handleUSASelection` also
        // uses. The city and birth date items keep their own type here.
        binding.countryItem.setFieldType(IncodeFormItem.FormType.SELECTOR)
        binding.firstNameItem.setFieldType(IncodeFormItem.FormType.NAME)
        binding.lastNameItem.setFieldType(IncodeFormItem.FormType.NAME)
        binding.streetItem.setFieldType(
            IncodeFormItem.FormType.STREET
        )
        binding.houseNumberItem.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
        binding.postalCodeItem.setFieldType(
            IncodeFormItem.FormType.US_POSTAL_CODE
        )
        binding.stateItem.setFieldType(IncodeFormItem.FormType.STATE)
        binding.phoneItem.setFieldType(IncodeFormItem.FormType.PHONE)
        binding.emailItem.setFieldType(IncodeFormItem.FormType.EMAIL)
        binding.taxIdItem.setFieldType(IncodeFormItem.FormType.SSN)
        binding.nationalityItem.setFieldType(IncodeFormItem.FormType.SELECTOR)
    }

    private fun cancelListener(binding: OnboardSdkActivityEkycBinding) {
        // Wires the continue button to submit handling, passing the clicked view so the keyboard
        // can be hidden afterward.
        binding.continueButton.setOnClickListener { view ->
            onSubmitClicked(
                this,
                binding,
                view
            )
        }
    }

    private fun showNecessaryFormItems() {
        formItems.forEach {
            // `GONE` hidden items take no layout space; visibility always follows set membership,
            // whatever was shown before.
            it.visibility = if (visibleItems.contains(it)) View.VISIBLE else View.GONE
        }
    }

    private fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) {
        binding.taxIdItem.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
        binding.taxIdItem.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
        // Switches the tax id to CPF, which changes how `onSubmitClicked` cleans its text, and
        // switches the postal code to the Brazilian format.
        binding.taxIdItem.setFieldType(IncodeFormItem.FormType.CPF)
        binding.postalCodeItem.setFieldType(IncodeFormItem.FormType.BR_POSTAL_CODE)
        if (isVerificationEnabled(decodeChars(0.toChar(), 88, 20).intern())) {
            visibleItems.add(binding.nationalityItem)
        }
        // Email and phone are removed whatever their flags say; removing an item that is absent
        // does nothing.
        visibleItems.remove(binding.emailItem)
        visibleItems.remove(binding.phoneItem)
    }

    private fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) {
        binding.taxIdItem.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
        binding.taxIdItem.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
        binding.taxIdItem.setFieldType(IncodeFormItem.FormType.SSN)
        binding.postalCodeItem.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        // Re-adds email and phone only if their flags are set, so switching Brazil then USA
        // restores them; nationality is always dropped for USA.
        if (isVerificationEnabled(decodeString(85, 0, -40, -1233661217, 1839394927).intern())) {
            visibleItems.add(binding.emailItem)
        }
        if (isVerificationEnabled(decodeChars(39453.toChar(), 40, 14).intern())) {
            visibleItems.add(binding.phoneItem)
        }
        visibleItems.remove(binding.nationalityItem)
    }

    private fun prefillForm(binding: OnboardSdkActivityEkycBinding) {
        repo.run {
            setTextIfNotEmpty(binding.firstNameItem, firstName)
            // Null last or middle names become "" so the join never contains "null"; `trim`
            // removes edge spaces left when a part is empty.
            val lastNameText = lastName ?: ""
            val middleNameText = middleName ?: ""
            setTextIfNotEmpty(
                binding.lastNameItem,
                (lastNameText + decodeString(31, 0, -40, -1233661282, 1839394942).intern() + middleNameText).trim()
            )
            setTextIfNotEmpty(binding.streetItem, street)
            setTextIfNotEmpty(binding.houseNumberItem, houseNumber)
            setTextIfNotEmpty(binding.postalCodeItem, postalCode)
            setTextIfNotEmpty(binding.stateItem, state)
            setTextIfNotEmpty(binding.cityItem, city)
            // The stored birth date is treated as epoch millis and formatted through `DateUtils`;
            // a null date stays null, so the birth date item is left as it was.
            val birthDateText = birthDate
            setTextIfNotEmpty(
                binding.birthDateItem,
                if (birthDateText != null) {
                    DateUtils.formatMillisWithKeyArgs(
                        arrayOf<Any?>(birthDateText.toLong()),
                        -160425444,
                        160425444,
                        System.currentTimeMillis().toInt()
                    ) as String?
                } else {
                    null
                }
            )
        }
    }

    private fun setTextIfNotEmpty(item: IncodeFormItem, text: String?) {
        // Whether the text counts as empty is decided by the `ifNotEmpty` extension.
        text.ifNotEmpty { item.setText(it) }
    }

    /**
     * A missing extra reads as false, so its fields stay hidden.
     */
    private fun isVerificationEnabled(key: String): Boolean = intent.getBooleanExtra(key, false)

    /**
     * Only visible items are checked; hidden items can hold anything.
     */
    private fun isFormValid(): Boolean = visibleItems.all { it.isValidString() }

    private fun skipInvalid() {
        // Clears the error on valid items and shows it on invalid ones, so the error state matches
        // the latest check.
        visibleItems.forEach { if (it.isValidString()) it.removeError() else it.showErrorMessage() }
    }

    private fun onSubmitClicked(
        activity: EKYCActivity,
        binding: OnboardSdkActivityEkycBinding,
        view: View
    ) {
        // On a valid form every item is read, including hidden ones, and codes come from the maps.
        // The screen event is sent before the presenter starts processing. On an invalid form the
        // errors are refreshed and the keyboard stays open.
        if (activity.isFormValid()) {
            activity.run {
                val ekycForm = EKYCForm(
                    binding.firstNameItem.text,
                    binding.lastNameItem.text,
                    binding.streetItem.text,
                    binding.houseNumberItem.text,
                    binding.postalCodeItem.text,
                    binding.stateItem.text,
                    binding.cityItem.text,
                    getCountryCode(
                        binding.countryItem.spinnerSelectedItem
                    ),
                    StringUtils.sanitizePhoneNumber(binding.phoneItem.text),
                    binding.emailItem.text,
                    if (binding.taxIdItem.getFiledType() == IncodeFormItem.FormType.CPF)
                        StringUtils.removeSpecialCharactersFromCPF(
                            binding.taxIdItem.text
                        )
                    else
                        binding.taxIdItem.text,
                    binding.birthDateItem.text,
                    getNationalityCode(
                        binding.nationalityItem.spinnerSelectedItem
                    )
                )

                EventUtils.sendScreenOpened(
                    repo,
                    ScreenName.EKYC_PROGRESS,
                    Modules.EXTERNAL_VERIFICATION
                )
                presenter.processEkycForm(ekycForm)
            }
            view.hideKeyboard()
        } else
            activity.skipInvalid()
    }

    /**
     * A name with no entry in the map yields "" instead of null, and the same holds for
     * nationality.
     */
    private fun getCountryCode(country: String): String = countryMap[country] ?: ""

    private fun getNationalityCode(nationality: String): String = brazilMap[nationality] ?: ""
}

/*
 * Implements LocationFetcher on the fused location provider client. getLastLocation turns the
 * client's last-known-location result into the SDK's Task. requestLocationUpdates wraps each SDK
 * callback in a GoogleLocationCallback, stores the pair in a map and registers it for
 * high-accuracy updates every 2000 ms, and the two removal methods find the wrappers in that map.
 * Before removing, they log text produced by decodeString, which runs pairs of encoded chars
 * through a table mapped by mapTableChar, uses helper methods resolved by reflection and cached in
 * ReflectionCache.methodCache, and then XORs each char with 0x359a. The companion's table, key and
 * nameData are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.guard.text.PairCipherState
import com.guard.text.runtime.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {

    /**
     * One client per fetcher, created from the given context.
     */
    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Maps each SDK callback to the wrapper the client knows, because removal on the client needs
     * that same wrapper object.
     */
    private val callbacks = hashMapOf<LocationCallback, com.google.android.gms.location.LocationCallback>()

    override fun getLastLocation(): Task<Location> {
        val task = Task<Location>()

        // No failure listener is attached, so nothing reaches task when the lookup fails; on
        // success the location is passed on exactly as the client reports it.
        locationClient.lastLocation.addOnSuccessListener { location ->
            task.onSuccess(location)
        }

        // The Task is returned before the client answers, and its result arrives later through
        // onSuccess.
        return task
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        // The interval is in milliseconds.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
        }

        val locationCallback = GoogleLocationCallback(callback)
        // Registering the same callback again overwrites the stored wrapper, so later removal
        // reaches only the newest wrapper.
        callbacks.put(callback, locationCallback)
        locationClient.requestLocationUpdates(locationRequest, locationCallback, looper)
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        // A callback that was never registered does nothing here, not even logging.
        callbacks[callback]?.let {
            val out = arrayOfNulls<Any>(1)
            // The first argument fixes the length of the decoded text, and the second is the shift
            // used for unpaired and identical chars.
            decodeString(
                TextUtils.indexOf("", '0', 0, 0) + 44,
                (View.MeasureSpec.getSize(0) + 26).toByte(),
                "",
                out
            )
            Timber.v((out[0] as String).intern())
            locationClient.removeLocationUpdates(it)
            // The entry is dropped from the map only after the client removal is issued.
            callbacks.remove(callback)
        }
    }

    override fun stopAllLocationUpdates() {
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val out = arrayOfNulls<Any>(1)
        // Built the same way as in removeLocationUpdates, with length and shift derived from
        // platform calls.
        decodeString(
            43 - packedPosition.sign,
            (KeyEvent.keyCodeFromString("") + 59).toByte(),
            "",
            out
        )
        Timber.v((out[0] as String).intern())
        // Entries stay in the map after their updates are removed, so removeLocationUpdates can
        // still find them afterwards.
        val iterator = callbacks.entries.iterator()

        while (iterator.hasNext()) {
            val locationCallback = iterator.next().value
            locationClient.removeLocationUpdates(locationCallback)
        }
    }

    private companion object {
        private var nameData: ByteArray? = byteArrayOf()
        /**
         * Passed through mapTableChar in decodeString to give the table width.
         */
        private var cipherKey: Char = '\uc428'
        /**
         * Each entry is mapped through mapTableChar before use; the table is laid out row by row,
         * so index = row * width + column.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Returns the sign of value; NaN gives -1.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Maps a value through the reflectively loaded table method; failures rethrow their cause
        private fun mapTableChar(value: Int): Char = try {
            val cache = ReflectionCache.methodCache
            // The class load and name decoding run only on a cache miss, and the Method is reused
            // afterwards.
            var method = cache[-1514025697]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2321,
                    20 - compareToZero(ViewConfiguration.getScrollFriction()),
                    (View.resolveSizeAndState(0, 0, 0) + 42593).toChar()
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-1514025697] = method
            }
            (method as Method).invoke(null, value) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Decodes an obfuscated string pairwise over the cipher table; the result is stored in out[0]
        private fun decodeString(length: Int, shift: Byte, encoded: String?, out: Array<Any?>) {
            // encoded must be non-null and hold at least length chars whenever length > 0, or the
            // !! and indexing below throw.
            val source = encoded?.toCharArray()
            val state = PairCipherState()
            // The table is re-mapped on every call; a null table stays null, and the table!! reads
            // below then throw on the first pair of different chars.
            var table = cipherTable
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = mapTableChar(table[index].code)
                }
                table = decodedTable
            }
            // width is the row length used to turn a row and column into a table index.
            val width = mapTableChar(cipherKey.code).code
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired last char that is only shifted; for example,
            // length 5 pairs indices 0-1 and 2-3, and a char code 100 at index 4 with shift 26
            // becomes 74.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (source!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Lengths 0 and 1 have no pair and skip the loop.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    state.first = source!![index]
                    state.second = source[index + 1]
                    // A pair of equal chars bypasses the table and is only shifted.
                    if (state.first == state.second) {
                        result[index] = (state.first.code - shift).toChar()
                        result[index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val cache = ReflectionCache.methodCache
                        // The helper gets state and width, and afterwards the code reads the rows
                        // and columns of both chars from state.
                        val lookupColumn = try {
                            var method = cache[-1089970572]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1027,
                                    TextUtils.indexOf("", '0', 0, 0) + 28,
                                    ExpandableListView.getPackedPositionType(0L).toChar()
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 3, name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    name[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                cache[-1089970572] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = state.firstColumn
                        // Same column: the first output char comes from the helper's table index,
                        // and the second from the second row at the first column.
                        if (lookupColumn == firstColumn) {
                            val tableIndex = try {
                                var method = cache[40541591]
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        312 - MotionEvent.axisFromString(""),
                                        TextUtils.getOffsetBefore("", 0) + 37,
                                        (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 2, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        name[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    cache[40541591] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![tableIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both columns move one left with wraparound, so width 5
                                // turns column 0 into 4; the first output takes the second char's
                                // shifted column and the second output takes the first char's.
                                val secondColumn = (state.secondColumn + width - 1) % width
                                state.secondColumn = secondColumn
                                val shiftedFirstColumn = (firstColumn + width - 1) % width
                                state.firstColumn = shiftedFirstColumn
                                result[state.index] = table!![firstRow * width + secondColumn]
                                result[state.index + 1] = table[secondRow * width + shiftedFirstColumn]
                            } else {
                                // Otherwise each output keeps its own row and column.
                                val secondIndex = secondRow * width + state.secondColumn
                                result[state.index] = table!![firstRow * width + firstColumn]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Pairs are consumed two chars at a time, which is why pairedLength is kept
                    // even.
                    state.index += 2
                }
            }
            // Applied after the table step to every char, the unpaired one included; for example,
            // 0x0041 becomes 0x35db.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name data; the result is stored in out[0]
        private fun decodeName(startSeed: Int, sizeSeed: Int, offset: Int, out: Array<Any?>) {
            val data = nameData
            // sizeSeed 0 gives one byte, written without reading nameData; a positive sizeSeed
            // makes size negative, and ByteArray then throws.
            val size = 1 - sizeSeed * 4
            // With the offsets 0, 2 and 3 used here, the single byte is 102, 104 or 105.
            var value = offset + 102
            var position = 4 - startSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null nameData shifts the start position and value; any name longer than one byte
            // would then throw at data!!.
            if (data == null) {
                position++
                value = -last + value
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = data!![position]
                position++
                value = -next + value
            }
        }
    }
}

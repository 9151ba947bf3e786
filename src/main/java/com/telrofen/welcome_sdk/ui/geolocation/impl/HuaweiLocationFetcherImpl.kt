/*
 * Adapts the HMS fused location client to the SDK's LocationFetcher interface. Last-location
 * requests return an SDK Task that the HMS success listener completes later. Update requests wrap
 * each SDK LocationCallback in an HMS callback and keep the pair in a map, which is later used to
 * unregister one callback or all of them. Log messages are rebuilt at run time by the companion's
 * decode routine, which calls two routines loaded by reflection, caches them in a shared map and
 * builds their method names byte by byte.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task
import com.strings.runtime.CipherState
import com.strings.runtime.lookup.CipherSupport
import timber.log.Timber
import java.lang.reflect.Method
import com.huawei.hms.location.LocationCallback as HmsLocationCallback

internal class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {

    /**
     * The client is created once from the context passed at construction and serves every request
     * and removal below.
     */
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Links each SDK callback to the HMS callback made for it, because HMS can only unregister the
     * exact object it was given; keys use the SDK callback's equals and hashCode.
     */
    private val callbacks: MutableMap<LocationCallback, HmsLocationCallback> = HashMap()

    override fun getLastLocation(): Task<Location> {
        val task: Task<Location> = Task()
        // The task is returned before any result exists and is completed only from this success
        // listener, which runs later.
        client.lastLocation.addOnSuccessListener { location -> task.onSuccess(location) }
        return task
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        // A callback that was never registered, or was already removed, has no entry, so the call
        // does nothing.
        val hmsCallback = callbacks[callback]
        if (hmsCallback != null) {
            Timber.v(decodeMessage(43, 43, 298, false, "").intern())
            client.removeLocationUpdates(hmsCallback)
            // The entry is dropped after unregistering, so repeating the call with the same
            // callback does nothing.
            callbacks.remove(callback)
        }
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        // Each request asks for high-accuracy fixes at a 2000 ms interval, about one update every
        // two seconds.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000L
        }

        val huaweiLocationCallback = object : HmsLocationCallback() {
            override fun onLocationResult(locationResponse: LocationResult) {
                Timber.v(decodeCallbackMessage(33, 38, 277, true, "").intern())
                // One result can carry several fixes; each non-null fix is forwarded separately,
                // in list order.
                locationResponse.locations.forEach {
                    if (it != null) {
                        callback.onLocationResult(it)
                    }
                }
            }

            override fun onLocationAvailability(availability: LocationAvailability) {
                // The availability object is passed as a format argument for the rebuilt message
                // before the superclass handles it.
                Timber.v(decodeCallbackMessage(25, 47, 275, true, "").intern(), availability)
                super.onLocationAvailability(availability)
            }
        }
        // The pair is stored before registering so removeLocationUpdates can find the wrapper; a
        // later request with the same SDK callback replaces the stored wrapper.
        callbacks[callback] = huaweiLocationCallback
        client.requestLocationUpdates(locationRequest, huaweiLocationCallback, looper)
    }

    override fun stopAllLocationUpdates() {
        Timber.v(decodeMessage(26, 44, 298, true, "").intern())

        // Every wrapper in the map is unregistered, but the entries stay, so a later
        // removeLocationUpdates call still finds its own entry.
        callbacks.values.forEach {
            client.removeLocationUpdates(it)
        }
    }

    companion object {
        /**
         * These keys are passed unchanged as the second argument of the transform routine:
         * STRING_KEY by decodeMessage and CALLBACK_STRING_KEY by decodeCallbackMessage.
         */
        private const val STRING_KEY = 810812856
        private const val CALLBACK_STRING_KEY = 810812877

        // Cache keys of the reflectively resolved decoding routines.
        private const val ADVANCE_METHOD_KEY = -1166800298
        private const val TRANSFORM_METHOD_KEY = -1785762112

        private val nameTable: ByteArray? = byteArrayOf()
        private val callbackNameTable: ByteArray? = byteArrayOf()

        private fun decodeMessage(rotation: Int, length: Int, offset: Int, reverse: Boolean, encoded: String?): String =
            decode(rotation, length, offset, reverse, encoded, STRING_KEY,
                { methodName(0, 0, 0) }, { methodName(0, 1, 0) })

        private fun decodeCallbackMessage(rotation: Int, length: Int, offset: Int, reverse: Boolean, encoded: String?): String =
            decode(rotation, length, offset, reverse, encoded, CALLBACK_STRING_KEY,
                { callbackMethodName(1, -1, 0) }, { callbackMethodName(0, -1, 0) })

        // Each char is shifted by offset and passed through a reflectively loaded routine with the key;
        // the result is then optionally rotated and reversed.
        private fun decode(
            rotation: Int,
            length: Int,
            offset: Int,
            reverse: Boolean,
            encoded: String?,
            key: Int,
            transformMethodName: () -> String,
            advanceMethodName: () -> String,
        ): String {
            // encoded must hold at least length chars; if it is null, the !! below throws
            // NullPointerException as soon as length is positive.
            val source = encoded?.toCharArray()
            val state = CipherState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                state.currentChar = source!![index]
                // toChar keeps only 16 bits, so a code plus offset above 0xFFFF wraps around.
                val shifted = (offset + state.currentChar.code).toChar()
                decoded[index] = shifted
                decoded[index] = unwrapping {
                    val cache = methodCache()
                    // The Method is looked up once per cache key and kept in CipherSupport's
                    // shared cache, so later chars and later calls skip the class load and
                    // getMethod.
                    var method = cache[TRANSFORM_METHOD_KEY]
                    if (method == null) {
                        val owner = CipherSupport.loadClass(1107, 19, 41993.toChar()) as Class<*>
                        method = owner.getMethod(
                            transformMethodName(),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[TRANSFORM_METHOD_KEY] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                }
                // The loop never changes state.index itself, so it ends only because the advance
                // routine moves that index forward.
                advance(state, advanceMethodName)
            }
            // The first rotation chars move to the end: with length 5 and rotation 2, abcde
            // becomes cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reading from the far end fills reversed back to front; this loop also relies
                    // on advance to step state.index.
                    reversed[state.index] = decoded[length - state.index - 1]
                    advance(state, advanceMethodName)
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Invokes the reflectively loaded routine that moves the decoding state on.
        private fun advance(state: CipherState, advanceMethodName: () -> String) {
            unwrapping {
                val cache = methodCache()
                var method = cache[ADVANCE_METHOD_KEY]
                if (method == null) {
                    val owner = CipherSupport.loadClass(2290, 31, 39642.toChar()) as Class<*>
                    // Both parameters are declared as Object, and the same state instance is
                    // passed for each.
                    method = owner.getMethod(advanceMethodName(), Any::class.java, Any::class.java)
                    cache[ADVANCE_METHOD_KEY] = method
                }
                (method as Method).invoke(null, state, state)
            }
        }

        /**
         * CipherSupport exposes the cache with a loose type, so it is cast to a map keyed by the
         * int constants.
         */
        @Suppress("UNCHECKED_CAST")
        private fun methodCache(): MutableMap<Int, Any?> = CipherSupport.methodCache as MutableMap<Int, Any?>

        // Rethrows the cause of a reflective failure when there is one.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a routine's exception in InvocationTargetException, so
                // throwing the cause surfaces the routine's own exception; an exception with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }

        private fun methodName(count: Int, base: Int, start: Int): String {
            var value = base + 99
            // Every caller passes count 0, which gives size 1, so the first byte is written and
            // returned before the table is read.
            val size = count * 4 + 1
            val table = nameTable
            var position = 3 - start * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                position++
                index++
                value += table!![position]
            }
        }

        private fun callbackMethodName(base: Int, start: Int, count: Int): String {
            val size = count * 2 + 1
            // As in methodName, count 0 gives size 1, so only the starting value is stored and the
            // loop returns on its first pass.
            var value = 100 - base
            val table = callbackNameTable
            var position = start + 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = -position + size
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return asciiString(bytes)
                }
                position++
                val delta = table!![position]
                index = next
                // For longer names, each later byte is the previous value minus the next table
                // entry, starting at index start + 5.
                value = -delta + value
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}

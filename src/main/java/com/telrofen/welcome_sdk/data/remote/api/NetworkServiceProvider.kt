/*
 * Builds the Retrofit NetworkService used for remote calls and holds the settings its OkHttp
 * client needs. setConfig stores a connectivity interceptor, an optional SSL configuration and a
 * flag in object-level fields. The networkService getter reads those fields each time it is
 * accessed, so setConfig must run first. A private decrypt routine produces the logger tag and
 * level name by calling cipher methods found through reflection and cached in CipherRuntime.
 */
package com.telrofen.welcome_sdk.data.remote.api

import com.guard.strings.ResponseDecryptedData
import com.guard.strings.runtime.CipherRuntime
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils

import okhttp3.logging.HttpLoggingInterceptor

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import okhttp3.OkHttpClient

import timber.log.Timber

object NetworkServiceProvider {

    // Lookup table used when decoding the names of the cipher methods.
    private val nameTable: ByteArray? = byteArrayOf()

    /**
     * Passed to decrypt, where each mask is XORed with a fixed constant before being XORed into
     * every transformed character.
     */
    private const val STRING_MASK = 1073781402498062087L
    private const val LOGGER_STRING_MASK = 5552374818297914808L

    /**
     * Because this is lateinit, reading networkService before setConfig has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interceptor : ConnectivityInterceptor
    private var sslConfig : IncodeWelcome.SSLConfig? = null
    private var sslPinningEnabled: Boolean = false


    /**
     * Overwrites all three settings together, and only clients built afterwards see the new
     * values.
     */
    @JvmStatic
    fun setConfig(interceptor: ConnectivityInterceptor, sslConfig: IncodeWelcome.SSLConfig?, sslPinningEnabled: Boolean ){
        this.interceptor = interceptor
        this.sslConfig = sslConfig
        this.sslPinningEnabled = sslPinningEnabled
    }

    /**
     * Created once when the object is initialised and shared by every client built later; each
     * message is logged at debug level under the decrypted tag.
     */
    @JvmStatic
    val defaultHttpLoggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.tag(decrypt("", 25601, LOGGER_STRING_MASK).intern()).d(message)
        }
    }).apply {
        // Picks the level whose enum name equals the decrypted string and falls back to BODY when
        // none matches.
        level = HttpLoggingInterceptor.Level.values().firstOrNull { it.name == decrypt("", 62701, STRING_MASK).intern() } ?: HttpLoggingInterceptor.Level.BODY
    }


    @JvmStatic
    val networkService: NetworkService get() {

        // A fresh builder and client are made on every access, so callers that keep the result
        // keep the settings in force when it was built.
        val builder = OkHttpClient().newBuilder()

        if (NetworkUtils.hasToUseSecuredNetwork()) {
            builder.addInterceptor(SSLPinningErrorInterceptor())
            NetworkUtils.enableSSLPinning(builder, Constants.BASE_URL)
        }

        // The flag turns on the HTTP logging interceptor.
        if(sslPinningEnabled){
            builder.addInterceptor(defaultHttpLoggingInterceptor)
        }

        // When present, the caller's socket factory, trust manager and connection specs replace
        // the builder's defaults, including any set by the pinning step above.
        sslConfig?.let {
            builder.sslSocketFactory(it.sslSocketFactory,  it.trustManager)
                .connectionSpecs(it.connectionSpecs)
        }

        // Application interceptors run in the order they were added: pinning-error handling,
        // logging, connectivity, then authentication.
        val client = builder.addInterceptor(interceptor)
            .addInterceptor(AuthenticationInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()




        return Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(client)
            .build()
            .create(NetworkService::class.java)
    }

    // Decodes an encrypted string constant through the reflective cipher routines.
    private fun decrypt(encrypted: String, key: Int, mask: Long): String {
        val chars = encrypted.toCharArray()
        val state = ResponseDecryptedData()
        state.key = key
        val decoded = LongArray(chars.size)
        state.index = 0
        // Both loops depend on advance moving state.index forward, because the loop never
        // increments the index itself.
        while (state.index < chars.size) {
            val i = state.index
            // Per character, transformChar must run before advance, because each call sees the
            // state the previous advance left.
            decoded[i] = transformChar(chars[i], state) xor (mask xor 0x4ecb6a85665d8a6cL)
            advance(state)
        }
        val result = CharArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            val i = state.index
            // Only the low 16 bits of each decoded value survive the Int-to-Char conversion.
            result[i] = decoded[i].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    private fun transformChar(c: Char, state: ResponseDecryptedData): Long {
        try {
            val cache = CipherRuntime.methodCache
            // The Method is looked up once per key and reused from the shared cache on later
            // calls.
            var method = cache[-962462024]
            if (method == null) {
                val cipherClass = CipherRuntime.loadClass(938, 43, 54622.toChar()) as Class<*>
                method = cipherClass.getMethod(decodeName(-1, 0, 1), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                cache[-962462024] = method
            }
            return (method as Method).invoke(null, c.code, state, state) as Long
        } catch (e: Throwable) {
            // Rethrows the underlying cause, so an exception from the invoked method surfaces
            // itself rather than its reflection wrapper.
            throw e.cause ?: e
        }
    }

    // Moves the cipher state on to the next character.
    private fun advance(state: ResponseDecryptedData) {
        try {
            val cache = CipherRuntime.methodCache
            var method = cache[-1961731473]
            if (method == null) {
                val cipherClass = CipherRuntime.loadClass(1073, 34, '\u0000') as Class<*>
                method = cipherClass.getMethod(decodeName(-1, 0, 0), Any::class.java, Any::class.java)
                cache[-1961731473] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeName(offset: Int, lengthSeed: Int, start: Int): String {
        var position = offset + 4
        val table = nameTable
        // With a lengthSeed of 0 the length is 1, so last is 0 and the loop returns after storing
        // one byte without reading the table.
        val length = 1 - lengthSeed * 2
        var value = 116 - start * 5
        val bytes = ByteArray(length)
        val last = length - 1
        // The table is only indexed after the first byte, so the non-null assertion below matters
        // only when the length exceeds 1.
        if (table == null) {
            value -= position
        }
        var i = 0
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            value -= table!![position]
            i++
        }
    }
}

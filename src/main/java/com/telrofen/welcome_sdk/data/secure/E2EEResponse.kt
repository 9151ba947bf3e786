/*
 * Parses a JSON string into an immutable pair of server public key and server session id.
 */
package com.telrofen.welcome_sdk.data.secure

import org.json.JSONObject

class E2EEResponse private constructor(
    private val serverPublicKey: String,
    private val serverSessionId: String
) {
    fun serverPublicKey(): String = serverPublicKey

    fun serverSessionId(): String = serverSessionId

    companion object {
        @JvmStatic
        fun create(json: String): E2EEResponse {
            val body = JSONObject(json)
            // getString throws JSONException if either key is missing; the private constructor
            // makes create the only way to build one.
            return E2EEResponse(body.getString("serverPublicKey"), body.getString("serverSessionId"))
        }
    }
}

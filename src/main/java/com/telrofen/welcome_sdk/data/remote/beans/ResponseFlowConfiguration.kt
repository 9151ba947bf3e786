/*
 * Parses an HTTP response body holding a JSON object into an immutable configuration of boolean
 * flags, a title, a description and modules. The companion factory reads the body once, keeps the
 * array entries that parse into Module values, then fills the remaining fields with lenient
 * optional lookups.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.getJsonArray
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

data class ResponseFlowConfiguration(
    val flagA: Boolean = false,
    val flagB: Boolean = false,
    val title: String = "",
    val flagC: Boolean = false,
    val flagD: Boolean = false,
    val flagE: Boolean = false,
    val flagF: Boolean = false,
    val flagG: Boolean = false,
    val flagH: Boolean = false,
    val description:String = "",
    val flagI: Boolean = false,
    val flagJ: Boolean = false,
    val modules: List<Module> = listOf()
) {

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseFlowConfiguration {
            // Reading the body consumes it, so it cannot be read again; text that is not a JSON
            // object throws JSONException.
            val jsonObject = JSONObject(body.string())
            val jsonArray = jsonObject.getJsonArray("")
            val modules = mutableListOf<Module>()

            for (i in 0 until jsonArray.length()) {
                val module = jsonArray.get(i)
                // Array elements that are not JSON objects, such as strings or numbers, are
                // ignored rather than failing the parse.
                if (module is JSONObject) {
                    // Entries that cannot be parsed into a module are skipped
                    Module.fromJson(module)?.let { modules.add(it) }
                }
            }

            // Missing or unconvertible values fall back to false or an empty string instead of
            // throwing, matching the constructor defaults.
            return ResponseFlowConfiguration(
                flagA = jsonObject.optBoolean(""),
                flagB =  jsonObject.optBoolean(""),
                title = jsonObject.optString(""),
                flagC = jsonObject.optBoolean(""),
                flagD = jsonObject.optBoolean(""),
                flagE = jsonObject.optBoolean(""),
                flagF = jsonObject.optBoolean(""),
                flagG = jsonObject.optBoolean(""),
                flagH = jsonObject.optBoolean(""),
                description = jsonObject.optString(""),
                flagI = jsonObject.optBoolean(""),
                flagJ = jsonObject.optBoolean(""),
                modules = modules,
            )
        }
    }
}

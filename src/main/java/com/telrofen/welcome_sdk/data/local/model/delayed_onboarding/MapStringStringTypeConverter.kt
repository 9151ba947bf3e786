/*
 * Writes a string-to-nullable-string map as JSON object text, storing null values as empty
 * strings.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringStringTypeConverter {

    @JvmStatic
    fun toJson(input: Map<String, String?>?): String {
        // A null map becomes an empty string, not null.
        if (input == null) {
            return ""
        }
        val json = JSONObject()
        input.forEach { (key, value) ->
            if (value != null) {
                json.put(key, value)
            } else {
                json.put(key, "")
            }
        }
        return json.toString()
    }
}

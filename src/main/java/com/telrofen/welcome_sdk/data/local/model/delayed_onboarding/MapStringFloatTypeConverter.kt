/*
 * Converts a map of string keys to nullable floats into JSON object text and back, and a null
 * input gives null in both directions. Null values are stored as empty strings and read back as
 * 0.0f, so nulls do not survive a round trip.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object MapStringFloatTypeConverter {

    @JvmStatic
    fun toJson(input: Map<String, Float?>?): String? {
        if (input == null) return null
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

    @JvmStatic
    fun fromJson(input: String?): Map<String, Float>? {
        if (input == null) {
            return null
        }
        val output: MutableMap<String, Float> = mutableMapOf()
        val json = JSONObject(input)
        json.keys().forEach {
            // An empty key yields 0.0f without reading its stored value.
            val value: Float = if (it.isNotEmpty()) {
                // Null values are stored as empty strings by toJson
                val text = json.getString(it)
                if (text.isNotEmpty()) text.toFloat() else 0.0f
            } else {
                0.0f
            }
            output[it] = value
        }
        return output
    }
}

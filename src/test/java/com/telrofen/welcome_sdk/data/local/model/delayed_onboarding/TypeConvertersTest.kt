/*
 * Checks the delayed-onboarding type converters. A String-to-Float map survives a store and read,
 * with null values read back as 0.0. A String-to-String map writes null values as empty text and a
 * null map as an empty string. A CaptureType survives a store and read through its ordinal.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeConvertersTest {

    @Test
    fun selfieMetricsSurviveAStoreAndReadAndMissingValuesReadAsZero() {
        val stored = MapStringFloatTypeConverter.toJson(mapOf("liveness" to 0.75f, "spoof" to null))

        assertEquals(mapOf("liveness" to 0.75f, "spoof" to 0.0f), MapStringFloatTypeConverter.fromJson(stored))
        // A null map stays null both ways, unlike the String map converter, which writes empty
        // text.
        assertNull(MapStringFloatTypeConverter.toJson(null))
        assertNull(MapStringFloatTypeConverter.fromJson(null))
    }

    @Test
    fun stringMapsStoreNullValuesAsEmptyTextAndANullMapAsEmptyText() {
        val stored = JSONObject(MapStringStringTypeConverter.toJson(mapOf("name" to "Ana", "street" to null)))

        assertEquals("Ana", stored.getString("name"))
        assertEquals("", stored.getString("street"))
        assertEquals("", MapStringStringTypeConverter.toJson(null))
    }

    @Test
    fun captureTypeIsStoredByOrdinalAndReadBack() {
        // Every enum constant is checked, so a newly added one is covered as well.
        CaptureType.values().forEach {
            assertEquals(it, CaptureTypeConverter.fromOrdinal(CaptureTypeConverter.ordinalOf(it)))
        }
    }
}

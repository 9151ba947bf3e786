/*
 * Room converters that store CaptureType as its ordinal integer.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

object CaptureTypeConverter {

    @TypeConverter
    @JvmStatic
    fun fromOrdinal(value: Int): CaptureType {
        // An out-of-range value throws, and reordering the enum constants changes what stored rows
        // mean.
        return CaptureType.values()[value]
    }

    @TypeConverter
    @JvmStatic
    fun ordinalOf(type: CaptureType): Int {
        return type.ordinal
    }
}

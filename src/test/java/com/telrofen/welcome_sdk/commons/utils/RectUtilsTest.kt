package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RectUtilsTest {

    @Test
    fun detectedIdQuadGivesTheBoxAroundAllFourCornersInAnyOrder() {
        val tilted = IdCaptureKitAndroid.Result().apply {
            quad = arrayOf(Point(120, 40), Point(400, 90), Point(360, 300), Point(80, 250))
        }
        assertEquals(Rect(80, 40, 400, 300), RectUtils.boundingRect(tilted))
    }
}

/*
 * Covers three geometry helpers: scaling a preview to fill one target dimension, snapping an
 * orientation angle to a quadrant, and polygon area by the shoelace formula.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Point
import com.telrofen.welcome_sdk.commons.utils.CropUtils
import com.telrofen.welcome_sdk.commons.utils.OrientationUtils
import com.telrofen.welcome_sdk.commons.utils.QuadUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeometryRulesTest {

    @Test
    fun previewIsScaledToFillTheChosenDimension() {
        // 480x640 scaled by 1080/480 = 2.25 gives 1080x1440; filling HEIGHT uses 1920/640 = 3 and
        // gives 1440x1920, so the aspect ratio holds either way.
        assertEquals(Point(1080, 1440), CropUtils.getScaledSize(480, 640, 1080, 1920, CropUtils.CropDimension.WIDTH))
        assertEquals(Point(1440, 1920), CropUtils.getScaledSize(480, 640, 1080, 1920, CropUtils.CropDimension.HEIGHT))
    }

    @Test
    fun orientationSnapsToQuadrantsWithHysteresis() {
        // From 0, an angle of 55 stays at 0 but 70 moves to 90, so the switch lies between them,
        // past the 45-degree midpoint; from 270, an angle of 20 still resolves to 0.
        assertEquals(0, OrientationUtils.resolveOrientation(55, 0))
        assertEquals(90, OrientationUtils.resolveOrientation(70, 0))
        assertEquals(0, OrientationUtils.resolveOrientation(350, 0))
        assertEquals(270, OrientationUtils.resolveOrientation(290, 0))
        assertEquals(0, OrientationUtils.resolveOrientation(20, 270))
    }

    @Test
    fun polygonAreaIsTheSameInEitherWinding() {
        // The second array walks the same square the other way round; equal results show the sign
        // the winding gives is dropped.
        assertEquals(100, QuadUtils.shoelaceArea(arrayOf(Point(0, 0), Point(10, 0), Point(10, 10), Point(0, 10))))
        assertEquals(100, QuadUtils.shoelaceArea(arrayOf(Point(0, 0), Point(0, 10), Point(10, 10), Point(10, 0))))
    }
}

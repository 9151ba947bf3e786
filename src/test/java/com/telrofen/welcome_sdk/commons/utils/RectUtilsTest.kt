/*
 * Checks that boundingRect spans a quad's four corners in any order, and that intersectRects on
 * disjoint rects gives an empty result without changing its first argument.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // Left 80, top 40, right 400 and bottom 300 each come from a different corner, so no
        // single point gives the box.
        assertEquals(Rect(80, 40, 400, 300), RectUtils.boundingRect(tilted))
    }

    @Test
    fun rectanglesThatDoNotOverlapHaveAnEmptyIntersectionAndStayAsTheyWere() {
        val left = Rect(0, 0, 100, 100)
        val right = Rect(200, 0, 300, 100)
        assertTrue(RectUtils.intersectRects(left, right).isEmpty)
        assertEquals(Rect(0, 0, 100, 100), left)
    }
}

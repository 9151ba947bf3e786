/*
 * Geometry helpers for Android rectangles: a fixed square around a point, scaling, the bounding
 * box of a capture result's quad, intersection, and RectF-to-Rect conversion. Each returns a new
 * Rect.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

object RectUtils {
    @JvmStatic
    fun rectAroundPoint(point: PointF): Rect {
        // Half-width of 25, so point (100, 40) gives Rect(75, 15, 125, 65); fractional edges are
        // truncated toward zero.
        val tolerance = 25f
        return Rect(
                (point.x - tolerance).toInt(),
                (point.y - tolerance).toInt(),
                (point.x + tolerance).toInt(),
                (point.y + tolerance).toInt(),
        )
    }

    @JvmStatic
    fun scaleRect(rect: Rect, scale: Float) = Rect().also {
        // RectF.round rounds each scaled edge to the nearest int: left 3 at scale 0.5 becomes 1.5
        // and then 2.
        RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale).round(it)
    }

    @JvmStatic
    fun boundingRect(result: IdCaptureKitAndroid.Result): Rect {
        val quad: Array<Point> = result.quad
        // The extremes start inverted so the first point sets every bound; an empty quad returns
        // Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var maxY = Int.MIN_VALUE
        for (point in quad) {
            val x = point.x
            if (x < minX) minX = x
            if (x > maxX) maxX = x
            val y = point.y
            if (y < minY) minY = y
            if (y > maxY) maxY = y
        }
        return Rect(minX, minY, maxX, maxY)
    }

    @JvmStatic
    fun intersectRects(rectA: Rect, rectB: Rect): Rect = Rect().also { it.setIntersect(rectA, rectB) }
    /**
     * Truncates toward zero, unlike scaleRect's rounding, so 2.9 becomes 2 and -0.5 becomes 0.
     */
    @JvmStatic
    fun RectF.toRect(): Rect =  Rect(
        this.left.toInt(),
        this.top.toInt(),
        this.right.toInt(),
        this.bottom.toInt()
    )
}

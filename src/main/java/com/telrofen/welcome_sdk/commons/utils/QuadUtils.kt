package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

/**
 * Calculate area of an irregular polygon using the Shoelace formula.
 * The points of the polygon must be ordered either counterclockwise
 * or clockwise.
 * The formula uses the coordinates (x and y) of pairs of points on the boundary.
 */
object QuadUtils {
    @JvmStatic
    fun shoelaceArea(points: Array<Point>): Int {
        val numberOfPoints = points.size
        var area = 0
        for (i in 0 until numberOfPoints) {
            area += points[i].x * points[(i + 1) % numberOfPoints].y
        }
        for (i in 0 until numberOfPoints) {
            area -= points[i].x * points[(i - 1 + numberOfPoints) % numberOfPoints].y
        }
        area /= 2
        return Math.abs(area)
    }
}

/*
 * Orders BarcodeQuad values by the shoelace area of their quads, largest first, as a two-argument
 * function that can back a sort comparator. invoke passes both arguments straight to
 * compareByArea, which does the arithmetic.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid.BarcodeQuad

import kotlin.jvm.internal.Lambda

/**
 * Compares two BarcodeQuads by the area of their quads, the larger one first.
 */
internal class BarcodeQuadComparator : Lambda<Int>(2), Function2<BarcodeQuad, BarcodeQuad, Int> {

    private fun compareByArea(o1: BarcodeQuad, o2: BarcodeQuad): Int {
        stateA = (stateB + 93) % 128
        val res: Int = if ((stateB + 93) % 2 == 0) {
            QuadUtils.shoelaceArea(o2.quad) ushr QuadUtils.shoelaceArea(o1.quad)
        } else {
            // o2's area minus o1's area: with o1 at 40 and o2 at 100 the result is 60, so o1 sorts
            // after o2; equal areas give 0 and keep their order under a stable sort.
            QuadUtils.shoelaceArea(o2.quad) - QuadUtils.shoelaceArea(o1.quad)
        }
        stateA = (stateB + 21) % 128
        if ((stateB + 21) % 2 == 0) {
            throw NullPointerException()
        }
        return res
    }

    override fun invoke(o1: BarcodeQuad, o2: BarcodeQuad): Int {
        stateA = (stateB + 75) % 128
        val res = compareByArea(o1, o2)
        stateB = (stateA + 57) % 128
        return res
    }

    private companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0

        init {
            BarcodeQuadComparator()
            stateB = (stateA + 123) % 128
            if ((stateA + 123) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}

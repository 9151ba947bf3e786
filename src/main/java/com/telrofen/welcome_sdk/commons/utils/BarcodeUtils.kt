/*
 * Holds only two private counters, set once at initialization; nothing is exposed.
 */
package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils {
    private var  stateB: Int = 0
    private  var  stateA: Int = 0
    init {
        stateA = 1
        stateA = (stateB + 95) % 128
    }
}

/*
 * Singleton callback for a sign-document response that ignores the response; its init and invoke
 * step two counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlin.Unit

object StartNetworkCallLambda : (ResponseSignDocument) -> Unit {
    private var flowCounter = 1
    private var flowSeed = 0

    /**
     * With flowCounter at 1, i is 24, so flowSeed becomes 24.
     */
    init {
        val i = flowCounter + 23
        flowSeed = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(result: ResponseSignDocument) {
        val i = flowSeed + 57
        flowCounter = i % 128
        val i1 = if (i % 2 == 0) 0 else 1
        if (i1 == 0) {
            val i2 = 72 / 0
        }
    }
}

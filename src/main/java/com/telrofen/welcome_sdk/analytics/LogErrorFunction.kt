/*
 * Wraps Timber error logging as a (Throwable) -> Unit function, so it can be passed where such a
 * function is expected.
 */
package com.telrofen.welcome_sdk.analytics

import timber.log.Timber

internal class LogErrorFunction(private val tree: Timber.Forest) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        tree.e(error)
    }

}

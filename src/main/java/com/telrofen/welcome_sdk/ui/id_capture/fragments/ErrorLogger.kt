/*
 * Sends each given error to the wrapped Timber tree at error level.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import timber.log.Timber

internal class ErrorLogger(private val tree: Timber.Tree) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) { tree.e(error) }
}

/*
 * Wraps a click callback as a no-argument function, so each invoke runs it once.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal class IncodeSnackbarClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/*
 * Supplies a no-argument function that does nothing, for places that need a click action without
 * any effect.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

internal object PreviewIncodeSnackbarAction: () -> Unit {
    override fun invoke() {}
}

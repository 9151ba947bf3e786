package com.telrofen.welcome_sdk.ui

import android.content.Context

/**
 * Base interface describing view behavior.
 */
interface BaseView {

    val context: Context;
    val screenWidth: Int;
    val screenHeight: Int;
    val screenDensity:Float;

    /**
     * Closes current screen.
     */
    fun closeScreen()

    /**
     * Shows error message in case when there is no internet connection.
     */
    fun showNoNetworkMessage()

    /**
     * Shows error message in case when there is no internet connection.
     */
    fun showNoNetworkMessage(callback: (() -> Unit)? = null)
}

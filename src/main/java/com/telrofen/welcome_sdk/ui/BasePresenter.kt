package com.telrofen.welcome_sdk.ui

/**
 * A screen's presenter; it lets go of its work when the screen is destroyed.
 */
interface BasePresenter {

    fun onDestroy()
}

/*
 * Keeps the view it is given and returns that same instance from both accessors.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

class CustomWatchlistPresenterModule(private val view: CustomWatchlistContract.View) {

  fun provideCustomWatchlistView() = view

  fun getView() = view
}

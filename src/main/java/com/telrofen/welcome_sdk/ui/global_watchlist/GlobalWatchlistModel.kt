/*
 * Holds the watchlist form input; @Keep stops code shrinking from removing or renaming the class.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import androidx.annotation.Keep

@Keep
data class GlobalWatchlistModel(
    val firstName: String,
    val surName: String,
    val birthYear: Int?,
    val countryCode: String?
)

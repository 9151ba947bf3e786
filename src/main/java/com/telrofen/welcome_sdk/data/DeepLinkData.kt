/*
 * A deep link's segment and up to two parameters, each of which may be null.
 */
package com.telrofen.welcome_sdk.data

data class DeepLinkData(
    val segment: String?,
    val primaryParam: String?,
    val secondaryParam: String?
)

/*
 * Location text and coordinates are separate nullable values, so any one can be null on its own.
 */
package com.telrofen.welcome_sdk.results

class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val location: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : BaseResult(resultCode, error)

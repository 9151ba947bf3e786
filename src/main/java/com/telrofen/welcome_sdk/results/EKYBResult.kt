/*
 * Adds checks, typed Any and null unless given, to code and error.
 */
package com.telrofen.welcome_sdk.results

class EKYBResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val checks: Any? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

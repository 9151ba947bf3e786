/*
 * Adds a nullable emailAddress; the constructor takes the error before it.
 */
package com.telrofen.welcome_sdk.results

class EmailAddressResult @JvmOverloads constructor(
    code: ResultCode,
    exception: Throwable? = null,
    val emailAddress: String? = null
) : BaseResult(code, exception)

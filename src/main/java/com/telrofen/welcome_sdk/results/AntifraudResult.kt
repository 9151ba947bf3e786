/*
 * Adds a nullable result flag; null when not passed, distinct from false.
 */
package com.telrofen.welcome_sdk.results

class AntifraudResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val result: Boolean? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

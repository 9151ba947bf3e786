/*
 * Carries only a result code and optional error; nothing module-specific.
 */
package com.telrofen.welcome_sdk.results

class SignatureResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null
) : BaseResult(resultCode, error)

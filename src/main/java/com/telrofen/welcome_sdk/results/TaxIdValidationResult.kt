/*
 * Adds taxId and isValid, placed between the result code and error.
 */
package com.telrofen.welcome_sdk.results

class TaxIdValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    val taxId: String? = null,
    val isValid: Boolean = false,
    error: Throwable? = null
) : BaseResult(resultCode, error)

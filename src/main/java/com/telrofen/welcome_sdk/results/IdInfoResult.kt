/*
 * Always built with ResultCode.SUCCESS and no error; each ID field, dates included, is an optional
 * string.
 */
package com.telrofen.welcome_sdk.results

class IdInfoResult @JvmOverloads constructor(
    val fullName: String? = null,
    val address: String? = null,
    val dateOfBirth: String? = null,
    val sex: String? = null,
    val documentNumber: String? = null,
    val dateOfExpiry: String? = null
) : BaseResult(ResultCode.SUCCESS)

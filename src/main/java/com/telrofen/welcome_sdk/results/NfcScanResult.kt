/*
 * Each data group comes as a JSON and encoded string pair, plus encoded SOD data; all are nullable
 * and null unless given.
 */
package com.telrofen.welcome_sdk.results

class NfcScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val dg1Json: String? = null,
    val dg1EncodedData: String? = null,
    val dg2Json: String? = null,
    val dg2EncodedData: String? = null,
    val sodEncodedData: String? = null
) : BaseResult(resultCode, error)

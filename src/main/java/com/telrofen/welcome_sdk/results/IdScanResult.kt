package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.modules.IdScan

/**
 * Result of one side of an ID scan. [scanStatus] holds the status code (0 ok, -2 user cancelled,
 * 9 emulator detected, ...), the one a caller gives as `error`.
 */
class IdScanResult @JvmOverloads constructor(
    idType: IdScan.IdType? = null,
    error: Int = 0
) : BaseResult() {

    @JvmField var chosenIdType: IdScan.IdType? = idType
    @JvmField var scanStatus: Int = error
    @JvmField var idImagePath: String? = null
    @JvmField var idImageBase64: String? = null
    @JvmField var croppedFacePath: String? = null
    @JvmField var idCategory: IdCategory = IdCategory.FIRST
    @JvmField var classifiedIdType: String? = null
    @JvmField var issueName: String? = null
    @JvmField var issueYear: Int = 0
    @JvmField var countryCode: String? = null
    @JvmField var failReason: String? = null
    @JvmField var skipBackIdCapture: Boolean = false
    @JvmField var scanId: String? = null
}

val IdScanResult.isScanStatusOk: Boolean
    get() = scanStatus == 0

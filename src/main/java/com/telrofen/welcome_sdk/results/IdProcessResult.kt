/*
 * Adds nullable OCR data, which Java reads as a field through @JvmField rather than a getter.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IncodeWelcome

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val ocrData: IncodeWelcome.OCRData? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error)

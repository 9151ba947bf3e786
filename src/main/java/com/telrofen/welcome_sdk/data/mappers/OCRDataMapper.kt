/*
 * Converts a raw OCR response into the public OCRData type by wrapping it.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData

fun ResponseOCRData.toOCRData(): IncodeWelcome.OCRData {
    return IncodeWelcome.OCRData(this)
}

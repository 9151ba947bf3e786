/*
 * A singleton function object that returns a new IdScanResult on every call, for use as a result
 * factory.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult

internal object ConfigResultProvider : () -> BaseResult {
    override operator fun invoke() = IdScanResult()
}

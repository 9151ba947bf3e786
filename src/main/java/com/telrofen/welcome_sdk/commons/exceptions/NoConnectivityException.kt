/*
 * IOException with a fixed message; isNoConnectivityException tests for exactly this type.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import java.io.IOException

@Keep
class NoConnectivityException : IOException("No internet connection")

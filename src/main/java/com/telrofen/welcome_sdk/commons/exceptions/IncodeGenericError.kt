/*
 * Exception carrying whatever message it is given, including null.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class IncodeGenericError(message: String?) : Exception(message)

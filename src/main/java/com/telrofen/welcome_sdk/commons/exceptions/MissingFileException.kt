/*
 * Exception with a fixed message and an optional cause; @JvmOverloads also gives Java a
 * no-argument constructor.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class MissingFileException @JvmOverloads constructor(cause: Throwable? = null) :
    Exception("The captured file is missing", cause)

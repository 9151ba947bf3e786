/*
 * IOException with a fixed message, so any code catching IOException also catches it.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep
import java.io.IOException

@Keep
class ApiKeyRotationException : IOException("The API key was rotated: use the new API key")

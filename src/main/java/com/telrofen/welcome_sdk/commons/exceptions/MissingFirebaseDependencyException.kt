/*
 * RuntimeException with a fixed message, so Java callers need not declare it.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import androidx.annotation.Keep

@Keep
class MissingFirebaseDependencyException : RuntimeException("Firebase dependency is missing")

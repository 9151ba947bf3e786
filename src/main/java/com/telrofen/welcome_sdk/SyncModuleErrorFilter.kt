/*
 * Accepts a throwable when it is a bad-request error or a MissingFileException.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import kotlin.jvm.internal.Lambda

internal object SyncModuleErrorFilter : Lambda<Boolean>(1), (Throwable) -> Boolean {
	override fun invoke(p1: Throwable): Boolean {
		// Any other throwable gives false.
		return p1.isBadRequestError() || p1 is MissingFileException
	}
}

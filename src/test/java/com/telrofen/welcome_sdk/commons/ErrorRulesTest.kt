/*
 * Pins how errors are classified: status checks on Retrofit HttpException, the filter deciding
 * whether delayed sync skips a module, and the no-connectivity check.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.SyncModuleErrorFilter
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.extensions.isHttpError
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class ErrorRulesTest {

    /**
     * Builds a Retrofit HttpException with the given status and an empty body.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun httpErrorsAreToldApartByStatusCode() {
        assertTrue(httpError(400).isBadRequestError())
        assertFalse(httpError(500).isBadRequestError())
        assertTrue(httpError(500).isHttpError(500))
        assertFalse(IOException().isBadRequestError())
        // The call on a null Throwable compiles, so the extension takes a nullable receiver, and
        // it is expected to answer false rather than throw.
        assertFalse((null as Throwable?).isHttpError(400))
    }

    @Test
    fun delayedSyncSkipsModulesTheServerRejectsOrWhoseFileIsGone() {
        // True means the module is skipped: a 400 rejection or a missing file; a 503 or lost
        // connection gives false, so that module is not skipped.
        assertTrue(SyncModuleErrorFilter(httpError(400)))
        assertTrue(SyncModuleErrorFilter(MissingFileException()))
        assertFalse(SyncModuleErrorFilter(httpError(503)))
        assertFalse(SyncModuleErrorFilter(NoConnectivityException()))
    }

    @Test
    fun onlyTheConnectivityExceptionCountsAsNoConnectivity() {
        // Only NoConnectivityException counts, not any IOException.
        assertTrue(NoConnectivityException().isNoConnectivityException())
        assertFalse(IOException().isNoConnectivityException())
    }
}

/*
 * Checks how setting Constants.apiUrl derives BASE_URL with a trailing slash and BASE_PATH, the
 * URL's path with a trailing slash; tearDown clears apiUrl so the shared object does not carry
 * over into other tests.
 */
package com.telrofen.welcome_sdk.commons

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstantsTest {

    @After
    fun tearDown() {
        Constants.apiUrl = ""
    }

    @Test
    fun apiUrlGivesRetrofitBaseUrlAndTheE2eeBasePath() {
        Constants.apiUrl = "https://api.example.test/v2"
        assertEquals("https://api.example.test/v2/", Constants.BASE_URL)
        assertEquals("/v2/", Constants.BASE_PATH)

        Constants.apiUrl = "https://api.example.test/"
        assertEquals("https://api.example.test/", Constants.BASE_URL)
        assertEquals("/", Constants.BASE_PATH)
    }
}

package com.telrofen.welcome_sdk.analytics.sentry

import com.telrofen.welcome_sdk.SdkMode
import io.sentry.SentryOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SentryUtilsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val adapter = IncodeSentryHubAdapter.getInstance()

    // A live hub (nothing is sent), so a re-init by SentryUtils shows as the adapter going off
    private fun liveHub() {
        IncodeSentry.instance.init(SentryOptions().apply { dsn = "http://key@127.0.0.1/1" })
        assertTrue(adapter.isEnabled)
    }

    @Test
    fun initializeReplacesTheHubOnlyWhenTheRulesSaySo() {
        SentryUtils.initialize(app, false, SdkMode.STANDARD) // an SDK built by an earlier test enabled it
        liveHub()
        SentryUtils.initialize(app, false, SdkMode.STANDARD)
        SentryUtils.initialize(app, true, SdkMode.CAPTURE_ONLY)
        assertTrue(adapter.isEnabled) // never enabled: nothing to turn off

        SentryUtils.initialize(app, true, SdkMode.STANDARD)
        assertFalse(adapter.isEnabled) // re-inited with its own options, whose DSN is blank

        liveHub()
        SentryUtils.initialize(app, true, SdkMode.SUBMIT_ONLY)
        assertTrue(adapter.isEnabled) // already enabled: left alone
        SentryUtils.initialize(app, true, SdkMode.CAPTURE_ONLY)
        assertFalse(adapter.isEnabled)

        SentryUtils.initialize(app, true, SdkMode.STANDARD)
        liveHub()
        SentryUtils.initialize(app, false, SdkMode.STANDARD)
        assertFalse(adapter.isEnabled)
    }

    @Test
    fun adapterCallsReachTheHub() {
        liveHub()
        adapter.setTag("flow", "onboarding")
        var tag: String? = null
        adapter.configureScope { tag = it.tags["flow"] }
        assertEquals("onboarding", tag)
    }
}

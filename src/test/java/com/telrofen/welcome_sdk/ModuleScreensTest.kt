package com.telrofen.welcome_sdk

import android.app.Activity
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivity
import com.telrofen.welcome_sdk.ui.name.NameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModuleScreensTest {

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun eachModuleOfAFlowOpensItsOwnScreen() {
        assertTrue(ModuleScreens.start(host, Name()))
        assertEquals(NameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        assertTrue(ModuleScreens.start(host, Geolocation()))
        assertEquals(GeolocationActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aModuleWithoutAScreenOpensNothing() {
        assertFalse(ModuleScreens.start(host, NfcScan.Builder().build()))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}

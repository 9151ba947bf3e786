/*
 * Checks that preventDoubleClick disables the clicked view and enables it again after a delay run
 * on the main looper.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Activity
import android.view.View
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreventDoubleClickTest {

    @Test
    fun buttonIgnoresASecondTapUntilTheDelayHasPassed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = View(activity)
        activity.setContentView(button)
        var clicks = 0
        button.setOnClickListener { it.preventDoubleClick(); clicks++ }

        button.performClick()
        assertFalse(button.isEnabled)
        // Robolectric's paused main looper runs only what is due. At 500 ms the view is still
        // disabled, and by 1100 ms it is enabled, so the delay lies between those.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertFalse(button.isEnabled)
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(button.isEnabled)
        button.performClick()
        org.junit.Assert.assertEquals(2, clicks)
    }
}

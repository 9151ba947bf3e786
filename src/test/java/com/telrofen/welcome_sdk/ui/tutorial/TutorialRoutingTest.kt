/*
 * Checks which tutorial activity startIdTutorial launches for an IdScan, reading the launch from a
 * plain host activity's shadow. A passport type goes to the passport tutorial, an ID type to the
 * front tutorial, a BACK scan step to the back tutorial, and a scan with nothing set to the ID
 * type chooser. It also checks that the passport scan is left in
 * TutorialFrontActivity.pendingIdScan.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialRoutingTest {

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so each call reads only its own launch.
     */
    private fun startedFor(scan: IdScan): String {
        startIdTutorial(host, scan)
        return shadowOf(host).nextStartedActivity.component!!.className
    }

    @Test
    fun theScanPicksWhichTutorialShowsAndTheTutorialsKeepItForTheIdScan() {
        val passport = IdScan.Builder().setIdType(IdScan.IdType.PASSPORT).build()
        assertEquals(TutorialPassportActivity::class.java.name, startedFor(passport))
        assertEquals(passport, TutorialFrontActivity.pendingIdScan)
        assertEquals(TutorialFrontActivity::class.java.name, startedFor(IdScan.Builder().setIdType(IdScan.IdType.ID).build()))
        assertEquals(TutorialBackActivity::class.java.name, startedFor(IdScan.Builder().setScanStep(IdScan.ScanStep.BACK).build()))
        assertEquals(IDTypeChooserActivity::class.java.name, startedFor(IdScan.Builder().build()))
    }
}

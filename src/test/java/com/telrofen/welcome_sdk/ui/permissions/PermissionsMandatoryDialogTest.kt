/*
 * Shows the mandatory-permission dialog for audio recording in a small host activity and checks
 * its two exits. The open-settings button must reach the view's onBtnOpenSettingsClicked, and
 * cancelling the dialog must reach onPermissionMandatoryDialogClosed. HostActivity implements the
 * contract by showing the dialog through its fragment manager and counting each callback.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsMandatoryDialogTest {

    class HostActivity : AppCompatActivity(), PermissionsMandatoryContract.View {
        /**
         * Counters rather than flags, so an extra callback would make the count go past 1.
         */
        var settingsOpened = 0
        var closed = 0

        override fun showPermissionsMandatoryDialog(dialog: PermissionsMandatoryDialog) {
            dialog.show(supportFragmentManager, "permissions")
        }

        override fun onBtnOpenSettingsClicked() {
            settingsOpened++
        }

        override fun onPermissionMandatoryDialogClosed() {
            closed++
        }
    }

    @Test
    fun dialogSendsTheUserToSettingsOrReportsThatItWasClosed() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val dialog = PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_placeholder_ui10b,
            R.string.onboard_sdk_audio_permission_title,
            R.string.onboard_sdk_audio_permission_subtitle,
            Manifest.permission.RECORD_AUDIO,
            Modules.VIDEO_ONBOARDING,
            IncodeWelcomeRepository(null, null)
        )
        host.showPermissionsMandatoryDialog(dialog)
        // Runs the posted dialog transaction so the dialog's view exists before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<android.view.View>(R.id.btnOpenSettings)!!.performClick()
        // Cancels the dialog after the settings click, then idles the looper again so any posted
        // callbacks run.
        dialog.requireDialog().cancel()
        shadowOf(Looper.getMainLooper()).idle()

        // After both actions, each callback has been counted exactly once.
        assertEquals(1, host.settingsOpened)
        assertEquals(1, host.closed)
    }
}

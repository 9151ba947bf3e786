/*
 * Hosts the permission onboarding fragment in a minimal BaseActivity. It checks that, with the
 * camera permission already granted, tapping proceed reports exactly one
 * PermissionOnboardingFragment.Result to the host. HostActivity supplies the screenName and module
 * that BaseActivity requires and records every FragmentResult handed to it.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.Manifest
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionOnboardingFragmentTest {

    class HostActivity : BaseActivity() {
        override val screenName = ScreenName.ID_TYPE_CHOOSER
        override val module = Modules.ID_CAPTURE
        val results = mutableListOf<FragmentResult>()

        override fun handleFragmentResult(result: FragmentResult) {
            results += result
        }
    }

    @Test
    fun grantedCameraPermissionLetsTheFlowGoOn() {
        // The permission is granted before the activity is built, so the fragment finds it already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.showFragment(
            PermissionOnboardingFragment.newInstance(ScreenName.ID_TYPE_CHOOSER, PermissionOnboardingFragment.Permission.CAMERA),
            false
        )
        // Runs the pending fragment transaction so that the proceed button exists before it is
        // looked up.
        host.supportFragmentManager.executePendingTransactions()

        host.findViewById<android.view.View>(R.id.proceed)!!.performClick()

        // Exactly one result must arrive, and it must be the fragment's own Result type.
        assertTrue(host.results.single() is PermissionOnboardingFragment.Result)
    }
}

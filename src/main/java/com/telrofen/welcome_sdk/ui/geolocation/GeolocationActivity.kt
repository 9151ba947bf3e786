/*
 * Location screen whose presenter drives the flow. The activity injects it, calls its onCreate,
 * forwards onStart and onDestroy once injection has set it, and sends continue clicks to
 * onContinue. The presenter asks the view to check or request fine and coarse location permission.
 * The answer comes back through onRequestPermissionsResult: any grant calls onPermissionsGranted,
 * and no grant shows the disabled message. All status lines go to the one locationText view.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class GeolocationActivity : BaseActivity(), GeolocationContract.View {

    @Inject
    internal lateinit var mPresenter: GeolocationPresenter

    override val screenName = ScreenName.GEOLOCATION

    override val module = Modules.GEOLOCATION

    private lateinit var locationText: TextView

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_geolocation)
        DaggerGeolocationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .geolocationPresenterModule(GeolocationPresenterModule(this))
            .build()
            .inject(this)
        locationText = findViewById(R.id.locationText)!!
        findViewById<Button>(R.id.continueButton)!!.setOnClickListener { mPresenter.onContinue() }
        // Runs only after injection and view lookup, so the presenter can already call back into
        // locationText.
        mPresenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        // mPresenter is lateinit and set only by injection in safeOnCreate; the check avoids
        // UninitializedPropertyAccessException.
        if (::mPresenter.isInitialized) mPresenter.onStart()
    }

    override fun onDestroy() {
        if (::mPresenter.isInitialized) mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Either permission is enough, so coarse-only access counts as granted.
     */
    override fun checkLocationPermissions(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun requestPermissions() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass.
        if (requestCode != LOCATION_PERMISSION_REQUEST) return
        // Example: fine denied and coarse granted takes the granted path. An empty result array,
        // as when the request is interrupted, makes any() false and shows the disabled message.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            mPresenter.onPermissionsGranted()
        } else {
            showLocationDisabled()
        }
    }

    override fun showLocationDisabled() {
        locationText.setText(R.string.onboard_sdk_geolocation_disabled)
    }

    override fun showLocationUnavailable() {
        locationText.setText(R.string.onboard_sdk_geolocation_unavailable)
    }

    override fun showWaitingForLocation() {
        locationText.setText(R.string.onboard_sdk_geolocation_waiting)
    }

    override fun showCurrentLocation(location: String) {
        locationText.text = location
    }

    override fun onServerResponse(location: String?) {
        // A null or empty response leaves whatever text is already shown.
        if (!location.isNullOrEmpty()) locationText.text = location
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise this screen's own request.
         */
        private const val LOCATION_PERMISSION_REQUEST = 2001

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GeolocationActivity::class.java))
        }
    }
}

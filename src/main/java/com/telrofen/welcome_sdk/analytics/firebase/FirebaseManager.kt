/*
 * Wraps Firebase Analytics and Remote Config for the SDK. `initialize` stores the analytics
 * instance that `logEvent` needs. `fetchAbTests` pulls remote values and registers one A/B test
 * object per experiment in `AbTestingManager`. Those tests later log their events back through
 * `logEvent`. Events sent before `initialize` are dropped silently, and experiments stay
 * unregistered until a fetch succeeds.
 */
package com.telrofen.welcome_sdk.analytics.firebase

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestExperiment
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.AbTestingManager
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.BooleanAbTest
import com.telrofen.welcome_sdk.analytics.firebase.ab_test.DoubleAbTest
import com.telrofen.welcome_sdk.commons.exceptions.MissingFirebaseDependencyException

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import timber.log.Timber

object FirebaseManager {

    /**
     * Set only by `initialize`; `logEvent` checks `isInitialized`, so it never throws when this is
     * unset.
     */
    private lateinit var analytics: FirebaseAnalytics

    @JvmStatic
    fun initialize(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        // Events logged before `initialize` are dropped, not queued.
        if (!::analytics.isInitialized) return
        // Null params means the event carries only its name.
        analytics.logEvent(eventName, null)
    }

    @JvmStatic
    fun fetchAbTests() {
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A builder with no options, so Remote Config's default settings apply.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Completion is asynchronous, so `findTest` returns null for these experiments until this
        // callback registers them. On failure they stay unregistered, or keep the values from an
        // earlier successful fetch, since `register` overwrites by key.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                val experimentHorizontal = AbTestExperiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED
                // A key missing from the fetched config reads as Remote Config's static default:
                // false here, and 0.0 for `getDouble`.
                val pluginFlowHorizontalExperiment = firebaseRemoteConfig.getBoolean(experimentHorizontal.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", experimentHorizontal.key, pluginFlowHorizontalExperiment)
                AbTestingManager.register(experimentHorizontal, BooleanAbTest(experimentHorizontal, pluginFlowHorizontalExperiment))

                val experimentFaceRecognitionThreshold = AbTestExperiment.FACE_RECOGNITION_THRESHOLD
                val factorFace = firebaseRemoteConfig.getDouble(experimentFaceRecognitionThreshold.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", experimentFaceRecognitionThreshold.key, factorFace)
                AbTestingManager.register(experimentFaceRecognitionThreshold, DoubleAbTest(experimentFaceRecognitionThreshold, factorFace))

                val experimentIdOverlay = AbTestExperiment.ID_SCAN_ID_OVERLAY_ENABLED
                val isIdOverlayEnabled = firebaseRemoteConfig.getBoolean(experimentIdOverlay.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", experimentIdOverlay.key, isIdOverlayEnabled)
                AbTestingManager.register(experimentIdOverlay, BooleanAbTest(experimentIdOverlay, isIdOverlayEnabled))

                val experimentVideoSelfieUi = AbTestExperiment.VIDEO_SELFIE_UI
                val isVideoSelfieUiEnabled = firebaseRemoteConfig.getBoolean(experimentVideoSelfieUi.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", experimentVideoSelfieUi.key, isVideoSelfieUiEnabled)
                AbTestingManager.register(experimentVideoSelfieUi, BooleanAbTest(experimentVideoSelfieUi, isVideoSelfieUiEnabled))

            } else {
                Timber.e("Firebase AB testing - Config params fetch failed!")
            }

        }
    }

    // Fails fast when the Firebase libraries are not available at runtime.
    @JvmStatic
    fun checkFirebase(context: Context) {
        // Catching `Throwable` covers errors such as `NoClassDefFoundError` as well as exceptions;
        // every case becomes `MissingFirebaseDependencyException`, which is logged and then
        // rethrown.
        try {
            FirebaseAnalytics.getInstance(context)
            FirebaseRemoteConfig.getInstance()
        } catch (e: Throwable) {
            val ex = MissingFirebaseDependencyException()
            Timber.e(ex)
            throw ex
        }
    }

}

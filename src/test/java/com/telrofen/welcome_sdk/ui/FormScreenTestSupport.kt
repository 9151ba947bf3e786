/*
 * RecordingView counts closeScreen and no-network calls for a presenter under test. It reports the
 * Robolectric application as its context and a fixed 1080x1920 screen at density 2.
 * FormScreenTestSupport points RxJava's io and RxAndroid's main-thread schedulers at trampoline,
 * so subscriptions run synchronously on the calling thread. The plugin handlers are global, so
 * runRxAtOnce belongs in setup and resetRx in teardown.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/**
 * A screen that records what its presenter asks of it.
 */
open class RecordingView : BaseView {
    var closed = 0
    var noNetworkShown = 0

    override val context: Context
        get() = RuntimeEnvironment.getApplication()
    override val screenWidth: Int = 1080
    override val screenHeight: Int = 1920
    override val screenDensity: Float = 2f

    override fun closeScreen() {
        closed++
    }

    override fun showNoNetworkMessage() {
        noNetworkShown++
    }

    /**
     * Both overloads bump the same counter, and the callback is never invoked.
     */
    override fun showNoNetworkMessage(callback: (() -> Unit)?) {
        noNetworkShown++
    }
}

/**
 * Runs the presenters' io and main-thread work at once.
 */
object FormScreenTestSupport {

    fun runRxAtOnce() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}

package com.telrofen.welcome_sdk

import android.app.Activity
import android.content.Intent
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A host's flow listener that records what reaches it.
 */
class FlowRecorder : IncodeWelcome.OnboardingListener {
    val results = mutableListOf<Pair<Modules, BaseResult>>()
    var succeeded = 0
    val errors = mutableListOf<Throwable>()

    override fun onModuleResult(module: Modules, result: BaseResult) {
        results += module to result
    }

    override fun onSuccess() {
        succeeded++
    }

    override fun onError(throwable: Throwable) {
        errors += throwable
    }

    /**
     * Starts a flow of the one module from a host activity and returns the intent of the screen it opened.
     */
    fun start(sdk: IncodeWelcome, module: BaseModule): Intent {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        sdk.startOnboarding(host, FlowConfig.Builder().addModule(module).build(), this)
        return shadowOf(host).nextStartedActivity
    }
}

/*
 * OneModuleFlow starts an onboarding flow of a single module on a bare Robolectric Activity
 * through TestSdk. It collects module results and keeps the Intent the SDK launched. open() then
 * builds that screen from the captured intent. The listener rethrows any flow error from inside
 * its callback.
 */
package com.telrofen.welcome_sdk.ui

import android.app.Activity
import android.content.Intent
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A host that builds the SDK on [repository] and starts a flow of [module]; the module's results
 * reach [results].
 */
class OneModuleFlow(repository: IncodeWelcomeRepository, module: BaseModule) {
    val results = mutableListOf<BaseResult>()
    private val intent: Intent

    init {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TestSdk.build(repository).startOnboarding(host, FlowConfig.Builder().addModule(module).build(),
            object : IncodeWelcome.OnboardingListener {
                override fun onModuleResult(module: Modules, result: BaseResult) {
                    results += result
                }

                override fun onSuccess() = Unit

                override fun onError(throwable: Throwable) = throw throwable
            })
        // Takes the first activity the host started, which is the module's screen.
        intent = shadowOf(host).nextStartedActivity
    }

    /**
     * Creates the screen the flow started, which must be [screen].
     */
    fun <A : Activity> open(screen: Class<A>): A {
        // Compares class names first, so a flow that started another screen fails here with a
        // clear message.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }
}

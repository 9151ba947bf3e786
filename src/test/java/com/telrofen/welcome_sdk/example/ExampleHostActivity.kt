/*
 * Builds the SDK from the example.apiUrl and example.apiKey system properties, falling back to a
 * loopback URL and a placeholder key. It then starts an onboarding flow of Name followed by
 * SelfieScan. Each listener callback is recorded in printed and echoed to stdout. Any throwable
 * raised while building or starting is caught and recorded too, together with its top stack frame
 * and cause.
 */
package com.telrofen.welcome_sdk.example

import android.app.Activity
import android.os.Bundle
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.BaseResult

/** README's example host: builds the SDK from its settings, starts a flow and prints each module result, or where it stops. */
class ExampleHostActivity : Activity() {
    /**
     * Public so a test can read what the host recorded.
     */
    val printed = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val sdk = IncodeWelcome.Builder(
                application,
                System.getProperty("example.apiUrl", "http://127.0.0.1:8080/"),
                System.getProperty("example.apiKey", "example-key"),
            ).build()
            val flow = FlowConfig.Builder().addModule(Name()).addModule(SelfieScan.Builder().build()).build()
            sdk.startOnboarding(this, SessionConfig.Builder().build(), flow, object : IncodeWelcome.OnboardingListener {
                override fun onModuleResult(module: Modules, result: BaseResult) = print("$module: $result")
                override fun onSuccess() = print("flow done")
                override fun onError(throwable: Throwable) = print("flow stopped: $throwable")
            })
        } catch (stop: Throwable) {
            // The top stack frame shows where in the SDK the start stopped.
            print("stopped at ${stop.stackTrace.first()}: $stop caused by ${stop.cause}")
        }
    }

    private fun print(line: String) {
        printed += line
        println("example host: $line")
    }
}

/*
 * Runs ExampleHostActivity through Robolectric's full lifecycle and checks that onCreate recorded
 * at least one line, either a listener callback or a caught stop.
 */
package com.telrofen.welcome_sdk.example

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Runs the example host: `mvn -B test -Dtest=ExampleHostTest`. */
@RunWith(RobolectricTestRunner::class)
class ExampleHostTest {

    @Test
    fun theHostPrintsEachResultOrWhereTheSdkStops() {
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()

        assertTrue(host.printed.isNotEmpty())
    }
}

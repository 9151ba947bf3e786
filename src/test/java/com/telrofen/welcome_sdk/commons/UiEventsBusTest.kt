/*
 * Moves a hand-made lifecycle through resume and pause to check that UiEventsBus passes only
 * FragmentResult events to fragmentResults(). Results reach the stream while resumed, and those
 * posted while paused are held until the next resume.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.telrofen.welcome_sdk.commons.ui.events.UiEvent
import com.telrofen.welcome_sdk.commons.ui.events.UiEventsBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiEventsBusTest {

    private class Result(val name: String) : FragmentResult
    private object Other : UiEvent

    /**
     * A bare LifecycleOwner whose registry the test moves by hand, so no activity or fragment is
     * needed.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun fragmentResultsReachTheScreenOnlyWhileResumedAndWaitMeanwhile() {
        val bus = UiEventsBus(RxLifecycleObserver(owner.lifecycle))
        val received = bus.fragmentResults().map { (it as Result).name }.test()

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        bus.post(Result("first"))
        // Other is not a FragmentResult. If it reached the stream, the cast in map would raise an
        // error, which the errorCount check below would catch.
        bus.post(Other)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        bus.post(Result("while paused"))
        received.assertValues("first")

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        received.assertValues("first", "while paused")
        assertEquals(0, received.errorCount())
    }
}

/*
 * Checks, under Robolectric, how ActivityLifecycleDispatcher routes events. Callbacks for a
 * specific event run before ON_ANY ones, replayed initial events stop at the activity's current
 * state, and started activities are tracked only when the ConfigHolder enables it. Each Recorder
 * appends "tag:event" to a shared log, so the tests assert exact order.
 */
package app.sdk

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import callbacks.LifecycleCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleDispatcherTest {
    private class Recorder(private val tag: String, private val events: List<Lifecycle.Event>, private val log: MutableList<String>) :
        LifecycleCallback {
        override fun events() = events
        override fun onEvent(event: Lifecycle.Event, activity: Activity, bundle: Bundle?) {
            log.add("$tag:$event")
        }
    }

    class Screen : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The AppCompat theme must be set before super.onCreate, since an AppCompatActivity
            // fails to create without one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eventsRunTheirOwnCallbacksFirstThenOnAny() {
        val log = mutableListOf<String>()
        val dispatcher = ActivityLifecycleDispatcher(ConfigHolder())
        // ON_ANY is registered first, yet on ON_START the specific callback runs before it, so
        // order does not follow registration; ON_CREATE reaches only the ON_ANY callback.
        dispatcher.register(Recorder("any", listOf(Lifecycle.Event.ON_ANY), log))
        dispatcher.register(Recorder("start", listOf(Lifecycle.Event.ON_START), log))
        app.registerActivityLifecycleCallbacks(dispatcher)
        try {
            Robolectric.buildActivity(Screen::class.java).create().start()
        } finally {
            // Unregistering in finally keeps the dispatcher off the shared application even when
            // the activity fails to build.
            app.unregisterActivityLifecycleCallbacks(dispatcher)
        }
        assertEquals(listOf("any:ON_CREATE", "start:ON_START", "any:ON_START"), log)
    }

    @Test
    fun initialEventsFollowTheActivityState() {
        val log = mutableListOf<String>()
        val dispatcher = ActivityLifecycleDispatcher(ConfigHolder())
        dispatcher.register(Recorder("cb", listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), log))
        val controller = Robolectric.buildActivity(Screen::class.java).create().start()
        // A created and started activity gets ON_CREATE and ON_START replayed, not ON_RESUME.
        dispatcher.dispatchInitialEvents(controller.get())
        assertEquals(listOf("cb:ON_CREATE", "cb:ON_START"), log)
        log.clear()
        dispatcher.dispatchInitialEvents(controller.resume().get())
        assertEquals(listOf("cb:ON_CREATE", "cb:ON_START", "cb:ON_RESUME"), log)
        log.clear()
        // A plain Activity, which has no androidx Lifecycle, gets nothing even though it was
        // created.
        dispatcher.dispatchInitialEvents(Robolectric.buildActivity(Activity::class.java).create().get())
        assertEquals(emptyList<String>(), log)
    }

    @Test
    fun startsAreTrackedOnlyWhenTheConfigSaysSo() {
        val tracker = TrackerState.getInstance()
        val activity = Robolectric.buildActivity(Screen::class.java).create().get()
        // The tracker is a shared singleton, so counts are taken relative to what earlier tests
        // left there.
        val before = tracker.startedActivities().size
        ActivityLifecycleDispatcher(ConfigHolder(trackActivities = false)).onActivityStarted(activity)
        assertEquals(before, tracker.startedActivities().size)
        ActivityLifecycleDispatcher(ConfigHolder(trackActivities = true)).onActivityStarted(activity)
        assertEquals(listOf(Screen::class.java.name), tracker.startedActivities().drop(before))
    }
}

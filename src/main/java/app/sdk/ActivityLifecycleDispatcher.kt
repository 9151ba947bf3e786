/*
 * Routes Android activity lifecycle callbacks to LifecycleCallback objects filed by
 * Lifecycle.Event. register files each callback under every event it reports, and every override
 * except save-instance-state turns its platform call into one dispatch. dispatchInitialEvents lets
 * an activity that is already past creation receive the events it missed, in order. On each
 * activity start it also passes the activity to the tracker when the config allows.
 */
package app.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callbacks.LifecycleCallback

class ActivityLifecycleDispatcher(private val config: ConfigHolder) :
    Application.ActivityLifecycleCallbacks {
    /**
     * TrackerState.getInstance() is only called on the first start that tracking allows, so it is
     * never fetched while tracking stays off.
     */
    private val lazyTracker = lazy { TrackerState.getInstance() }
    private val tracker: TrackerState
        get() = lazyTracker.value

    /**
     * Each list keeps registration order. A callback that reports both ON_ANY and ON_START is
     * stored in two lists, so it runs twice for every ON_START.
     */
    private val callbacksByEvent = mutableMapOf<Lifecycle.Event, MutableList<LifecycleCallback>>()

    // Callbacks registered for the event itself run first, then those registered for ON_ANY.
    private fun dispatch(event: Lifecycle.Event, activity: Activity, bundle: Bundle?) {
        val specific = callbacksByEvent[event] ?: emptyList()
        val any = callbacksByEvent[Lifecycle.Event.ON_ANY] ?: emptyList()
        val callbacks = listOf(specific, any).filterNotNull().flatten()
        callbacks.forEach {
            it.onEvent(event, activity, bundle)
        }
    }

    // Replays the events the activity has already passed through, based on its current lifecycle state.
    fun dispatchInitialEvents(activity: Activity) {
        // Activities that are not a LifecycleOwner get no replay at all.
        val lifecycleOwner = activity as? LifecycleOwner ?: return
        val state = lifecycleOwner.lifecycle.currentState
        // Replayed events get the launching intent's extras rather than a saved-state bundle, and
        // this may be null.
        val bundle = activity.intent?.extras
        val initialEvents = mutableListOf<Lifecycle.Event>()
        // For example, a STARTED activity gets ON_CREATE then ON_START. INITIALIZED or DESTROYED
        // matches no branch, so nothing is sent.
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            initialEvents.add(Lifecycle.Event.ON_CREATE)
            initialEvents.add(Lifecycle.Event.ON_START)
            initialEvents.add(Lifecycle.Event.ON_RESUME)
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            initialEvents.add(Lifecycle.Event.ON_CREATE)
            initialEvents.add(Lifecycle.Event.ON_START)
        } else if (state.isAtLeast(Lifecycle.State.CREATED)) {
            initialEvents.add(Lifecycle.Event.ON_CREATE)
        }
        initialEvents.forEach {
            dispatch(it, activity, bundle)
        }
    }

    fun register(callback: LifecycleCallback) {
        val events = callback.events()
        events.forEach {
            // The list is created the first time any callback asks for this event.
            val callbacks = callbacksByEvent.getOrPut(it) { mutableListOf() }
            callbacks.add(callback)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only ON_CREATE carries a bundle; every other live event passes null.
        dispatch(Lifecycle.Event.ON_CREATE, activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        dispatch(Lifecycle.Event.ON_START, activity, null)
        // The config is checked again on each start, so turning tracking on or off takes effect at
        // the next start.
        if (config.shouldTrackActivities()) {
            tracker.trackActivityStart(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        dispatch(Lifecycle.Event.ON_RESUME, activity, null)
    }

    override fun onActivityPaused(activity: Activity) {
        dispatch(Lifecycle.Event.ON_PAUSE, activity, null)
    }

    override fun onActivityStopped(activity: Activity) {
        dispatch(Lifecycle.Event.ON_STOP, activity, null)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No callback triggered for this event.
    }

    override fun onActivityDestroyed(activity: Activity) {
        dispatch(Lifecycle.Event.ON_DESTROY, activity, null)
    }
}

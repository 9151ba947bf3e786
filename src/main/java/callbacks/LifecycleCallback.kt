package callbacks

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/** A callback for the activity lifecycle events it lists. */
interface LifecycleCallback {
    fun events(): List<Lifecycle.Event>

    fun onEvent(event: Lifecycle.Event, activity: Activity, bundle: Bundle?)
}

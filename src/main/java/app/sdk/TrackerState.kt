/*
 * Keeps, in a single lazily created instance, the class name of each activity passed to
 * trackActivityStart, and hands out a copy of that ordered list.
 */
package app.sdk

import android.app.Activity

/** Keeps the activity starts that were tracked, in order. */
class TrackerState private constructor() {
    private val started = mutableListOf<String>()

    fun trackActivityStart(activity: Activity) {
        started.add(activity.javaClass.name)
    }

    fun startedActivities(): List<String> = started.toList()

    companion object {
        private var instance: TrackerState? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): TrackerState = instance ?: TrackerState().also { instance = it }
    }
}

/*
 * Keeps a list of live activities by adding each one when it is created and removing it when it is
 * destroyed. finishActivities can then close every tracked activity at once and empty the list.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

internal class ActivityStackTracker : ActivityLifecycleListener() {

    private val activities: MutableList<Activity> = mutableListOf()

    /**
     * Finish all activities
     *
     * @return true if some activity was finished, false otherwise
     */
    fun finishActivities(): Boolean {
        if (activities.size <= 0) {
            return false
        }

        var anyFinished = false
        // Iterates over a copy so that removals made by onActivityDestroyed cannot alter the list
        // while the loop runs.
        val activitiesClone = activities.toList()
        for (activity in activitiesClone) {
            // Activities that are already finishing are skipped and do not count toward the true
            // result.
            if (!activity.isFinishing) {
                activity.finish()
                anyFinished = true
            }
        }
        // Cleared at once rather than waiting for the destroy callbacks, so a second call returns
        // false.
        activities.clear()

        return anyFinished
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

}

/*
 * Handles the upload response for one InterviewEvent. It reads the event id from the response,
 * logs it, and records it in the tracker's eventIds map under the event's screen name.
 */
package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import timber.log.Timber

internal class StoreEventIdFunction(
    private val event: InterviewEvent, private val tracker: ExternalEventTracker

) : (ResponseInterviewEventsSingle) -> Unit {

    override fun invoke(single: ResponseInterviewEventsSingle) {
        val eventId = single.value()

        Timber.d("ExternalEvent: %s, eventId: %s", event.toString(), eventId)

        val screen = event.screenName
        // Events without a screen name are logged but not stored, since the map is keyed by
        // screen.
        if (screen != null) {
            tracker.eventIds.put(screen, eventId)
            Timber.d("EventId added to map: %s", eventId)
        }
    }

}

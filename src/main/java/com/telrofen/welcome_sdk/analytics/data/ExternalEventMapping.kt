/*
 * Converts an ExternalEvent into an InterviewEvent. It pulls the screen name and timestamp from
 * its data map and passes the whole map on as the payload.
 */
@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

fun ExternalEvent.toInterviewEvent(): InterviewEvent {
    // Null data or a missing key yields null. A value of another type makes the cast throw. A null
    // timestamp is passed explicitly, so it replaces the current-time default.
    val screen = data?.get(EventValues.SCREEN_NAME.value) as String?
    val timeStamp = data?.get(EventValues.TIMESTAMP.value) as Long?

    return InterviewEvent(
        eventName = event.value,
        moduleName = null,
        screenName = screen,
        payload = data,
        eventTimeStamp = timeStamp
    )
}

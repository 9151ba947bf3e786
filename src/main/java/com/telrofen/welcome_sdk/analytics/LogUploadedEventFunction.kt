/*
 * A stateless function object that reads the event id from an upload response and writes it to the
 * Timber debug log.
 */
package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import timber.log.Timber

internal object LogUploadedEventFunction : (ResponseInterviewEventsSingle) -> Unit{

    override fun invoke(single: ResponseInterviewEventsSingle) {
        val eventId = single.value()
        Timber.d("Event uploaded with Id: %s", eventId)
    }

}

package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import timber.log.Timber

internal object LogUploadedEventFunction : (ResponseInterviewEventsSingle) -> Unit{

    override fun invoke(single: ResponseInterviewEventsSingle) {
        // Logs the response's id field, not the eventId read in StoreEventIdFunction.
        val eventId = single.id
        Timber.d("Event uploaded with Id: %s", eventId)
    }

}

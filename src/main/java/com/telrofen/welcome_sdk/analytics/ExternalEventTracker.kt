package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.Observable
import okhttp3.ResponseBody
import java.io.File

internal class ExternalEventTracker(val storage: IncodeWelcomeRepository) {

    val eventIds: MutableMap<String, String> = HashMap()

    val screenshotFiles: MutableMap<String, File> = HashMap()

    /**
     * Sends the event and keeps its id for its screen; the screen's screenshot, when one was saved,
     * is then uploaded to the URL the server gives for that id.
     */
    fun track(event: ExternalEvent): Observable<ResponseBody> {
        storage.onEvent(event.event, event.data)
        val interviewEvent = ToInterviewEventFunction(event)
        storage.onInterviewEvent(interviewEvent)
        return storage.sendEvent(interviewEvent)
            .doOnNext(StoreEventIdFunction(interviewEvent, this))
            .flatMap { single ->
                val screen = interviewEvent.screenName ?: return@flatMap Observable.empty<ResponseBody>()
                storage.getExternalScreenshotUploadUrl(single.value()).flatMap(UploadScreenshotFunction(this, screen, screen))
            }
    }
}

package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object EventUtils {

    @JvmStatic
    fun sendEvent(
        repository: IncodeWelcomeRepository,
        event: Event,
        module: Modules?,
        payload: Map<String, Any>?
    ) {
        val interviewEvent = InterviewEvent(
            event.value,
            module?.moduleName,
            repository.getCurrentScreenName()?.name,
            payload
        )
        repository.sendEvent(interviewEvent)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it, "Event %s not sent", event) })
    }
}

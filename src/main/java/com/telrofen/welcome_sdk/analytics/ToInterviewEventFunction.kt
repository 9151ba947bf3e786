/*
 * Exposes the ExternalEvent.toInterviewEvent mapping as a stateless function object, for use where
 * an (ExternalEvent) -> InterviewEvent function is expected.
 */
package com.telrofen.welcome_sdk.analytics

import com.telrofen.welcome_sdk.analytics.data.ExternalEvent
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.analytics.data.toInterviewEvent

internal object ToInterviewEventFunction : (ExternalEvent) -> InterviewEvent {

    override fun invoke(event: ExternalEvent): InterviewEvent = event.toInterviewEvent()

}

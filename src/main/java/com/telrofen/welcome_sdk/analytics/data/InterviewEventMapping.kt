/*
 * Copies each InterviewEvent field positionally into InterviewEventResult, so the argument order
 * must track that constructor's parameter order.
 */
@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

internal fun InterviewEvent.toInterviewEventResult(): InterviewEventResult {
    return InterviewEventResult(
        this.eventName,
        this.moduleName,
        this.screenName,
        this.payload,
        this.eventTimeStamp
    )
}

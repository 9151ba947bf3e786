/*
 * Describes one event by name, with optional context; it is not a BaseResult.
 */
package com.telrofen.welcome_sdk.results

class InterviewEventResult(
    val eventName: String,
    val moduleName: String?,
    val screenName: String?,
    val payload: Map<String, Any>?,
    val eventTimeStamp: Long?
)

/*
 * Pairs an Event with optional extras and, not being a BaseResult, has no code.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.data.Event

class EventResult(
    val event: Event,
    val extras: Map<String, Any>?
)

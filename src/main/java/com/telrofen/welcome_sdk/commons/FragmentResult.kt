/*
 * Marks UI events that carry a fragment's result; it adds no members.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.commons.ui.events.UiEvent

interface FragmentResult : UiEvent

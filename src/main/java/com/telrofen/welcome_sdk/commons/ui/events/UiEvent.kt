/*
 * Marker interface with no members, for UI event types.
 */
package com.telrofen.welcome_sdk.commons.ui.events

interface UiEvent

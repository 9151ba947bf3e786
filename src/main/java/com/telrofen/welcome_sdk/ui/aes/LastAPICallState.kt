package com.telrofen.welcome_sdk.ui.aes

/**
 * An in-progress API step that can be run again once the connection is back.
 */
internal interface LastAPICallState

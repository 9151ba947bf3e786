package com.telrofen.welcome_sdk.listeners

/**
 * Told when a session the host asked for is created on the server, or why it is not.
 */
interface OnboardingSessionListener {

    fun onOnboardingSessionCreated(tokenKey: String?, sessionId: String?, interviewId: String?)

    fun onError(throwable: Throwable)

    fun onUserCancelled()
}

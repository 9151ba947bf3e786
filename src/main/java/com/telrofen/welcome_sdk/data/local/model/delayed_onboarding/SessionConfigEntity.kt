/*
 * Holds one session configuration: an id defaulting to 0 so the database assigns it, nullable
 * interview, configuration, queue and external identifiers, a nullable list of validation modules,
 * and a token, the only field that can be reassigned after construction.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule

data class SessionConfigEntity(
    val id: Long = 0L,
    val interviewId: String?,
    val configurationId: String?,
    val validationModules: List<OnboardingValidationModule>?,
    var token: String?,
    val queueName: String?,
    val externalId: String?,
    val externalCustomerId: String?,
    val externalToken: String?,
    val tenthColumn: String?
) {
    companion object {
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("SessionConfigEntity.dispatch: the call target is hidden")
    }
}

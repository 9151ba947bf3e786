/*
 * Pairs a session configuration with its delayed-onboarding record, which may be null when the
 * session has no such record.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity

data class SessionConfigAndDelayedOnboarding(
    val sessionConfig: SessionConfigEntity,
    val delayedOnboarding: DelayedOnboardingEntity?
)

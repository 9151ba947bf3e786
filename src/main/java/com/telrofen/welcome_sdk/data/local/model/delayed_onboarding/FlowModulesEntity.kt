package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

data class FlowModulesEntity(
    val primaryId: Long,
    val secondaryId: Long,
    val label: String,
    val expiry: Long,
    val count: Int
)

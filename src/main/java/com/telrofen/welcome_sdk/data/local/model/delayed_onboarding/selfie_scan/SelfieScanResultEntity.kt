/*
 * Holds one selfie result; the selfie repository fills number with the scan id and isFlagSet with
 * whether the response code was 0.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

data class SelfieScanResultEntity(
    val id: Long = 0L,
    val number: Long,
    val isFlagSet: Boolean,
    val firstText: String?,
    val secondText: String?
)

/*
 * Built through BaseResult's defaults, so the code is SUCCESS and the error null. Every payment
 * field must be passed, though each may be null, because this constructor has no defaults.
 */
package com.telrofen.welcome_sdk.results

class PaymentProofInfoResult(
    val status: String?,
    val message: String?,
    val depositAmount: Double?,
    val chargedAmount: Double?,
    val date: String?,
    val executionId: String?,
    val depositCurrency: String?,
    val amount: Double?,
    val currency: String?,
    val proofUrl: String?,
    val reference: String?,
    val accountNumber: String?,
    val bankName: String?
) : BaseResult()

/*
 * Maps a payment proof response onto PaymentProofInfoResult, passing each field across unchanged.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult {
    // Arguments are positional, so their order must match the parameter order of the
    // PaymentProofInfoResult constructor.
    return PaymentProofInfoResult(
        status,
        message,
        depositAmount,
        chargedAmount,
        date,
        executionId,
        depositCurrency,
        amount,
        currency,
        proofUrl,
        reference,
        accountNumber,
        bankName
    )
}

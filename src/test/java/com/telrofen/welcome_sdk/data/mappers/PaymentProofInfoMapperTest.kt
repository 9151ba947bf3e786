/*
 * Parses a payment-proof JSON reply and maps it to the result type, checking that each value lands
 * under its own name and that absent or null fields come out null.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentProofInfoMapperTest {

    @Test
    fun paymentProofReplyBecomesTheResultWithEachValueUnderItsOwnName() {
        val reply = """{"status":"OK","message":"paid","depositAmount":10.5,"chargedAmount":11.0,
            "date":"2024-01-02","executionId":"ex-1","depositCurrency":"MXN","amount":12.25,"currency":"USD",
            "proofUrl":"https://proof","reference":"ref-7","accountNumber":"0123","bankName":"Bank"}"""

        val result = ResponsePaymentProofInfo.parse(reply.toResponseBody()).toPaymentProofInfoResult()

        // Comparing as one list reports all mismatches in a single failure and also catches two
        // values swapped between fields.
        assertEquals(
            listOf("OK", "paid", 10.5, 11.0, "2024-01-02", "ex-1", "MXN", 12.25, "USD", "https://proof", "ref-7", "0123", "Bank"),
            listOf(result.status, result.message, result.depositAmount, result.chargedAmount, result.date,
                result.executionId, result.depositCurrency, result.amount, result.currency, result.proofUrl,
                result.reference, result.accountNumber, result.bankName)
        )

        // chargedAmount given as JSON null and the keys left out both come out as null, not 0 or
        // empty text.
        val partial = ResponsePaymentProofInfo.parse("""{"status":"PENDING","chargedAmount":null}""".toResponseBody())
            .toPaymentProofInfoResult()
        assertEquals("PENDING", partial.status)
        assertNull(partial.chargedAmount)
        assertNull(partial.amount)
        assertNull(partial.bankName)
    }
}

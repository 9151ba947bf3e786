/*
 * Fetches a DocumentScanEntity by id through documentScanDao and returns the DAO's j_2 as an l_2.
 * invoke calls findDocumentScan, and both methods step shared counters and check their parity
 * before returning.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity

import io.reactivex.j_2
import io.reactivex.l_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m_2

internal class MarkDocumentScanCompletedFunction2(
    private val database: DelayedOnboardingDatabase
) : m_2(1), Function1<Long, l_2<out DocumentScanEntity>> {

    private fun findDocumentScan(p1: Long): l_2<out DocumentScanEntity> {
        val step = counterB + 73
        counterA = step % 128
        // counterB stays odd, so step is even here. On the first call counterB 107 gives step 180
        // and counterA 52, and counterB returns to 1.
        if (step % 2 == 0) {
            val documentScanById: j_2<DocumentScanEntity> = database
                .documentScanDao()
                .getDocumentScanById(p1)
            counterB = (counterA + 77) % 128
            return documentScanById
        }
        database.documentScanDao().getDocumentScanById(p1)
        throw NullPointerException()
    }

    override fun invoke(p1: Long): l_2<out DocumentScanEntity> {
        val step = counterA + 107
        counterB = step % 128
        // counterA stays even, so step and next are odd and the result is returned. The first call
        // has step 107, then next is 52 + 111 = 163, leaving counterB at 35.
        if (step % 2 != 0) {
            val result = findDocumentScan(p1)
            val next = counterA + 111
            counterB = next % 128
            if (next % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }
        findDocumentScan(p1)
        throw NullPointerException()
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}

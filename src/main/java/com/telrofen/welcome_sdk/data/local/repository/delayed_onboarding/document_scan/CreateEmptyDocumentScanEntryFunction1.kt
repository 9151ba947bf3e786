/*
 * Builds a FlowModulesEntity from an s_2 of three values plus the moduleType given at
 * construction, and passes it to DocumentScanModuleRepository.insertFlowModule. The resulting b_2
 * is returned as an f_2. invoke calls insertModule, and both methods step shared counters and
 * check their parity before returning.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity

import io.reactivex.b_2
import io.reactivex.f_2

import jn.s_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m_2

internal class CreateEmptyDocumentScanEntryFunction1(
    private val moduleType: Int,
    private val repository: DocumentScanModuleRepository
) : m_2(1), Function1<s_2<Long, String, Long>, f_2> {

    private fun insertModule(p1: s_2<Long, String, Long>): f_2 {
        val delayedFlowId = p1.a()
        val moduleCameraFacing = p1.b()
        val configId = p1.c()
        // The entity takes the components in reverse: c(), then b(), then a(), then moduleType,
        // after a leading 0L.
        val entity = FlowModulesEntity(0L, configId, moduleCameraFacing, delayedFlowId, moduleType)
        val completable: b_2 = DocumentScanModuleRepository.insertFlowModule(repository, entity)
        // counterB is never written in this class, so it stays 1: step is 118 here and 38 in
        // invoke, both even, so each call returns.
        val step = counterB + 117
        counterA = step % 128
        if (step % 2 == 0) {
            return completable
        }
        throw NullPointerException()
    }

    override fun invoke(p1: s_2<Long, String, Long>): f_2 {
        counterA = (counterB + 9) % 128
        val result = insertModule(p1)
        val step = counterB + 37
        counterA = step % 128
        if (step % 2 == 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}

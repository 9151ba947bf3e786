/*
 * Looks up, for a config id, a module id through flowModulesDao for the DOCUMENT_SCAN table name,
 * and returns the DAO's j_2 as an l_2. invoke calls findModuleId, and both methods step shared
 * counters whose parity decides whether to return.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables

import io.reactivex.j_2
import io.reactivex.l_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m_2

internal class MarkDocumentScanCompletedFunction1(
    private val database: DelayedOnboardingDatabase
) : m_2(1), Function1<Long, l_2<out Long>> {

    private fun findModuleId(p1: Long): l_2<out Long> {
        counterA = (counterB + 9) % 128
        val moduleIdByConfigId: j_2<Long> = database
            .flowModulesDao()
            .getModuleIdByConfigId(p1, ModuleTypeTables.DOCUMENT_SCAN.tableName())
        val step = counterA + 117
        counterB = step % 128
        // counterA stays even, so step is odd and the query is returned. The first call sets
        // counterB to 105, counterA to 114 and step to 231, then invoke sets counterB to 5.
        if (step % 2 != 0) {
            return moduleIdByConfigId
        }
        throw NullPointerException()
    }

    override fun invoke(p1: Long): l_2<out Long> {
        counterB = (counterA + 105) % 128
        val result = findModuleId(p1)
        counterB = (counterA + 19) % 128
        return result
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}

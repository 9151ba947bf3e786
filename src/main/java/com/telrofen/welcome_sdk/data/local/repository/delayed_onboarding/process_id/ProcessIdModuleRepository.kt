/*
 * Manages the process-ID step of a delayed onboarding through the database's DAOs. Adding the step
 * inserts a fresh process_id row and records it in flow_modules under the onboarding's flow
 * config, with the new row id in expiry and the step position in count. Completing and saving the
 * step later locate that row again, either by flow config and label or by its key. Every method
 * returns a deferred Rx type, so nothing touches the database until subscribed.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

class ProcessIdModuleRepository(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Zips the new process_id key, the module type name and the onboarding's flow config id into
     * one flow_modules row; for flow config 5 and position 2 the row gets secondaryId 5, count 2
     * and expiry set to the new key. The three sources run as separate transactions, not one, and
     * an empty module-name lookup fails the chain through toSingle with NoSuchElementException.
     */
    fun addProcessIdModule(delayedOnboardingId: Long, positionInFlow: Int): Completable =
        Single.zip(
            database.processIdDao().insertProcessId(ProcessIdEntity(0L, false, false)),
            database.moduleTypeDao().getModuleTypeName(ModuleTypeTables.PROCESS_ID.tableName).toSingle(),
            database.delayedOnboardingDao().getFlowConfigId(delayedOnboardingId),
            Function3 { processId: Long, moduleName: String, flowConfigId: Long ->
                FlowModulesEntity(0L, flowConfigId, moduleName, processId, positionInFlow)
            }
        ).flatMapCompletable { database.flowModulesDao().setFlowModules(it) }

    /**
     * Finds the step's process_id row through its flow config and sets flagA only if it is still
     * false, then writes the row back either way; if the flow_modules entry or the row is missing,
     * the Maybe is empty and the Completable finishes without updating.
     */
    fun completeProcessId(delayedOnboardingId: Long): Completable =
        getProcessIdEntity(delayedOnboardingId).flatMapCompletable { entity ->
            if (!entity.isFlagA) entity.toggleFlagA()
            database.processIdDao().updateProcessId(entity)
        }

    /**
     * Inserts a result row keyed to processId with empty maps, the result code's name and the
     * error message if there is one, then reloads the process_id row and updates it with
     * ProcessIdEntity.withFlagB; if that row is missing the chain completes without an update.
     */
    fun saveProcessId(result: IdProcessResult, processId: Long): Completable =
        database.processIdResultDao().insertProcessIdResult(
            ProcessIdResultEntity(processId, emptyMap(), emptyMap(), result.resultCode.name, result.error?.message)
        ).flatMapMaybe { database.processIdDao().getProcessId(processId) }
            .flatMapCompletable { database.processIdDao().updateProcessId(ProcessIdEntity.withFlagB(it)) }

    fun getProcessId(processId: Long): Maybe<ProcessIdEntity> = database.processIdDao().getProcessId(processId)

    /**
     * Resolves the onboarding id to its flow config id, then to the process_id key stored in
     * expiry of that config's flow_modules row whose label equals the PROCESS_ID table name, and
     * finally loads that row.
     */
    private fun getProcessIdEntity(delayedOnboardingId: Long): Maybe<ProcessIdEntity> =
        database.delayedOnboardingDao().getFlowConfigId(delayedOnboardingId)
            .flatMapMaybe { database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.PROCESS_ID.tableName) }
            .flatMap { database.processIdDao().getProcessId(it) }
}

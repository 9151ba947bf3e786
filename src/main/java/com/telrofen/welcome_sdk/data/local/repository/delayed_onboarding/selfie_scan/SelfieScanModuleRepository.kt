/*
 * Manages the selfie step of a delayed onboarding in the same way as the process-ID repository.
 * Adding the step inserts a default selfie_scan row and a flow_modules row pointing at it under
 * the onboarding's flow config. Completing the step locates that selfie row by flow config and the
 * SELFIE table name and writes the capture outcome into it, while saving a server response stores
 * a result row and then updates the selfie row. Each method returns a deferred Rx type that does
 * nothing until subscribed.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3

class SelfieScanModuleRepository(
    private val database: DelayedOnboardingDatabase
) {

    /**
     * Inserts a selfie_scan row with capture type DEFAULT and both flags false, then stores a
     * flow_modules row with secondaryId set to the onboarding's flow config, label to the
     * looked-up module name, expiry to the new selfie id and count to positionInFlow; an empty
     * module-name lookup fails the chain through toSingle.
     */
    fun addSelfieScanModule(delayedOnboardingId: Long, positionInFlow: Int): Completable =
        Single.zip(
            database.selfieScanDao().insertSelfieScan(SelfieScanEntity(0L, null, null, CaptureType.DEFAULT, false, false)),
            database.moduleTypeDao().getModuleTypeName(ModuleTypeTables.SELFIE.tableName).toSingle(),
            database.delayedOnboardingDao().getFlowConfigId(delayedOnboardingId),
            Function3 { selfieScanId: Long, moduleName: String, flowConfigId: Long ->
                FlowModulesEntity(0L, flowConfigId, moduleName, selfieScanId, positionInFlow)
            }
        ).flatMapCompletable { database.flowModulesDao().setFlowModules(it) }

    /**
     * Follows the onboarding id to its flow config id, then to the selfie id held in expiry of the
     * flow_modules row labelled with the SELFIE table name, then loads that selfie and updates it
     * with imagePath, the given result map, which may be null, and a set flag; if any lookup comes
     * back empty the Completable completes with no update.
     */
    fun completeSelfieScan(delayedOnboardingId: Long, imagePath: String, result: Map<String, Float>?): Completable =
        database.delayedOnboardingDao().getFlowConfigId(delayedOnboardingId)
            .flatMapMaybe { database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.SELFIE.tableName) }
            .flatMap { database.selfieScanDao().getSelfieScanById(it) }
            .flatMapCompletable { selfieScan ->
                database.selfieScanDao().update(selfieScan.copy(id = imagePath, weights = result, flag = true))
            }

    // Saves the synced selfie's result (code 0: no error) and marks the selfie synced, as saveProcessId does.
    fun saveSelfieScanResult(face: ResponseAddFace, selfieScanId: Long): Completable =
        database.selfieScanResultDao().insertSelfieScanResult(
            SelfieScanResultEntity(number = selfieScanId, isFlagSet = face.code == 0, firstText = null, secondText = null)
        ).flatMapMaybe { database.selfieScanDao().getSelfieScanById(selfieScanId) }
            .flatMapCompletable { database.selfieScanDao().update(it.copy(skipValidation = true)) }

    companion object {
        @JvmStatic
        fun getExistingSelfie(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("SelfieScanModuleRepository.getExistingSelfie: the call target is hidden")
    }
}

/*
 * Runs as one step of an Rx chain for a face match record. It looks up the stored selfie for the
 * flow modules' secondaryId, then hands the selfie and the record to the handler, which builds the
 * synchronizer. If no selfie is found, the step yields no synchronizer.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

import io.reactivex.Maybe
import io.reactivex.MaybeSource

/**
 * Face match step of [SyncDelayedOnboardingHandler.synchronizerSingle]: loads the selfie of the flow
 * modules and builds the face match synchronizer from it.
 */
internal class FaceMatchSyncStep(
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity,
    private val handler: SyncDelayedOnboardingHandler
) : (FaceMatchEntity) -> MaybeSource<out FaceMatchSynchronizer> {

    override fun invoke(entity: FaceMatchEntity): MaybeSource<out FaceMatchSynchronizer> {
        val selfieScanModuleRepository = component.selfieScanModuleRepository
        // The repository and the secondaryId are packed into an argument array. The result is cast
        // unchecked to Maybe<SelfieScanEntity>, so any other return type fails here with a
        // ClassCastException.
        val existingSelfie = SelfieScanModuleRepository.getExistingSelfie(
            arrayOf<Any?>(selfieScanModuleRepository, flowModules.secondaryId),
            91152396,
            -91152394,
            System.identityHashCode(selfieScanModuleRepository)
        ) as Maybe<SelfieScanEntity>
        // map runs only when a selfie is emitted. An empty Maybe stays empty and an error passes
        // through unchanged, so the handler's factory is never called without a selfie.
        return existingSelfie.map {
            handler.createFaceMatchSynchronizer(
                component,
                it,
                entity
            )
        }
    }
}

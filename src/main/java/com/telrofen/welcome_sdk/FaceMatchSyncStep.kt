package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

import io.reactivex.j_2
import io.reactivex.l_2

/**
 * Face match step of [SyncDelayedOnboardingHandler.getModuleSynchronizer]: loads the selfie of the flow
 * modules and builds the face match synchronizer from it.
 */
private class FaceMatchSyncStep(
    private val component: DelayedOnboardingRepositoryComponent,
    private val flowModules: FlowModulesEntity,
    private val handler: SyncDelayedOnboardingHandler
) : (FaceMatchEntity) -> l_2<out FaceMatchSynchronizer> {

    override fun invoke(entity: FaceMatchEntity): l_2<out FaceMatchSynchronizer> {
        val selfieScanModuleRepository = component.selfieScanModuleRepository
        val existingSelfie = SelfieScanModuleRepository.getExistingSelfie(
            arrayOf<Any?>(selfieScanModuleRepository, flowModules.incodeWelcomeApiRequestId),
            91152396,
            -91152394,
            System.identityHashCode(selfieScanModuleRepository)
        ) as j_2<SelfieScanEntity>
        return existingSelfie.f {
            handler.createFaceMatchSynchronizer(
                component,
                it,
                entity
            )
        }
    }
}

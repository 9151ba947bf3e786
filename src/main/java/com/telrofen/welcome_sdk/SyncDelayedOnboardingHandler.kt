/*
 * Uploads onboardings captured offline, one entry at a time. sync reads the completed but unsynced
 * entries and runs DelayedOnboardingSyncFunction on each, in list order. Every failed attempt is
 * recorded in errors, and SyncErrorHandler decides whether to retry. The unsynced entries are then
 * read again so SyncResultsCounter can report the counts. The companion functions expose the steps
 * for one entry: load its configs, open a session, load the flow's modules, pick and run a
 * synchronizer per module, and mark the entry synced.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Sends the onboardings that delayed mode stored on this device: each one gets its session, then its
 * modules' synchronizers run in flow order, and the entry is marked synced.
 */
class SyncDelayedOnboardingHandler(private val incodeWelcome: IncodeWelcome) {

    /**
     * The component supplies the delayed-onboarding repository and each module repository that
     * getModuleSynchronizer hands to a synchronizer.
     */
    private val component: DelayedOnboardingRepositoryComponent = incodeWelcome.delayedOnboardingRepositoryComponent
    private val repository = component.delayedOnboardingRepository
    private val welcomeRepository: IncodeWelcomeRepository = incodeWelcome.incodeWelcomeRepositoryComponent.incodeRepository
    val sessionManager: DelayedOnboardingHandler = DelayedOnboardingHandler.getInstance()
    /**
     * During sync this gets one entry per failed attempt, numbered from 1 in the order the
     * failures happen. sync only appends to it, so a second run on the same handler continues the
     * numbering.
     */
    private val errors = mutableListOf<DelayedOnboardingSyncError>()

    /**
     * SyncState holds this same list, not a copy, so items() also shows failures added after the
     * state was taken.
     */
    fun syncState(): SyncState = SyncState(errors)

    class SyncState(private val errors: List<DelayedOnboardingSyncError>) {
        fun items(): List<DelayedOnboardingSyncError> = errors
    }

    /**
     * concatMapCompletable subscribes to the next entity only after the previous one completes. An
     * error that SyncErrorHandler (built with MAX_SYNC_ATTEMPTS) stops retrying therefore ends the
     * whole chain, and later entities are not tried. Once all entities complete, the unsynced list
     * is queried again and mapped with the original count into the (synced, notSynced) pair. Work
     * runs on the io scheduler, and both listener callbacks arrive on the main thread.
     */
    fun sync(listener: IncodeWelcome.DelayedOnboardingSyncListener): Disposable =
        repository.getCompletedUnsyncedOnboardings().flatMap { onboardings ->
            Observable.fromIterable(onboardings).concatMapCompletable { entity ->
                Completable.wrap(DelayedOnboardingSyncFunction(this)(entity))
                    .doOnError { errors += DelayedOnboardingSyncError(it, errors.size + 1) }
                    .retry(SyncErrorHandler(MAX_SYNC_ATTEMPTS, this)::invoke)
            }.andThen(repository.getCompletedUnsyncedOnboardings()).map(SyncResultsCounter(onboardings.size))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (synced, notSynced) -> listener.onSynced(synced, notSynced) }) {
                // The index is errors.size at this moment. After two recorded entity failures the
                // last one is reported as 2. A failed first query, with nothing recorded, is
                // reported as 0.
                listener.onError(DelayedOnboardingSyncError(it, errors.size))
            }

    /**
     * Loads the module's stored entity for the branch whose ModuleTypeTables table name equals the
     * label. A label matching no branch gives an empty Maybe, and an empty lookup stays empty
     * through map, so no synchronizer exists for that module.
     */
    private fun getModuleSynchronizer(module: FlowModulesEntity): Maybe<EntitySynchronizer<out Any>> =
        when (module.label) {
            ModuleTypeTables.SELFIE.tableName -> existingSelfie(module).map {
                SelfieScanSynchronizer(welcomeRepository, component.selfieScanModuleRepository, it)
            }
            // Document scan, face match and process id entities are fetched with the module's
            // expiry value as the key, while the selfie uses secondaryId.
            ModuleTypeTables.DOCUMENT_SCAN.tableName -> component.documentScanModuleRepository.getDocumentScanById(module.expiry).map {
                DocumentScanSynchronizer(welcomeRepository, component.documentScanModuleRepository, it)
            }
            // Whether a synchronizer comes out depends on the Maybe that FaceMatchSyncStep
            // returns, given the component, the module and this handler.
            ModuleTypeTables.FACE_MATCH.tableName ->
                component.faceMatchModuleRepository.getFaceMatchById(module.expiry).flatMap(FaceMatchSyncStep(component, module, this))
            // The cast widens ProcessIdSynchronizer to the EntitySynchronizer<out Any> type every
            // branch shares.
            @Suppress("UNCHECKED_CAST")
            ModuleTypeTables.PROCESS_ID.tableName -> component.processIdModuleRepository.getProcessId(module.expiry).map {
                ProcessIdSynchronizer(welcomeRepository, component.processIdModuleRepository, it) as EntitySynchronizer<out Any>
            }
            else -> Maybe.empty()
        }

    /**
     * Passes the selfie repository and the module's secondaryId to
     * SelfieScanModuleRepository.getExistingSelfie inside an argument array, along with further
     * integer arguments. The untyped result is cast to a Maybe of SelfieScanEntity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun existingSelfie(module: FlowModulesEntity): Maybe<SelfieScanEntity> {
        val selfieScanModuleRepository = component.selfieScanModuleRepository
        return SelfieScanModuleRepository.getExistingSelfie(
            arrayOf<Any?>(selfieScanModuleRepository, module.secondaryId),
            91152396,
            -91152394,
            System.identityHashCode(selfieScanModuleRepository)
        ) as Maybe<SelfieScanEntity>
    }

    /**
     * Uses this handler's welcomeRepository but the faceMatchModuleRepository of the component
     * passed in, which need not be the handler's own.
     */
    fun createFaceMatchSynchronizer(
        component: DelayedOnboardingRepositoryComponent,
        selfie: SelfieScanEntity,
        entity: FaceMatchEntity
    ): FaceMatchSynchronizer = FaceMatchSynchronizer(welcomeRepository, component.faceMatchModuleRepository, entity)

    companion object {
        // Handed to SyncErrorHandler for every entity's retry decision.
        private const val MAX_SYNC_ATTEMPTS = 3

        // Looks up both stored configurations by the ids kept on the onboarding entity. The flow
        // config is first in the pair and the session config second.
        internal fun configPairs(
            handler: SyncDelayedOnboardingHandler,
            entity: DelayedOnboardingEntity
        ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
            handler.repository.getConfigurationsByOnboardingId(entity.flowConfigId, entity.sessionConfigId)

        // Single.create defers the block until subscription. The emitter reaches only
        // SessionSetupListener, so a FlowConfigEntity or an error comes out only when session
        // setup calls that listener back.
        internal fun flowConfigObservable(
            handler: SyncDelayedOnboardingHandler,
            pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
        ): Single<FlowConfigEntity> = Single.create { emitter ->
            val sessionConfig = pair.second.sessionConfig
            // Each session field is copied from the stored session config into a fresh
            // SessionConfig, so the session uses the values saved with the entry.
            handler.incodeWelcome.setupOnboardingSession(
                SessionConfig.Builder()
                    .setToken(sessionConfig.token)
                    .setInterviewId(sessionConfig.interviewId)
                    .setConfigurationId(sessionConfig.configurationId)
                    .setQueueName(sessionConfig.queueName)
                    .setExternalId(sessionConfig.externalId)
                    .setExternalCustomerId(sessionConfig.externalCustomerId)
                    .setExternalToken(sessionConfig.externalToken)
                    .setValidationModuleList(sessionConfig.validationModules)
                    .build(),
                SessionSetupListener(handler, sessionConfig, emitter, pair)
            )
        }

        // blockingAwait holds the calling thread until the entity is marked and rethrows a marking
        // failure, so it belongs on a background thread such as sync's io scheduler.
        internal fun completeEntity(handler: SyncDelayedOnboardingHandler, entity: DelayedOnboardingEntity) =
            handler.repository.markDelayedOnboardingSynced(entity).blockingAwait()

        internal fun flowModulesSingle(handler: SyncDelayedOnboardingHandler, flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
            handler.repository.getFlowModulesByConfigId(flowConfigId)

        internal fun synchronizerSingle(
            handler: SyncDelayedOnboardingHandler,
            module: FlowModulesEntity
        ): Maybe<EntitySynchronizer<out Any>> = handler.getModuleSynchronizer(module)

        // A module that the server refused or whose file is gone is left as it is; the others go on.
        internal fun synchronize(synchronizer: EntitySynchronizer<out Any>): Completable =
            synchronizer.sync().onErrorComplete(SyncModuleErrorFilter::invoke)
    }
}

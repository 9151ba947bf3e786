/*
 * Synchronizes one delayed-onboarding entity as an Rx chain: the handler's config pairs lead to
 * flow configs, each config to its modules, each module to a synchronizer, and each synchronizer
 * is run. The handler marks the entity complete only after all of that completes, so an error at
 * any step propagates and skips completeEntity.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

internal class DelayedOnboardingSyncFunction(private val handler: SyncDelayedOnboardingHandler) {
    /**
     * flatMap lets the configs of different pairs be fetched at once, and results move to the io
     * scheduler before the config sync starts.
     */
    operator fun invoke(entity: DelayedOnboardingEntity): CompletableSource =
        SyncDelayedOnboardingHandler.configPairs(handler, entity).flatMap { pair ->
            SyncDelayedOnboardingHandler.flowConfigObservable(handler, pair)
                .toMaybe()
                .observeOn(Schedulers.io())
        }.flatMapCompletable(::syncFlowConfig)
            .andThen(Completable.fromAction { SyncDelayedOnboardingHandler.completeEntity(handler, entity) })

    private fun syncFlowConfig(flowConfig: FlowConfigEntity): Completable {
        // The Long that dispatch returns is the id used to load this config's modules, and the
        // cast throws if any other type comes back.
        val id = FlowConfigEntity.dispatch(
            arrayOf<Any?>(flowConfig), -1999015758, 1999015758, System.identityHashCode(flowConfig),
        ) as Long
        return SyncDelayedOnboardingHandler.flowModulesSingle(handler, id)
            .flatMapCompletable(::syncModules)
    }

    // Modules are synchronized one after another, in sorted order.
    private fun syncModules(modules: List<FlowModulesEntity>): Completable = Observable.fromIterable(
        modules.sortedBy {
            // The Int that dispatch returns is the sort key. sortedBy is stable, so modules with
            // equal keys keep their list order, and the first failing module stops the rest.
            FlowModulesEntity.dispatch(
                arrayOf<Any?>(it), 2026400758, -2026400758, System.identityHashCode(it),
            ) as Int
        },
    ).concatMapCompletable(::syncModule)

    private fun syncModule(module: FlowModulesEntity): Completable =
        SyncDelayedOnboardingHandler.synchronizerSingle(handler, module)
            .flatMapCompletable(::syncSynchronizer)

    private fun syncSynchronizer(synchronizer: EntitySynchronizer<out Any>): Completable =
        SyncDelayedOnboardingHandler.synchronize(synchronizer)
}

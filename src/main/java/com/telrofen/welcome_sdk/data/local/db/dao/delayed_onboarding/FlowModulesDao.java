/*
 * Declares storage for the flow modules of a config: saving one entity, listing modules by config
 * id, and finding a module id by config id and module type.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FlowModulesDao {
    @NotNull
    Completable setFlowModules(@NotNull FlowModulesEntity flowModulesEntity);

    @NotNull
    Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(long configId);

    /**
     * Both the config id and the type string narrow the lookup.
     */
    @NotNull
    Maybe<Long> getModuleIdByConfigId(long configId, @NotNull String moduleType);

    @NotNull
    Completable deleteAll();
}

package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.b_2;
import io.reactivex.j_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FlowModulesDao {
    @NotNull
    b_2 setFlowModules(@NotNull FlowModulesEntity flowModulesEntity);

    @NotNull
    j_2<List<FlowModulesEntity>> getFlowModulesByConfigId(long configId);

    /**
     * Needs both the config id and a non-null module type string. The result type differs from the
     * list lookup above.
     */
    @NotNull
    j_2<Long> getModuleIdByConfigId(long configId, @NotNull String moduleType);

    @NotNull
    b_2 deleteAll();
}

package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.b_2;
import io.reactivex.j_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup returns the config together with its delayed-onboarding relation. Insert takes a non-null
 * entity and yields a Long.
 */
public interface FlowConfigDao {
    @NotNull
    j_2<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id);

    @NotNull
    w_2<Long> insert(@NotNull FlowConfigEntity flowConfigEntity);

    @NotNull
    b_2 deleteAll();
}

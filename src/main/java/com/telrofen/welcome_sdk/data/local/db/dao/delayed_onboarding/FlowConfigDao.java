/*
 * Declares flow config storage: a lookup by id that yields the config paired with its delayed
 * onboarding relation, an insert emitting a Long, and a full clear.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface FlowConfigDao {
    /**
     * A Maybe allows this lookup to finish without a value.
     */
    @NotNull
    Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id);

    @NotNull
    Single<Long> insert(@NotNull FlowConfigEntity flowConfigEntity);

    @NotNull
    Completable deleteAll();
}

/*
 * Declares session config storage: a lookup by id that yields the config with its delayed
 * onboarding relation, an insert emitting a Long, an update, and a full clear.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface SessionConfigDao {
    @NotNull
    Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id);

    @NotNull
    Single<Long> insert(@NotNull SessionConfigEntity sessionConfigEntity);

    /**
     * Unlike insert, the update emits no value and only signals completion or failure.
     */
    @NotNull
    Completable updateSessionConfig(@NotNull SessionConfigEntity sessionConfigEntity);

    @NotNull
    Completable deleteAll();
}

/*
 * Declares process id storage: insert emitting a Long, update and clear as Completables, and
 * lookup by a numeric id as a Maybe.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface ProcessIdDao {
    @NotNull
    Single<Long> insertProcessId(@NotNull ProcessIdEntity processIdEntity);

    @NotNull
    Completable updateProcessId(@NotNull ProcessIdEntity processIdEntity);

    /**
     * The id is a long here, while the insert and update methods take whole entities.
     */
    @NotNull
    Maybe<ProcessIdEntity> getProcessId(long id);

    @NotNull
    Completable deleteAll();
}

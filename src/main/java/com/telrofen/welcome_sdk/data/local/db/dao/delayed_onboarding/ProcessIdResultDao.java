/*
 * Declares process id result storage: inserting one entity, which emits a Long through a Single,
 * and deleting every row.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface ProcessIdResultDao {
    @NotNull
    Single<Long> insertProcessIdResult(@NotNull ProcessIdResultEntity processIdResultEntity);

    @NotNull
    Completable deleteAll();
}

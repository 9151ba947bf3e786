/*
 * Declares ID scan storage: lookup by id, fetching the entities listed for file deletion,
 * inserting with a Long result, updating, and clearing every row.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IdScanDao {
    @NotNull
    Maybe<IdScanEntity> getIdScanById(long id);

    /**
     * Uses a Single, not a Maybe, so the result is always a list.
     */
    @NotNull
    Single<List<IdScanEntity>> getFilesForDeletion();

    @NotNull
    Single<Long> insertIdScan(@NotNull IdScanEntity idScanEntity);

    @NotNull
    Completable update(@NotNull IdScanEntity idScanEntity);

    @NotNull
    Completable deleteAll();
}

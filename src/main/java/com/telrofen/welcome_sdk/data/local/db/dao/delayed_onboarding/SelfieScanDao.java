/*
 * Declares selfie scan storage in the same shape as the ID scan DAO: lookup by id, entities listed
 * for file deletion, insert, update, and clear.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SelfieScanDao {
    @NotNull
    Maybe<SelfieScanEntity> getSelfieScanById(long id);

    /**
     * Returns a Single of a list, so callers get a list rather than an empty completion.
     */
    @NotNull
    Single<List<SelfieScanEntity>> getFilesForDeletion();

    @NotNull
    Single<Long> insertSelfieScan(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    Completable update(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    Completable deleteAll();
}

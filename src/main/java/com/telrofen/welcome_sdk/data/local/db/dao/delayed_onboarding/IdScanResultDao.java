/*
 * Declares ID scan result storage: inserting one entity, which emits a Long, and deleting every
 * row as a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface IdScanResultDao {
    @NotNull
    Single<Long> insertIdScanResult(@NotNull IdScanResultEntity idScanResultEntity);

    @NotNull
    Completable deleteAll();
}

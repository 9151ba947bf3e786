/*
 * Declares selfie scan result storage: inserting one entity, which emits a Long through a Single,
 * and deleting every row.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface SelfieScanResultDao {
    @NotNull
    Single<Long> insertSelfieScanResult(@NotNull SelfieScanResultEntity selfieScanResultEntity);

    @NotNull
    Completable deleteAll();
}

/*
 * Declares the writes for document scan results: an insert that yields a Long through a Single,
 * and a deleteAll that reports completion.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface DocumentScanResultDao {

    @NotNull
    Single<Long> insertDocumentScanResult(@NotNull DocumentScanResultEntity documentScanResultEntity);

    @NotNull
    Completable deleteAll();
}

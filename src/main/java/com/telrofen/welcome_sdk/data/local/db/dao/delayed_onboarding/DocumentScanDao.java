package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface DocumentScanDao {

    @NotNull
    Single<Long> insertDocumentScan(@NotNull DocumentScanEntity documentScanEntity);

    @NotNull
    Maybe<DocumentScanEntity> getDocumentScanById(long id);

    @NotNull
    Single<List<DocumentScanEntity>> getFilesForDeletion();

    @NotNull
    Completable update(@NotNull DocumentScanEntity documentScanEntity);
}

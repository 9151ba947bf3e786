package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import io.reactivex.Completable;
import io.reactivex.j_2;
import io.reactivex.w_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface DocumentScanDao {

    @NotNull
    w_2<Long> insertDocumentScan(@NotNull DocumentScanEntity documentScanEntity);

    @NotNull
    j_2<DocumentScanEntity> getDocumentScanById(long id);

    @NotNull
    w_2<List<DocumentScanEntity>> getFilesForDeletion();

    @NotNull
    Completable update(@NotNull DocumentScanEntity documentScanEntity);
}

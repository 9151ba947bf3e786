package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;

import io.reactivex.b_2;
import io.reactivex.j_2;
import io.reactivex.w_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Mirrors IdScanDao: lookup by a long id, whole-entity update, and a file-deletion query with no
 * arguments.
 */
public interface SelfieScanDao {
    @NotNull
    j_2<SelfieScanEntity> getSelfieScanById(long id);

    @NotNull
    w_2<List<SelfieScanEntity>> getFilesForDeletion();

    @NotNull
    w_2<Long> insertSelfieScan(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    b_2 update(@NotNull SelfieScanEntity selfieScanEntity);

    @NotNull
    b_2 deleteAll();
}

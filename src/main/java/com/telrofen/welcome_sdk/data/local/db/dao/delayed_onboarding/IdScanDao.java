package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import io.reactivex.b_2;
import io.reactivex.j_2;
import io.reactivex.w_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lookup is keyed by a long id, and the whole entity is passed to update. getFilesForDeletion
 * takes no filter argument.
 */
public interface IdScanDao {
    @NotNull
    j_2<IdScanEntity> getIdScanById(long id);

    @NotNull
    w_2<List<IdScanEntity>> getFilesForDeletion();

    @NotNull
    w_2<Long> insertIdScan(@NotNull IdScanEntity idScanEntity);

    @NotNull
    b_2 update(@NotNull IdScanEntity idScanEntity);

    @NotNull
    b_2 deleteAll();
}

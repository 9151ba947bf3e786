package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.b_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

public interface IdScanResultDao {
    @NotNull
    w_2<Long> insertIdScanResult(@NotNull IdScanResultEntity idScanResultEntity);

    @NotNull
    b_2 deleteAll();
}

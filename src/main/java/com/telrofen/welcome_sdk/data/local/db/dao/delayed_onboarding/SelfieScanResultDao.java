package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity;

import io.reactivex.b_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

public interface SelfieScanResultDao {
    @NotNull
    w_2<Long> insertSelfieScanResult(@NotNull SelfieScanResultEntity selfieScanResultEntity);

    @NotNull
    b_2 deleteAll();
}

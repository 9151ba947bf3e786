package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;

import io.reactivex.b_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

public interface ProcessIdResultDao {
    @NotNull
    w_2<Long> insertProcessIdResult(@NotNull ProcessIdResultEntity processIdResultEntity);

    @NotNull
    b_2 deleteAll();
}

package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.b_2;
import io.reactivex.j_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * Insert, update and lookup all share one entity type, and lookup is keyed by a long id.
 */
public interface ProcessIdDao {
    @NotNull
    w_2<Long> insertProcessId(@NotNull ProcessIdEntity processIdEntity);

    @NotNull
    b_2 updateProcessId(@NotNull ProcessIdEntity processIdEntity);

    @NotNull
    j_2<ProcessIdEntity> getProcessId(long id);

    @NotNull
    b_2 deleteAll();
}

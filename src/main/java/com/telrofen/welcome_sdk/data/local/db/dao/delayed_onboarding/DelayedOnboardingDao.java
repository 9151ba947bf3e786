package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.j_2;
import io.reactivex.w_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface DelayedOnboardingDao {

    @NotNull
    w_2<Long> insert(@NotNull DelayedOnboardingEntity delayedOnboardingEntity);

    @NotNull
    j_2<List<DelayedOnboardingEntity>> getAll();

    @NotNull
    Completable updateDelayedOnboarding(@NotNull DelayedOnboardingEntity entity);

    @NotNull
    Completable deleteAll();

    @NotNull
    w_2<Long> getFlowConfigId(long id);

    @NotNull
    j_2<DelayedOnboardingEntity> getDelayedOnboardingById(long id);

    @NotNull
    w_2<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();

}

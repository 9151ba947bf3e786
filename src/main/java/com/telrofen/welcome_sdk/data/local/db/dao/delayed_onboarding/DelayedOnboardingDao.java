/*
 * Declares the storage operations for delayed onboarding records as RxJava types. Inserting yields
 * a Long from a Single. Lookups by id may come back empty through Maybe. Updates and deleteAll
 * report only completion. A separate query returns the completed onboardings not yet synced.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface DelayedOnboardingDao {

    @NotNull
    Single<Long> insert(@NotNull DelayedOnboardingEntity delayedOnboardingEntity);

    @NotNull
    Maybe<List<DelayedOnboardingEntity>> getAll();

    @NotNull
    Completable updateDelayedOnboarding(@NotNull DelayedOnboardingEntity entity);

    @NotNull
    Completable deleteAll();

    @NotNull
    Single<Long> getFlowConfigId(long id);

    @NotNull
    Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id);

    @NotNull
    Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings();

}

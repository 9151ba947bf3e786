/*
 * Declares reactive access to stored FeatureConfig records: insert emits a Long through a Single,
 * deleteAll completes with no value, and getAll emits the full list.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FeatureConfigDao {

    @NotNull
    Single<Long> insert(@NotNull FeatureConfig featureConfig);

    @NotNull
    Completable deleteAll();

    @NotNull
    Single<List<FeatureConfig>> getAll();
}

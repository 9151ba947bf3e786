package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FeatureConfig;

import io.reactivex.Completable;
import io.reactivex.w_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FeatureConfigDao {

    @NotNull
    w_2<Long> insert(@NotNull FeatureConfig featureConfig);

    @NotNull
    Completable deleteAll();

    @NotNull
    w_2<List<FeatureConfig>> getAll();
}

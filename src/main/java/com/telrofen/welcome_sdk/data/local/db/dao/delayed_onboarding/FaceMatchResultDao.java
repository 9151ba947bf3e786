/*
 * Declares face match result storage: inserting one entity, which emits a Long through a Single,
 * and clearing every row as a Completable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface FaceMatchResultDao {
    @NotNull
    Single<Long> insertFaceMatchResult(@NotNull FaceMatchResultEntity faceMatchResultEntity);

    @NotNull
    Completable deleteAll();
}

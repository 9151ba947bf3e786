package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface FaceMatchDao {

    @NotNull
    Single<Long> insertFaceMatch(@NotNull FaceMatchEntity entity);

    @NotNull
    Completable updateFaceMatch(@NotNull FaceMatchEntity faceMatchEntity);

    @NotNull
    Completable deleteAll();

    @NotNull
    Maybe<FaceMatchEntity> getFaceMatchById(long id);
}

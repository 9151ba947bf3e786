package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import io.reactivex.Completable;
import io.reactivex.j_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * This interface will contain all the needed methods to save and retrieve
 * information for the delayed onboarding.
 */
public interface FaceMatchDao {

    @NotNull
    w_2<Long> insertFaceMatch(@NotNull FaceMatchEntity entity);

    @NotNull
    Completable updateFaceMatch(@NotNull FaceMatchEntity faceMatchEntity);

    @NotNull
    Completable deleteAll();

    @NotNull
    j_2<FaceMatchEntity> getFaceMatchById(long id);
}

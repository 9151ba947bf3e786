package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.b_2;
import io.reactivex.w_2;

import org.jetbrains.annotations.NotNull;

public interface FaceMatchResultDao {
    @NotNull
    w_2<Long> insertFaceMatchResult(@NotNull FaceMatchResultEntity faceMatchResultEntity);

    @NotNull
    b_2 deleteAll();
}

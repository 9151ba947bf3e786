package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.j_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaceInfoDao {

    @NotNull
    j_2<List<FaceInfo>> getFaceInfos();

    @NotNull
    j_2<List<FaceInfo>> getFaceInfosByCustomerId(@NotNull String customerId);

    @NotNull
    Completable deleteFaceInfos();

    @NotNull
    Completable setFaceInfos(@NotNull List<FaceInfo> faceInfos);

    @NotNull
    Completable addFaceInfo(@NotNull FaceInfo faceInfo);

    @NotNull
    Completable removeFaceInfo(@NotNull String customerId);
}

/*
 * Declares the reactive contract for stored FaceInfo records. Reads come back as a Maybe list,
 * holding either every record or those for one customer id. Writes clear all records, replace
 * them, add one or remove by customer id, and each completes as a Completable with no value.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FaceInfoDao {

    @NotNull
    Maybe<List<FaceInfo>> getFaceInfos();

    @NotNull
    Maybe<List<FaceInfo>> getFaceInfosByCustomerId(@NotNull String customerId);

    @NotNull
    Completable deleteFaceInfos();

    @NotNull
    Completable setFaceInfos(@NotNull List<FaceInfo> faceInfos);

    @NotNull
    Completable addFaceInfo(@NotNull FaceInfo faceInfo);

    @NotNull
    Completable removeFaceInfo(@NotNull String customerId);
}

/*
 * Declares a Retrofit interface of Kotlin suspend functions: the trailing Continuation is how a
 * suspend function appears in Java, and the Object return holds either the ResponseBody or the
 * suspension marker. Apart from startOnboarding, each call sends the hardware id as a header to an
 * omni/es document endpoint.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NetworkService {

    @POST("omni/start")
    Object startOnboarding(@Body @NotNull RequestBody body, @NotNull Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/unsigned")
    Object getUnsignedDocuments(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);

    @GET("omni/es/documents/signed")
    Object getSignedDocuments(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);

    @POST("omni/es/generateDocumentUploadUrl")
    Object generateDocumentUploadUrl(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @NotNull Continuation<? super ResponseBody> continuation);

    /**
     * The only call here that sends both the hardware-id header and a request body.
     */
    @POST("omni/es/process/sign")
    Object signDocument(@Header("X-Incode-Hardware-Id") @NotNull String hardwareId, @Body @NotNull RequestBody body, @NotNull Continuation<? super ResponseBody> continuation);
}

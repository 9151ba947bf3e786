/*
 * Declares a Retrofit GET to the health path that sends the API key and version as headers and
 * emits the raw body through an RxJava Observable.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface QueueService {

    @GET("health")
    Observable<ResponseBody> validateClientId(@Header("x-api-key") String apiKey,
                               @Header("api-version") String apiVersion);

}

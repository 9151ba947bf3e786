/*
 * Declares RxJava 2 Retrofit calls for a conference queue; every one sends the hardware-id header,
 * and the two queue calls name the queue by a queueName query parameter.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface VideoConferenceService {

  @GET("omni/queue/conference/index")
  Observable<ResponseBody> getQueueIndex(
      @Header("X-Incode-Hardware-Id") String hardwareId,
      @Query("queueName") String queueName);

  /**
   * A PUT carrying both the query and a body; a null queueName drops the parameter.
   */
  @PUT("omni/queue/conference/add")
  Observable<ResponseBody> addToQueue(
      @Header("X-Incode-Hardware-Id") String hardwareId,
      @Query("queueName") String queueName,
      @Body RequestBody body);

  @GET("omni/get/interviewer-info")
  Observable<ResponseBody> getInterviewerInfo(
      @Header("X-Incode-Hardware-Id") String hardwareId);
}

package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;

import oo.RequestBody;
import oo.ResponseBody;

import rp.Body;
import rp.GET;
import rp.Header;
import rp.PUT;
import rp.Query;

/**
 * Every call here sends the hardware-id header. Both queue calls name the queue through the
 * queueName query value.
 */
public interface VideoConferenceService {

  @GET("omni/queue/conference/index")
  Observable<ResponseBody> getQueueIndex(
      @Header("X-Incode-Hardware-Id") String hardwareId,
      @Query("queueName") String queueName);

  @PUT("omni/queue/conference/add")
  Observable<ResponseBody> addToQueue(
      @Header("X-Incode-Hardware-Id") String hardwareId,
      @Query("queueName") String queueName,
      @Body RequestBody body);

  @GET("omni/get/interviewer-info")
  Observable<ResponseBody> getInterviewerInfo(
      @Header("X-Incode-Hardware-Id") String hardwareId);
}

/*
 * Declares the Retrofit calls of the onboarding API as RxJava 2 streams of raw ResponseBody, which
 * callers read and parse themselves. Most calls send the hardware-id header; initFaceAuth,
 * startOnboarding, both upload calls and getRegions send none, and the two face-login calls send a
 * request timestamp instead. Annotation paths resolve against the Retrofit base URL, while methods
 * with a bare @POST, @GET or @PUT take their address from an @Url parameter. A few endpoints are
 * shared by two methods that differ only in query parameters.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

@SuppressWarnings("InjectedReferences")
public interface SmileToOnboardService {

    /**
     * Posts the body to mock-init with no header, unlike most calls in this interface.
     */
    @POST("mock-init")
    Observable<ResponseBody> initFaceAuth(@Body RequestBody data);

    /**
     * Single emits exactly one body or one error; each subscription runs the request anew, so
     * resubscribing after an error sends it again.
     */
    @POST("omni/start")
    Single<ResponseBody> startOnboarding(@Body RequestBody body);

    /**
     * Sends only the hardware-id header on a GET; the Observable emits one body and then
     * completes, or emits an HttpException error for a non-2xx reply.
     */
    @GET("omni/onboarding/flow")
    Observable<ResponseBody> fetchFlowConfiguration(
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @GET("omni/onboarding/flow-indexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header("X-Incode-Hardware-Id") String hardwareId);

    @Deprecated
    @GET("omni/flow/{id}")
    Observable<ResponseBody> fetchFlow(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Path("id") String flowId
    );

    @Deprecated
    @GET("omni/flow/get-all")
    Observable<ResponseBody> fetchAllFlows(
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @POST("omni/add/document-id")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    @POST("omni/add/curp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    @POST("omni/add/curp/v2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    /**
     * captureType is written with toString unless a converter factory supplies a string converter,
     * and a null value leaves the query parameter out.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFace(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body,
            @Query("captureType") CaptureType captureType
    );

    /**
     * Same endpoint as addFace plus imageType; with a null imageType this builds exactly the
     * request addFace builds for the same arguments.
     */
    @POST("omni/add/face")
    Observable<ResponseBody> addFaceVideoSelfie(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body,
            @Query("captureType") CaptureType captureType,
            @Query("imageType") String imageType
    );

    /**
     * Sends header and body to omni/verifyFace; a non-2xx reply surfaces as an HttpException
     * error, as for every call returning ResponseBody directly.
     */
    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String hardwareId, @Body RequestBody body);

    @POST("omni/add/name")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    @POST("omni/add/phone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    @POST("omni/add/email")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    @POST("omni/add/user-consent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body);

    /**
     * Like the other GET calls here, it carries no body; only the hardware-id header accompanies
     * the request.
     */
    @GET("omni/get/score")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/finish-status")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/approve")
    Observable<ResponseBody> approve(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("interviewId") String interviewId
    );

    /**
     * Primitives are sent in string form: 3 and true give
     * numberOfQuestions=3&returnVoiceConsentQuestion=true.
     */
    @GET("omni/get/questionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("numberOfQuestions") int numberOfQuestions,
            @Query("returnVoiceConsentQuestion") boolean returnVoiceConsentQuestion);

    @POST
    Observable<ResponseBody> processId(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/process/face")
    Observable<ResponseBody> processFaceVideoSelfie(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("imageType") String imageType
    );

    @POST
    Single<ResponseBody> processFace(
            @Url String url,
            @Query("matchingType") String matchingType,
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @GET("omni/process/antifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/process/address")
    Observable<ResponseBody> processAddressStatement(
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @POST("omni/process/payment-proof")
    Observable<ResponseBody> processPaymentProof(
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    /**
     * processEKYCChecks and processEKYBChecks share the same shape, header plus body, and differ
     * only in the path segment.
     */
    @POST("omni/externalVerification/ekyc")
    Observable<ResponseBody> processEKYCChecks(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/externalVerification/ekyb")
    Observable<ResponseBody> processEKYBChecks(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/process/imss")
    Observable<ResponseBody> processLaborHistory(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody data
    );

    @POST("omni/process/watchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The leading slash resolves the path from the host root, so any path segments in the base URL
     * are dropped, unlike the relative paths elsewhere.
     */
    @POST("/omni/watchlist-result")
    Single<ResponseBody> addGlobalWatchlistData(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @GET("omni/get/postprocess/isfinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/get/payment-proof-info")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @GET("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("type") String type
    );

    /**
     * The fixed audioOnly=true query is part of the relative URL and goes out on every call.
     */
    @POST("omni/add/speech?audioOnly=true")
    Observable<ResponseBody> addSpeech(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/videoselfie/compare-id/v2")
    Observable<ResponseBody> videoSelfieCompareFrontId(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/videoselfie/compare-back-id/v2")
    Observable<ResponseBody> videoSelfieCompareBackId(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/videoselfie/compare-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/videoselfie/compare-back-ocr/v2")
    Observable<ResponseBody> videoSelfieCompareBackIdOcr(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * The encrypted compare calls post to paths ending in encrypted, with the same header and body
     * shape as the v2 calls above.
     */
    @POST("omni/videoselfie/compare-id/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/videoselfie/compare-ocr/encrypted")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * Returns the body directly, so unlike addInterviewEvents an error status ends the stream with
     * an HttpException.
     */
    @POST("omni/interview-events/single")
    Observable<ResponseBody> addInterviewEvent(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * Wrapping the body in Response delivers non-2xx replies as items carrying the status code
     * rather than as HttpException errors; network failures still end the stream with an error.
     */
    @POST("omni/interview-events")
    Observable<Response<ResponseBody>> addInterviewEvents(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @GET("omni/get/id-summary")
    Observable<ResponseBody> getIdSummary(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The int header is written in decimal, so 42 is sent as internal_request_id: 42; null type,
     * format or title values are left out of the query.
     */
    @POST("omni/add/document/encrypted")
    Observable<ResponseBody> addEncryptedDocument(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("type") String type,
            @Query("format") String format,
            @Query("title") String title,
            @Body RequestBody body,
            @Header("internal_request_id") int requestId
    );

    /**
     * Differs from addEncryptedDocument in its path and in sending subtype where that method sends
     * title.
     */
    @POST("omni/add/document")
    Observable<ResponseBody> addDocument(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("type") String type,
            @Query("format") String format,
            @Query("subtype") String subtype,
            @Body RequestBody body,
            @Header("internal_request_id") int requestId
    );

    /**
     * The code travels URL-encoded in the query string of a GET, next to the channel.
     */
    @GET("omni/compare/otp")
    Observable<ResponseBody> compareOtp(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("code") String otp,
            @Query("channel") String channel
    );

    @SuppressWarnings("InjectedReferences")
    @GET("omni/send/otp")
    Observable<ResponseBody> sendOtp(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("communicationchannel") String communicationChannel
    );

    @GET("omni/code/generate")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The paired generate call is a GET with no body; this verify call is a POST with one.
     */
    @POST("omni/code/verify")
    Observable<ResponseBody> verifyInterviewCode(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody requestBody
    );

    @GET("omni/get/events-signature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * setManualSelfieCheckNeeded and setManualIdCheckNeeded build identical PUT omni/update
     * requests, so the body alone tells them apart.
     */
    @PUT("omni/update")
    Observable<ResponseBody> setManualSelfieCheckNeeded(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @PUT("omni/update")
    Observable<ResponseBody> setManualIdCheckNeeded(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * The three recording calls return Single; as with every Retrofit Rx call here, nothing is
     * sent until subscription.
     */
    @POST("omni/recordings/record-start")
    Single<ResponseBody> openTokStartRecording(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/recordings/create-session")
    Single<ResponseBody> openTokCreateSession(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/recordings/record-stop")
    Single<ResponseBody> openTokStopRecording(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * offset and limit are appended as query ints, e.g. offset=20&limit=10, and the body carries
     * the rest of the request.
     */
    @POST("omni/workflow/search")
    Observable<ResponseBody> fetchWorkflows(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Body RequestBody body
    );

    /**
     * Sends the long X-Request-Timestamp header in decimal instead of the hardware-id header;
     * loginFaceOneToN builds the same request for another path.
     */
    @POST("omni/1to1/v2/identify")
    Single<ResponseBody> loginFaceOneToOne(
            @Header("X-Request-Timestamp") long requestTimestamp,
            @Body RequestBody body
    );

    @POST("omni/oneToN/v2/identify")
    Single<ResponseBody> loginFaceOneToN(
            @Header("X-Request-Timestamp") long requestTimestamp,
            @Body RequestBody body
    );

    @POST("omni/nfc/add/nfc-data")
    Observable<ResponseBody> addNfcData(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/add/device-fingerprint")
    Observable<ResponseBody> sendDeviceInfo(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @GET("omni/get/medical-ocr-data")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * A null statId throws IllegalArgumentException when the request is built; insertLivenessStat
     * posts to the bare liveness-stat path instead.
     */
    @PUT("liveness-stat/{statId}")
    Single<ResponseBody> updateLivenessStat(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Path("statId") String statId,
            @Body RequestBody body
    );

    @POST("liveness-stat")
    Single<ResponseBody> insertLivenessStat(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/add/signature")
    Observable<ResponseBody> sendSignature(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/add/geolocation")
    Observable<ResponseBody> sendGeolocation(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @GET("omni/get/custom-fields")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Its leading slash, as in addGlobalWatchlistData, resolves the path from the host root
     * instead of the base URL path.
     */
    @PUT("/omni/update/editable-ocr-data")
    Observable<ResponseBody> addOcrData(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * Same offset and limit query pattern as fetchWorkflows, with a body on a POST.
     */
    @POST("omni/get/watchlist/blacklist-templates")
    Observable<ResponseBody> getBlocklistTemplates(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Body RequestBody body
    );

    /**
     * deleteUser and deleteCustomer both send DELETE omni/customer and differ only in the phone or
     * customerId query; a null value sends the call with neither parameter.
     */
    @DELETE("omni/customer")
    Observable<ResponseBody> deleteUser(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("phone") String phone
    );

    @DELETE("omni/customer")
    Observable<ResponseBody> deleteCustomer(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("customerId") String customerId
    );

    @POST("omni/third-party-login")
    Observable<ResponseBody> bankAccountLogin(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * No header is added; an absolute url sends the PUT straight to that host, bypassing the base
     * URL.
     */
    @PUT
    Single<ResponseBody> uploadVideo(@Url String url, @Body RequestBody body);

    @PUT
    Observable<ResponseBody> uploadExternalScreenshot(@Url String url, @Body RequestBody body);

    @POST("omni/external-screen/generateUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/add/qr-code-text")
    Observable<ResponseBody> addQrCodeText(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/process/government-validation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * A GET whose target is wholly the url argument, with the hardware-id header added.
     */
    @GET
    Observable<ResponseBody> fetchOCRData(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId
    );

    @POST
    Observable<ResponseBody> getImages(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    /**
     * Each null among regulation, language and type is omitted from the query, so callers can send
     * any subset.
     */
    @GET("omni/consents")
    Observable<ResponseBody> getConsent(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("regulationType") String regulation,
            @Query("language") String language,
            @Query("type") String type
    );

    @POST("omni/get/report")
    Observable<ResponseBody> getEventReport(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/session/attachFlow")
    Observable<ResponseBody> attachFlow(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/consents/submit")
    Observable<ResponseBody> addConsent(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("api/validate/rfc")
    Single<ResponseBody> validateRfc(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Body RequestBody body
    );

    @POST("omni/validation-archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/workflow/current/node")
    Observable<ResponseBody> getworkflowRootNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    @POST("omni/workflow/process/node")
    Observable<ResponseBody> processWorkflowNode(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * The four ID-scan methods share this parameter list and differ only in name, so the endpoint
     * is set entirely by url; requestId and the capture type follow the same header and query
     * rules as above.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Header("internal_request_id") int requestId,
            @Query("captureType") CaptureType mode,
            @Body RequestBody body
    );

    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Header("internal_request_id") int requestId,
            @Query("captureType") CaptureType mode,
            @Body RequestBody body
    );

    @POST
    Observable<ResponseBody> sendBackIdScan(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Header("internal_request_id") int requestId,
            @Query("captureType") CaptureType mode,
            @Body RequestBody body
    );

    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(
            @Url String url,
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Header("internal_request_id") int requestId,
            @Query("captureType") CaptureType mode,
            @Body RequestBody body
    );

    /**
     * Like the other Single calls, emits one body or one error per subscription.
     */
    @GET("e2ee/key/v2")
    Single<ResponseBody> getPublicKey(@Header("X-Incode-Hardware-Id") String hardwareId);

    @GET("omni/feature-config")
    Observable<ResponseBody> getFeatureConfig(@Header("X-Incode-Hardware-Id") String hardwareId);

    /**
     * Three query values, each dropped when null; faceId is sent under the name id.
     */
    @GET("omni/get/face-template")
    Observable<ResponseBody> getFaceTemplate(
            @Header("X-Incode-Hardware-Id") String hardwareId,
            @Query("type") String type,
            @Query("origin") String origin,
            @Query("id") String faceId
    );

    /**
     * Takes no parameters, so the GET goes out with no header, query or body.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();
}

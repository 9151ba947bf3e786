/*
 * Lists the events the SDK reports. They cover ID front and back capture, help screens, selfie and
 * video selfie steps, the conference stream and screen recording. Each constant carries the string
 * that getValue returns.
 */
package com.telrofen.welcome_sdk.data;

/**
 * Events the SDK reports; the value is the event name sent to the server.
 */
public enum Event {
    /**
     * Every string here is the constant's name in lower camel case; BACK_ID_ATTEMPT_FAILED, for
     * example, becomes backIdAttemptFailed.
     */
    BACK_ID_ATTEMPT_FAILED("backIdAttemptFailed"),
    BACK_ID_DETECTED("backIdDetected"),
    BACK_ID_UPLOAD_SUCCEEDED("backIdUploadSucceeded"),
    CAMERA_SELFIE("cameraSelfie"),
    CLOSE_NEED_HELP_BACK_ID("closeNeedHelpBackId"),
    CLOSE_NEED_HELP_BACK_SECOND_ID("closeNeedHelpBackSecondId"),
    CLOSE_NEED_HELP_DOCUMENT_VALIDATION("closeNeedHelpDocumentValidation"),
    CLOSE_NEED_HELP_FRONT_ID("closeNeedHelpFrontId"),
    CLOSE_NEED_HELP_FRONT_SECOND_ID("closeNeedHelpFrontSecondId"),
    CONFERENCE_EXECUTIVE_STREAM_SHOWN("conferenceExecutiveStreamShown"),
    DOCUMENT_ATTEMPT_FAILED("documentAttemptFailed"),
    DOCUMENT_UPLOAD_SUCCEEDED("documentUploadSucceeded"),
    FRONT_ID_ATTEMPT_FAILED("frontIdAttemptFailed"),
    FRONT_ID_DETECTED("frontIdDetected"),
    FRONT_ID_UPLOAD_SUCCEEDED("frontIdUploadSucceeded"),
    LOCAL_LIVENESS_FAILED("localLivenessFailed"),
    NEED_HELP_BACK_ID("needHelpBackId"),
    NEED_HELP_BACK_SECOND_ID("needHelpBackSecondId"),
    NEED_HELP_DOCUMENT_VALIDATION("needHelpDocumentValidation"),
    NEED_HELP_FRONT_ID("needHelpFrontId"),
    NEED_HELP_FRONT_SECOND_ID("needHelpFrontSecondId"),
    SELFIE_ATTEMPT_FAILED("selfieAttemptFailed"),
    SELFIE_UPLOAD_PROGRESS("selfieUploadProgress"),
    SELFIE_UPLOAD_SUCCEEDED("selfieUploadSucceeded"),
    START_SELFIE("startSelfie"),
    SWITCH_TO_MANUAL_CAPTURE_BACK_ID("switchToManualCaptureBackId"),
    SWITCH_TO_MANUAL_CAPTURE_FRONT_ID("switchToManualCaptureFrontId"),
    SWITCH_TO_MANUAL_CAPTURE_SELFIE("switchToManualCaptureSelfie"),
    VIDEO_SELFIE_DOCUMENT_CAPTURE("videoSelfieDocumentCapture"),
    VIDEO_SELFIE_FACE_ATTEMPT_FAILED("videoSelfieFaceAttemptFailed"),
    VIDEO_SELFIE_FACE_CAPTURE("videoSelfieFaceCapture"),
    VIDEO_SELFIE_FACE_PROCESSING_STATES("videoSelfieFaceProcessingStates"),
    VIDEO_SELFIE_FACE_UPLOAD_PROGRESS("videoSelfieFaceUploadProgress"),
    VIDEO_SELFIE_FACE_UPLOAD_SUCCEEDED("videoSelfieFaceUploadSucceeded"),
    VIDEO_SELFIE_POA_SCANNED("videoSelfiePoaScanned"),
    VIDEO_SELFIE_SELFIE_MATCHED("videoSelfieSelfieMatched"),
    VIDEO_SELFIE_TOS_ACCEPTED("videoSelfieTosAccepted"),
    VIDEO_SELFIE_VIDEO_UPLOADED("videoSelfieVideoUploaded"),
    VIDEO_SELFIE_VIDEO_UPLOAD_ERROR("videoSelfieVideoUploadError"),
    SCREEN_RECORDING_STARTED("screenRecordingStarted");

    /**
     * Code that identifies an event by this string is unaffected when constants are reordered.
     * ordinal() and values() follow declaration order, so inserting a constant in the middle
     * shifts the ordinals of the constants after it.
     */
    private final String value;

    Event(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

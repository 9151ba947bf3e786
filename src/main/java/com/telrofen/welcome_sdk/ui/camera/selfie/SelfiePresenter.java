package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import rm.EkycBus;
import vl.OverlayRenderer;
import vl.a_2;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

//| ------------ [ STATIC ] ---------------------------------------------------------------------------------------------

    private static final   byte[]                          DECODE_BYTES                 = null;
    private static final   int                             DECODE_OFFSET                = 0;
    private static         int                             decodeIndex;
    private static         int                             decodeStride;
    private static         int                             flowIndex;
    private static         int                             flowStride;
    private static         char[]                          encodedChars;
    private static         long                            decodeSeed;

//| ------------ [ PROPERTIES ] -----------------------------------------------------------------------------------------

    private                int                             retryCount;
    private                Intent                          resultIntent;
    private final          SelfieContract.View             view;

    private                AtomicInteger frameCounter;
    private                FacePositionConstraint          facePositionConstraint;
    private final          IncodeSelfieFaceDetector        faceDetector;
    private                FaceProcessingUtils.FaceProcessingState lastFaceState;
    private                volatile FaceProcessingUtils.DetectionData detectionData;
    private                int                             skipCurrentValidationPhase = 0;
    private                boolean                         faceDetected;
    private                float                           faceScore;
    private final          float                           previewWidth;
    private final          float                           previewHeight;
    private final          float                           scaleFactor;
    private final          boolean                         isFrontCamera;
    private                String                          messageText;
    private final          RecogManager                    recogManager;
    private final          a_2                             disposables;
    private final          a_2                             subscriptions;

    private                boolean                         isCapturing;
    private                boolean                         isLivenessPassed;
    private                FaceProcessingUtils.FaceProcessingState faceProcessingState  = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private                boolean                         isOverlayVisible;
    private                boolean                         isDetectionEnabled           = true;
    private                SelfieScan.LivenessDetectionMode livenessDetectionMode       = SelfieScan.LivenessDetectionMode.getDefault();

    private                OverlayRenderer faceOverlayRenderer, overlayRenderer;
    private                SelfieScan.FaceAuthMode         faceAuthMode                 = SelfieScan.FaceAuthMode.SERVER;
    @Deprecated
    private                SelfieScan.FaceRecognitionMode  faceRecognitionMode          = SelfieScan.FaceRecognitionMode.getDefault();

    private                ArrayList<String>               errorMessages;
    private                int frameCount;

    private                Boolean                         isSelfieTaken                = false;
    private                boolean                         isRecording;
    private                SelfieScan.Mode                 mode                         = SelfieScan.Mode.getDefault();

    private                EkycBus<Bitmap>                 bitmapBus;

    // Loads the encoded character table used by the string decoder.
    static {
        try {
            initDecodeTables();
            decodeIndex = 0;
            decodeStride = 1;
            flowIndex = 0;
            flowStride = 1;
            char[] cs = new char[1190];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1190);
            encodedChars = cs;
            decodeSeed = 5415593050292580021L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

}

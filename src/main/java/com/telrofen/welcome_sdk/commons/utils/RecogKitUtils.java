/*
 * Bridges the recognition kit and the SDK's data classes. It turns a DetectionData into a face
 * template, wraps that template as a TemplateModel or a RecognitionFaceInfo, and matches templates
 * against one named template set. trainRecogKitWithFaceInfos fills that set, predictions look it
 * up, and clearRecogKitRecognitionSet empties it.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.util.Pair;

import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.util.List;
import java.util.UUID;

public final class RecogKitUtils {

    /**
     * One set name shared by training, prediction and clearing, so they all address the same
     * enrolled templates.
     */
    private static final String RECOGNITION_SET = "recognitionSet";

    private RecogKitUtils() {
    }

    public static boolean isFullRecogKitAvailable() {
        try {
            // Using the class literals makes the runtime load both kit classes; if either class is
            // absent, the NoClassDefFoundError is caught and the method returns false.
            return RecogKitAndroid.class != null && FacePadKitAndroid.class != null;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }

    public static TemplateModel getTemplateFromDetectionData(RecogKitAndroid recogKit, FaceProcessingUtils.DetectionData detectionData) {
        String template = computeTemplate(recogKit, detectionData);
        // Each template gets a fresh random UUID as its id; when there is no face, the result is
        // null instead of a model.
        return template == null ? null : new TemplateModel(UUID.randomUUID().toString(), template);
    }

    public static RecognitionFaceInfo getFaceInfoFromDetectionData(RecogKitAndroid recogKit, FaceProcessingUtils.DetectionData detectionData) {
        // Builds an unmatched info with no customer id and -1 as the confidence; the template is
        // null when no face was chosen.
        return new RecognitionFaceInfo(null, computeTemplate(recogKit, detectionData), -1.0F);
    }

    public static RecognitionFaceInfo predictFace(RecogKitAndroid recogKit, RecognitionFaceInfo faceInfo) {
        // With no template, the info is returned unchanged, keeping its null customer id and -1
        // confidence.
        if (faceInfo.getTemplate() == null) {
            return faceInfo;
        }
        Pair<String, Float> prediction = predictFaceInfo(recogKit, faceInfo.getTemplate());
        // Keeps the template and takes the customer id and the confidence from the kit's
        // prediction pair.
        return new RecognitionFaceInfo(prediction.first, faceInfo.getTemplate(), prediction.second);
    }

    public static Pair<String, Float> predictFaceInfo(RecogKitAndroid recogKit, String template) {
        return recogKit.predict(RECOGNITION_SET, template);
    }

    public static void clearRecogKitRecognitionSet(RecogKitAndroid recogKit) {
        recogKit.clear(RECOGNITION_SET);
    }

    public static void trainRecogKitWithFaceInfos(RecogKitAndroid recogKit, List<FaceInfo> faceInfos) {
        // The set is sized to the number of face infos before they are added one by one, each
        // keyed by its customer id.
        recogKit.createTemplateSet(RECOGNITION_SET, faceInfos.size());
        for (FaceInfo faceInfo : faceInfos) {
            recogKit.addTemplate(RECOGNITION_SET, faceInfo.getCustomerId(), faceInfo.getTemplateData());
        }
    }

    private static String computeTemplate(RecogKitAndroid recogKit, FaceProcessingUtils.DetectionData detectionData) {
        // With no chosen face the kit is not called, and the template is null.
        if (detectionData.face == null) {
            return null;
        }
        return recogKit.computeTemplate(detectionData.bitmap, detectionData.face);
    }
}

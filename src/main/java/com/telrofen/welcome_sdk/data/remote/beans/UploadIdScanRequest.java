/*
 * Carries one image upload: the file, its ID category, capture type, image index and progress
 * listener, fixed at construction, plus a scan id and onboarding flag that stay mutable.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import java.io.File;

public class UploadIdScanRequest {
    private final File imageFile;
    private final IdCategory idCategory;
    private final CaptureType captureType;
    public final int imageIndex;
    private final UploadProgressRequestBody.UploadProgressListener progressListener;
    /**
     * The constructor leaves these null and false; callers assign them directly after building the
     * request.
     */
    public String scanId;
    public boolean onboarding;

    public UploadIdScanRequest(File imageFile, IdCategory idCategory, CaptureType captureType, int imageIndex,
            UploadProgressRequestBody.UploadProgressListener progressListener) {
        this.imageFile = imageFile;
        this.idCategory = idCategory;
        this.captureType = captureType;
        this.imageIndex = imageIndex;
        this.progressListener = progressListener;
    }

    /**
     * Returns the listener of the request in args[0], ignoring the three int parameters.
     */
    public static Object getProgressListener(Object[] args, int key, int check, int identity) {
        return ((UploadIdScanRequest) args[0]).progressListener;
    }

    public File getImageFile() {
        return imageFile;
    }

    /**
     * Same file as getImageFile.
     */
    public File getFile() {
        return imageFile;
    }

    public IdCategory getIdCategory() {
        return idCategory;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }
}

package com.telrofen.welcome_sdk.data;

/**
 * Images the server keeps for a session; the name is the key in the images response.
 */
public enum ImageType {
    croppedFrontID,
    croppedBackID,
    croppedIDFace,
    croppedFace,
    selfie,
    fullFrameFrontID,
    fullFrameBackID;

    /**
     * File name under which a fetched image of this type is stored, or null when it is not stored.
     */
    public static String getImagePath(ImageType type) {
        switch (type) {
            case croppedIDFace:
                return "id_face_crop.png";
            case croppedFace:
                return "selfie_face_crop.png";
            default:
                return null;
        }
    }
}

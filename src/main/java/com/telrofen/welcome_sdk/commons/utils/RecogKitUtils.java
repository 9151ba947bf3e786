package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.recogkitandroid.FacePadKitAndroid;
import com.telrofen.recogkitandroid.RecogKitAndroid;

public final class RecogKitUtils {

    private RecogKitUtils() {
    }

    public static boolean isFullRecogKitAvailable() {
        try {
            return RecogKitAndroid.class != null && FacePadKitAndroid.class != null;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }
}

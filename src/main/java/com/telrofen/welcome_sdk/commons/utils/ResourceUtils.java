package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    // The string resource named prefix + key, or the key itself when the resource does not exist.
    public static String getTranslatedString(Context context, String prefix, String key) {
        int id = context.getResources().getIdentifier(prefix + key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}

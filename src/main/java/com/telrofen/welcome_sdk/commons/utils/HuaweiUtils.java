/*
 * Detects Huawei Mobile Services by asking the package manager for their core package; a missing
 * package reads as unavailable.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class HuaweiUtils {

    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    private HuaweiUtils() {
    }

    // Huawei Mobile Services are there when their core package is installed.
    public static boolean isAvailable(Context context) {
        try {
            // Flags of 0 ask for no extra package details, because only the success of the lookup
            // matters.
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Converts between pixels and dp using the display density, rounding to the nearest int; at
 * density 2.0, for example, 15 px gives round(7.5) = 8 dp.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static int convertPxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int convertDpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

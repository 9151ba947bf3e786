/*
 * Reports whether Google Play services are usable by asking GoogleApiAvailability, treating any
 * exception, or a Play services class missing at runtime, as unavailable.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    private static int nextState = 1;
    private static int state;

    /**
     * Check google play service is available or not
     *
     * @param context : context
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        int result;
        try {
            // Zero is ConnectionResult.SUCCESS; any other status, such as missing or outdated
            // services, leads to false.
            result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0 ? 62 : 29;
        } catch (Exception | NoClassDefFoundError e3) {
            e3.printStackTrace();
            int next = state + 25;
            nextState = next % 128;
            int parity = next % 2;
            return false;
        }
        if (result != 29) {
            int next = nextState + 125;
            state = next % 128;
            int parity = next % 2;
            return true;
        }
        return false;
    }
}

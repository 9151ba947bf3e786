/*
 * Marker Throwable whose getCode always returns the fixed code 4019.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanFacesNotFoundServerError extends Throwable {
    private static final int NO_FACES_FOUND = 4019;

    public final int getCode() {
        return NO_FACES_FOUND;
    }
}

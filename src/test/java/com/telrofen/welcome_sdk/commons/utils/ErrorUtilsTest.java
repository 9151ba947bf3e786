/*
 * Checks that a NoConnectivityException maps to code -2 and then to the no-network message, and
 * that isServerError accepts 500 through 599.
 */
package com.telrofen.welcome_sdk.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import org.junit.Test;

public class ErrorUtilsTest {

    @Test
    public void lostConnectionIsShownAsTheNoNetworkMessage() {
        int code = ErrorUtils.errorCode(new NoConnectivityException());

        assertEquals(-2, code);
        assertEquals(R.string.onboard_sdk_face_scan_no_network, ErrorUtils.getErrorMessageRes(code));
    }

    @Test
    public void onlyFiveHundredCodesAreServerErrors() {
        // Both ends of the range and the values just outside it, 499 and 600, are probed.
        assertTrue(ErrorUtils.isServerError(500));
        assertTrue(ErrorUtils.isServerError(599));
        assertFalse(ErrorUtils.isServerError(499));
        assertFalse(ErrorUtils.isServerError(600));
    }
}

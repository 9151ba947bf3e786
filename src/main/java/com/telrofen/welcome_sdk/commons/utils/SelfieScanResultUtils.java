/*
 * Turns a single string into a successful selfie-scan result for the face-login flow. The public
 * toResult delegates to the nested Companion.setFaceLogin, which builds the result with fixed
 * constructor arguments and places the string as the last argument of an embedded FaceLoginResult
 * whose first flag is true. Only that string varies between calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

import org.jetbrains.annotations.NotNull;

public final class SelfieScanResultUtils {
    // Control-flow counters; some parities deliberately throw.
    private static int sequence = 1;
    private static int checkpoint;

    static {
        new Companion((byte) 0);
        int i = sequence + 11;
        checkpoint = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @NotNull
    public static final SelfieScanResult toResult(String str) {
        int i = checkpoint + 39;
        sequence = i % 128;
        int i1 = i % 2;
        SelfieScanResult setFaceLogin = Companion.setFaceLogin(str);
        int i2 = sequence + 107;
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 93 / 0;
            return setFaceLogin;
        }
        return setFaceLogin;
    }

    public static final class Companion {
        private static int checkpoint;
        private static int sequence = 1;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        @NotNull
        public static SelfieScanResult setFaceLogin(String str) {
            // Every field other than the result code and the nested FaceLoginResult receives a
            // fixed null or -1.0 argument.
            SelfieScanResult selfieScanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, null, -1.0, null, -1.0, null, null, null, 9, null, null, null, null, new FaceLoginResult(true, null, null, null, null, str));
            int i = checkpoint + 35;
            sequence = i % 128;
            int i1 = i % 2;
            return selfieScanResult;
        }
    }
}

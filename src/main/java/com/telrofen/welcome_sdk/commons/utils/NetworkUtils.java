/*
 * Decides when API traffic is certificate-pinned and installs the pins on an OkHttp client
 * builder. Both methods read the shared CERTIFICATE_PINS list, so pins must be added before a
 * client is built, and while the list is empty neither method turns pinning on.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.commons.Constants;

import java.util.ArrayList;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class NetworkUtils {

    /** Pins ("sha256/...") of the API host's certificates; none are given in the project. */
    public static final List<String> CERTIFICATE_PINS = new ArrayList<>();

    private NetworkUtils() {
    }

    public static boolean hasToUseSecuredNetwork() {
        // Stage URLs stay unpinned even when pins exist.
        return !CERTIFICATE_PINS.isEmpty() && !Constants.stageUrls.contains(Constants.getApiUrl());
    }

    public static void enableSSLPinning(OkHttpClient.Builder builder, String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL or an empty pin list leaves the builder without a pinner.
        if (httpUrl == null || CERTIFICATE_PINS.isEmpty()) {
            return;
        }
        CertificatePinner.Builder pinner = new CertificatePinner.Builder();
        for (String pin : CERTIFICATE_PINS) {
            // Each pin is bound only to this URL's host.
            pinner.add(httpUrl.host(), pin);
        }
        builder.certificatePinner(pinner.build());
    }
}

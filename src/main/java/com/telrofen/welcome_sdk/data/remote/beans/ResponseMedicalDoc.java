/*
 * Holds the fields of a scanned medical card read from a JSON response: raw data, member, member
 * id, provider, two copay values, and the rxBin and rxPcn values. Like ResponseOCRData, it
 * implements IResponseDocumentScan.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseMedicalDoc implements IResponseDocumentScan {
    private final String rawData;
    private final String member;
    private final String memberId;
    private final String provider;
    private final String copayEr;
    private final String copayOv;
    private final String rxBin;
    private final String rxPcn;

    /**
     * Builds an empty result with every field set to the empty string rather than null.
     */
    public ResponseMedicalDoc() {
        this("", "", "", "", "", "", "", "");
    }

    public ResponseMedicalDoc(String rawData, String member, String memberId, String provider, String copayEr,
            String copayOv, String rxBin, String rxPcn) {
        this.rawData = rawData;
        this.member = member;
        this.memberId = memberId;
        this.provider = provider;
        this.copayEr = copayEr;
        this.copayOv = copayOv;
        this.rxBin = rxBin;
        this.rxPcn = rxPcn;
    }

    /**
     * optString without a fallback returns an empty string for a missing key, so parsed fields are
     * never null, which matches the no-argument constructor. For example, {"member":"Jo"} gives
     * member "Jo" and every other field empty. The body is read once, and text that is not a JSON
     * object throws JSONException.
     */
    public static ResponseMedicalDoc parse(ResponseBody body) throws IOException, JSONException {
        JSONObject json = new JSONObject(body.string());
        return new ResponseMedicalDoc(json.optString("rawData"), json.optString("member"),
                json.optString("memberId"), json.optString("provider"), json.optString("copayEr"),
                json.optString("copayOv"), json.optString("rxBin"), json.optString("rxPcn"));
    }

    public String getRawData() {
        return rawData;
    }

    public String getMember() {
        return member;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getProvider() {
        return provider;
    }

    public String getCopayEr() {
        return copayEr;
    }

    public String getCopayOv() {
        return copayOv;
    }

    public String getRxBin() {
        return rxBin;
    }

    public String getRxPcn() {
        return rxPcn;
    }
}

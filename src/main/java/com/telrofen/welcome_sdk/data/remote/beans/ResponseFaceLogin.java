/*
 * The immutable result of a face login, filled by ResponseParser from JSON or built by the shorter
 * constructors.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public class ResponseFaceLogin {
    public final boolean faceMatch;
    public final String customerId;
    public final String interviewId;
    public final String interviewToken;
    public final String token;
    public final String transactionId;
    public final boolean spoofAttempt;
    /**
     * Boxed so that null can mean the response had no hasFaceMask key, as distinct from an
     * explicit false.
     */
    public final Boolean hasFaceMask;

    public ResponseFaceLogin(boolean faceMatch, String customerId, String interviewId, String interviewToken,
            String token, String transactionId, boolean spoofAttempt, Boolean hasFaceMask) {
        this.faceMatch = faceMatch;
        this.customerId = customerId;
        this.interviewId = interviewId;
        this.interviewToken = interviewToken;
        this.token = token;
        this.transactionId = transactionId;
        this.spoofAttempt = spoofAttempt;
        this.hasFaceMask = hasFaceMask;
    }

    /**
     * The shorter constructors fill every other field with false or null. For example, new
     * ResponseFaceLogin(true) gives a match with no ids, no spoof attempt and a null mask flag.
     */
    public ResponseFaceLogin() {
        this(false, null, null, null, null, null, false, null);
    }

    public ResponseFaceLogin(boolean faceMatch) {
        this(faceMatch, null, null, null, null, null, false, null);
    }

    public ResponseFaceLogin(String customerId) {
        this(false, customerId, null, null, null, null, false, null);
    }
}

/*
 * Channels for sending an OTP. getValue gives the lowercase string, "sms" or "email".
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public enum OtpCommunicationChannel {
    SMS("sms"),
    EMAIL("email");

    private final String value;

    OtpCommunicationChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

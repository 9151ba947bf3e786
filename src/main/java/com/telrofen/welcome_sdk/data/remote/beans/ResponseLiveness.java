/*
 * An immutable holder of a liveness score as a double; no parsing happens here.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public class ResponseLiveness {
    private final double livenessScore;

    public ResponseLiveness(double livenessScore) {
        this.livenessScore = livenessScore;
    }

    public double getLivenessScore() {
        return livenessScore;
    }
}

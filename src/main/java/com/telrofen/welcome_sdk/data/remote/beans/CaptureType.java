/*
 * Lists the capture modes: default, auto, manual and video selfie.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

public enum CaptureType {
    DEFAULT,
    AUTO,
    MANUAL,
    VIDEO_SELFIE
}

/*
 * Names the two ways a camera preview can be laid out: filling the screen or at a fixed width.
 */
package com.telrofen.welcome_sdk.ui.camera;

public enum CameraPreviewType {
    FULLSCREEN,
    FIXED_WIDTH
}

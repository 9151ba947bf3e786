/*
 * Names the two orientations an ID can be held in: landscape and portrait.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public enum IdOrientation {
    LANDSCAPE,
    PORTRAIT
}

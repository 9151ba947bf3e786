/*
 * Lists the capture phases: ID front, passport, ID back and a generic document.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

public enum ValidationPhase {
    SCAN_ID_FRONT,
    SCAN_PASSPORT,
    SCAN_ID_BACK,
    SCAN_DOCUMENT
}

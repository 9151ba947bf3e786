package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.modules.SelfieScan;

// Ordinal lookup tables for switches over SelfieScan enums.
class SelfiePresenter$1 {
    private static int counter;
    /**
     * There are three independent tables, one per SelfieScan enum. Each is sized from that enum's
     * values() and holds labels starting at 1, with 0 for constants that have no case.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode;
    private static int checkpoint;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode;

    static {
        checkpoint = 1;
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode = new int[SelfieScan.LivenessDetectionMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$LivenessDetectionMode[SelfieScan.LivenessDetectionMode.SERVER.ordinal()] = 2;
            int i = counter + 19;
            checkpoint = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
        // The tables are built in turn within one static block. A constant missing from one enum
        // only leaves its slot at 0 and does not stop the later tables from being built.
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            // LOCAL exists in both LivenessDetectionMode and FaceAuthMode, but each entry indexes
            // its own array by its own enum's ordinal. The two label-1 entries are unrelated.
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.SERVER.ordinal()] = 3;
            int i = counter + 103;
            checkpoint = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode = new int[SelfieScan.Mode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.MASK_CHECK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$Mode[SelfieScan.Mode.ENROLL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

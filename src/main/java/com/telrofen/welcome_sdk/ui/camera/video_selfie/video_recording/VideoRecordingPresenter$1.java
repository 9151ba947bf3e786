package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

/**
 * Maps each ScanResult constant's ordinal to a fixed case number, SUCCESS to 1, FAILURE to 2 and
 * TIMEOUT to 3, so a switch on ScanResult can look up its case by ordinal. Each assignment catches
 * NoSuchFieldError, so a missing constant leaves 0 in its slot instead of failing class loading.
 */
class VideoRecordingPresenter$1 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult = new int[ScanResult.values().length];

    static {
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

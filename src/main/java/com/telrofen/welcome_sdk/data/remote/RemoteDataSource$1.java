/*
 * Holds a table indexed by SelfieScan.FaceAuthMode ordinal that maps LOCAL to 1 and HYBRID to 2;
 * any other mode keeps 0.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class RemoteDataSource$1 {
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode;

    static {
        $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
        try {
            // A NoSuchFieldError is ignored, which leaves that entry at 0 instead of failing class
            // loading.
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}

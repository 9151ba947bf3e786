/*
 * Lists four SDK operating modes; @Keep keeps the constant names through shrinking.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public enum SdkMode {
    STANDARD, CAPTURE_ONLY, SUBMIT_ONLY, DELAYED
}

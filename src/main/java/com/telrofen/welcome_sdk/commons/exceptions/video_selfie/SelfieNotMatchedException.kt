/*
 * VideoSelfieException subtype with a fixed message, so handlers of the base type catch it.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

@Keep
class SelfieNotMatchedException : VideoSelfieException("The selfie did not match")

/*
 * Holds the drawable and string resource IDs for one intro check row.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class VideoSelfieIntroCheck(
    @DrawableRes val icon: Int,
    @StringRes val text: Int,
)

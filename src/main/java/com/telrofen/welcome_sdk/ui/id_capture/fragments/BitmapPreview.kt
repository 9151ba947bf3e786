/*
 * Puts a cropped bitmap into the capture fragment's preview image view.
 */
package com.telrofen.welcome_sdk.ui.id_capture.fragments

import android.graphics.Bitmap

import com.telrofen.welcome_sdk.databinding.OnboardSdkIdCaptureFragmentBinding

internal class BitmapPreview(private val fragment: IdCaptureFragment) : Function1<Bitmap, Unit> {
    override fun invoke(croppedImage: Bitmap) {
        // Shows a new immutable ARGB_8888 copy rather than the caller's bitmap.
        fragment.binding.imagePreview.setImageBitmap(croppedImage.copy(Bitmap.Config.ARGB_8888, false))
    }

}

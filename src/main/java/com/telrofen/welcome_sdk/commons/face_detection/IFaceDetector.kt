/*
 * Contract for detecting faces in a bitmap and reporting whether detection works.
 */
package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

interface IFaceDetector {
    fun detect(bitmap: Bitmap): ArrayList<Face>

    fun isOperational(): Boolean
}

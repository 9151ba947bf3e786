/*
 * Face detector that delegates to the recognition manager's selfie face detector kit. It turns a
 * missing kit, and either of the kit's two caught exceptions, into an empty list.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import timber.log.Timber

@Keep
class IncodeSelfieFaceDetector(manager: RecogManager) : IFaceDetector {

    /**
     * Read once at construction. If the manager has no kit, isOperational stays false and detect
     * returns an empty list on every call.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit? = manager.selfieFaceDetectorKit

    override fun detect(bitmap: Bitmap): ArrayList<Face> {
        val kit = selfieFaceDetectorKit ?: return ArrayList()
        return try {
            kit.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD)
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
            ArrayList()
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
            ArrayList()
        }
    }

    override fun isOperational(): Boolean = selfieFaceDetectorKit != null

    companion object {
        /**
         * Passed as the second argument of every kit.detect call.
         */
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95F
    }
}

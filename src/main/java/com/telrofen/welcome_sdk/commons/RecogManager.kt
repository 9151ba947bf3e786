package com.telrofen.welcome_sdk.commons

import com.telrofen.recogkitandroid.FaceAttributesDetectorKitAndroid
import com.telrofen.recogkitandroid.FacePadKitAndroid
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit

// Holds the on-device recognition kits that loaded; a kit whose model failed to load stays null.
class RecogManager {
    var recogKitAndroid: RecogKitAndroid? = null
    var facePadKitAndroid: FacePadKitAndroid? = null
    var idFaceDetectorKit: IdFaceDetectorKit? = null
    var selfieFaceDetectorKit: SelfieFaceDetectorKit? = null
    var faceAttributesDetectorKit: FaceAttributesDetectorKitAndroid? = null
}

/*
 * Selfie outcome. Confidences default to -1.0, status defaults to 0, and the match, spoof and mask
 * flags default to null, which is distinct from false. Full-frame and cropped images each come
 * with a path, an HMAC and a Base64 copy, all nullable. faceLoginResult nests a login result, and
 * @JvmField makes each value a public final field for Java.
 */
package com.telrofen.welcome_sdk.results

class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val faceMatchConfidence: Double = -1.0,
    @JvmField val isFaceMatched: Boolean? = null,
    @JvmField val spoofConfidence: Double = -1.0,
    @JvmField val isSpoofAttempt: Boolean? = null,
    @JvmField val maskConfidence: Double = -1.0,
    @JvmField val hasFaceMask: Boolean? = null,
    @JvmField val fullFrameSelfieImgPath: String? = null,
    @JvmField val croppedSelfieImgPath: String? = null,
    @JvmField val status: Int = 0,
    @JvmField val fullFrameSelfieHmac: String? = null,
    @JvmField val fullFrameSelfieBase64: String? = null,
    @JvmField val croppedSelfieHmac: String? = null,
    @JvmField val croppedSelfieBase64: String? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode, error)

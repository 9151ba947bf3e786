/*
 * Holds optional file paths for the captured video, audio, selfie and both ID sides; each is null
 * unless passed.
 */
package com.telrofen.welcome_sdk.results

class VideoSelfieResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val videoFilePath: String? = null,
    val audioFilePath: String? = null,
    val selfieFilePath: String? = null,
    val frontIdFilePath: String? = null,
    val backIdFilePath: String? = null
) : BaseResult(resultCode, error)

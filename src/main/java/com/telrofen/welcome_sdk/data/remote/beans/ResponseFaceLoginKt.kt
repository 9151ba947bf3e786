/*
 * Converts a ResponseFaceLogin into a FaceLoginResult by copying its six fields by name,
 * unchanged; JvmName fixes the Java class that holds this extension.
 */
@file:JvmName("ResponseFaceLoginKt")

package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

internal fun ResponseFaceLogin.toFaceLoginResult(): FaceLoginResult {
    return FaceLoginResult(
        faceMatch = faceMatch,
        customerId = customerId,
        interviewId = interviewId,
        interviewToken = interviewToken,
        token = token,
        transactionId = transactionId
    )
}

/*
 * Always reports ResultCode.SUCCESS with no error; faceMatch holds the outcome, and each
 * identifier defaults to null.
 */
package com.telrofen.welcome_sdk.results

class FaceLoginResult @JvmOverloads constructor(
    val faceMatch: Boolean,
    val customerId: String? = null,
    val interviewId: String? = null,
    val interviewToken: String? = null,
    val token: String? = null,
    val transactionId: String? = null
) : BaseResult(ResultCode.SUCCESS)

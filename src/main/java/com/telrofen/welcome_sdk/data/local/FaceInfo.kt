/*
 * A customer's stored face template; an id of 0 means no id has been assigned yet.
 */
package com.telrofen.welcome_sdk.data.local

data class FaceInfo(
    val id: Long = 0L,
    val templateData: String?,
    val templateType: String?,
    val customerId: String?
)

/*
 * Thirteen non-null string fields of an EKYC form; @Keep stops code shrinkers from removing or
 * renaming the class or its members.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import androidx.annotation.Keep

@Keep
data class EKYCForm(
    val firstName: String,
    val surName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
)

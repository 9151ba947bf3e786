/*
 * Face match outcome. Scores default to -1.0 and flags to false, so a result built from a code
 * alone reports -1.0 for every score. idCategories defaults to an empty list, and both process
 * results are untyped.
 */
package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory

class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    val faceMatchConfidence: Double = -1.0,
    val recognitionConfidence: Double = -1.0,
    val secondFaceMatchConfidence: Double = -1.0,
    val livenessScore: Double = -1.0,
    val faceMatched: Boolean = false,
    val idCategories: List<IdCategory> = emptyList(),
    val livenessStatus: Boolean = false,
    val nameMatch: String? = null,
    val existingUser: Boolean = false,
    val processFaceFirstResult: Any? = null,
    val processFaceResult: Any? = null
) : BaseResult(resultCode, error)

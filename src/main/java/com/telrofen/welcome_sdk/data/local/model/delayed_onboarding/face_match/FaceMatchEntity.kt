/*
 * Holds one face-match row with three mutable flags; markCompleted sets its flag in place, while
 * markResultsSaved returns a copy with isResultsSaved true, leaving the given entity unchanged.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

data class FaceMatchEntity(
    val id: Long = 0L,
    val faceId: String? = null,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var isResultsSaved: Boolean = false
) {
    fun markCompleted() {
        isCompleted = true
    }

    companion object {
        @JvmStatic
        fun markResultsSaved(entity: FaceMatchEntity): FaceMatchEntity = entity.copy(isResultsSaved = true)
    }
}

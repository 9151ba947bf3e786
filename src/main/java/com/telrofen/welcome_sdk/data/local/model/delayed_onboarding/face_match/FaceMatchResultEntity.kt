/*
 * Holds one stored face match result, with a default for every constructor value so it can be
 * built with no arguments; the companion dispatch method ignores its arguments.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

class FaceMatchResultEntity(
    @Suppress("UNUSED_PARAMETER") reserved: Long = 0,
    val id: Long = 0,
    val score: Double = 0.0,
    val success: Boolean = false,
    val pending: Boolean = false,
    val status: String = "",
    val verified: Boolean = false,
    val message: String = "",
    val details: String = ""
) {
    // The value passed for reserved is not kept; this field always holds 0.
    val reserved: Long = 0

    companion object {
        /**
         * Always throws IllegalStateException, whatever arguments are passed, so it never returns
         * a value.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            throw IllegalStateException("FaceMatchResultEntity.dispatch: the call target is hidden")
    }
}

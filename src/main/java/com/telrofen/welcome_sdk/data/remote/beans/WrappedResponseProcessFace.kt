/*
 * Pairs an optional face-processing response with an optional error, both null by default.
 */
package com.telrofen.welcome_sdk.data.remote.beans

class WrappedResponseProcessFace(face: ResponseProcessFace? = null, val error: Throwable? = null) {
    val response: ResponseProcessFace? = face
}

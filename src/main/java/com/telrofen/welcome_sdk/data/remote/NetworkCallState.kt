/*
 * Models a network call as loading, as a success holding data, or as an error holding the
 * exception.
 */
package com.telrofen.welcome_sdk.data.remote

sealed class NetworkCallState<out T> {
    object Loading : NetworkCallState<Nothing>()

    data class Success<out T>(val data: T) : NetworkCallState<T>()

    data class Error(val error: Exception) : NetworkCallState<Nothing>()
}

/*
 * Calls the signDocument endpoint, maps its response and emits one Success or Error state to the
 * given collector.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import okhttp3.RequestBody
import timber.log.Timber

suspend fun signDocumentNetworkCall(mapper: ResponseMapper<ResponseSignDocument>, id: String, body: RequestBody, collector: kotlinx.coroutines.flow.FlowCollector<NetworkCallState<ResponseSignDocument>>) {
    // Any Exception from the request or the mapper becomes an Error state.
    val result: NetworkCallState<ResponseSignDocument> = try {
        val response = CoroutinesRemoteDataSource.networkService.signDocument(id, body)
        val mapped = mapper.map(response)
        Timber.d("", mapped)
        NetworkCallState.Success(mapped)
    } catch (e: Exception) {
        Timber.e(e)
        NetworkCallState.Error(e)
    }
    // Emitting outside the try means an exception thrown by the collector is not turned into an
    // Error state.
    collector.emit(result)
}

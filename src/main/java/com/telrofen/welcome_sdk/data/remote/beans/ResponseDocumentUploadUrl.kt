/*
 * Maps the body to its url through the companion ResponseMapper. A missing url gives an empty
 * string, which keeps the non-null Kotlin type.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseDocumentUploadUrl(val url: String) {

    companion object : ResponseMapper<ResponseDocumentUploadUrl> {
        override fun map(responseBody: ResponseBody): ResponseDocumentUploadUrl =
            ResponseDocumentUploadUrl(JSONObject(responseBody.string()).optString("url"))
    }
}

/*
 * Maps a response body to a list of Document items, each with a name and a url, through the
 * companion ResponseMapper.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseDocuments(val documents: List<Document>) {

    companion object : ResponseMapper<ResponseDocuments> {
        /**
         * A missing documents array gives an empty list, and a missing name or url becomes an
         * empty string. An array item that is not an object makes getJSONObject throw.
         */
        override fun map(responseBody: ResponseBody): ResponseDocuments {
            val array = JSONObject(responseBody.string()).optJSONArray("documents")
            val documents = ArrayList<Document>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    val item = array.getJSONObject(index)
                    documents.add(Document(item.optString("name"), item.optString("url")))
                }
            }
            return ResponseDocuments(documents)
        }
    }
}

/*
 * Parses the data array of the body into EKYCResultCheck items, in array order, through
 * EKYCResultCheck.fromJson. A missing array yields an empty list, and an item that is not an
 * object makes getJSONObject throw JSONException.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseEKYC(val checks: List<EKYCResultCheck>) {

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYC {
            val array = JSONObject(body.string()).optJSONArray("data")
            val checks = ArrayList<EKYCResultCheck>()
            if (array != null) {
                for (index in 0 until array.length()) {
                    checks.add(EKYCResultCheck.fromJson(array.getJSONObject(index)))
                }
            }
            return ResponseEKYC(checks)
        }
    }
}

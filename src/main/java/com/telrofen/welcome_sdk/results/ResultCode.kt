/*
 * Outcome codes carried by every BaseResult, whose default is SUCCESS.
 */
package com.telrofen.welcome_sdk.results

enum class ResultCode {
    SUCCESS,
    OK,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}

package com.telrofen.welcome_sdk.results

/**
 * Result of one module, published on its bus of IncodeWelcome.
 */
open class BaseResult @JvmOverloads constructor(
    @JvmField var resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField var error: Throwable? = null
) {
    val code: ResultCode
        get() = resultCode

    override fun toString(): String = "${javaClass.simpleName}(resultCode=$resultCode, error=$error)"
}

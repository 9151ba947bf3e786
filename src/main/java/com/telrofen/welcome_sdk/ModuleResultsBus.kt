package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult

import events.EkycBus

object ModuleResultsBus {

    private val bus: EkycBus<BaseResult> = EkycBus.create<BaseResult>()

    @JvmStatic
    fun publish(result: BaseResult) = bus.onNext(result)
}

/*
 * Relays module results to subscribers through one process-wide PublishSubject, delivering only
 * results published after subscribing.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object ModuleResultsBus {

    private val bus: PublishSubject<BaseResult> = PublishSubject.create<BaseResult>()

    @JvmStatic
    fun publish(result: BaseResult) = bus.onNext(result)

    @JvmStatic
    fun results(): Observable<BaseResult> = bus.hide()
}

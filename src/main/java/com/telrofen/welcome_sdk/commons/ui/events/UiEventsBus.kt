/*
 * Posts UI events into one shared subject and exposes them to subscribers only through a lifecycle
 * gate, so posting and consuming are decoupled.
 */
package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UiEventsBus(private val lifecycleObserver: RxLifecycleObserver) {

    /**
     * A PublishSubject keeps no history, so events posted before anyone subscribes are lost.
     */
    private val subject = PublishSubject.create<UiEvent>()

    // Events pass through a gate that is open only while the lifecycle is resumed
    private fun safeUiEvents(): Observable<out UiEvent> {
        return subject
            .hide()
            .compose(
                ObservableTransformers.valve(
                    lifecycleObserver.getObservable().map{ it == Lifecycle.Event.ON_RESUME }
                )
            )
    }

    fun fragmentResults(): Observable<FragmentResult> {
        // Events of any other UiEvent type are filtered out of this stream.
        return safeUiEvents().ofType(FragmentResult::class.java)
    }

    fun post(event: UiEvent) {
        this.subject.onNext(event)
    }
}

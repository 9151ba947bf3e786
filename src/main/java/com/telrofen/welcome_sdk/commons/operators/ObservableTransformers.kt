package com.telrofen.welcome_sdk.commons.operators

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

object ObservableTransformers {

    private class Gate(val open: Boolean)

    // Lets items through while the last value of [gate] is true; items arriving while it is
    // false are held and released in order when it opens again.
    @JvmStatic
    fun <T : Any> valve(gate: Observable<Boolean>): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        Observable.defer {
            val pending = ArrayDeque<T>()
            var open = false
            Observable.merge(gate.map<Any> { Gate(it) }, upstream.map<Any> { it })
                .concatMap { signal ->
                    if (signal is Gate) {
                        open = signal.open
                        if (!open) return@concatMap Observable.empty<T>()
                        val released = pending.toList()
                        pending.clear()
                        Observable.fromIterable(released)
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val item = signal as T
                        if (open) Observable.just(item) else Observable.empty<T>().also { pending.addLast(item) }
                    }
                }
        }
    }
}

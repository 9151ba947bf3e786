package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

class RxLifecycleObserver(private val lifecycle: Lifecycle) :
        DefaultLifecycleObserver {

    private var subscribed = false
    private var relay: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()
    private var subscriberCount = AtomicInteger(0)

    /**
     * Starts tracking of the lifecycle events of the [Lifecycle] which was passed in the constructor
     * and exposes [Observable] with events.
     *
     * Tracking starts as soon as observable is returned.
     * Tracking stops as soon as all subscribers are disposed.
     *
     * @return [Observable] that emits events from the [Lifecycle].
     */
    fun getObservable(): Observable<Lifecycle.Event> {
        // The flag keeps the observer from being registered again while tracking is already
        // running, however often this is called.
        if (!subscribed) {
            // Lifecycle calls back at once with the events up to its current state, so those reach
            // the relay before the returned observable has any subscriber.
            lifecycle.addObserver(this)
            subscribed = true
        }
        return relay.hide().doOnSubscribe { onSubscribed(it) }.doOnDispose { onDisposed() }
    }

    private fun onSubscribed(disposable: Disposable) {
        // The count is per subscription, not per call: two subscribers need two disposals (2 → 1 →
        // 0) before tracking stops.
        subscriberCount.incrementAndGet()
    }

    private fun onDisposed() {
        // here is a check for number of subscribers to unsubscribe from lifecycle only in case of
        // all disposed, not single one.
        if (subscriberCount.decrementAndGet() == 0) {
            unsubscribe()
        }
    }

    /**
     * Stops tracking of lifecycle events and recreates the underlying subject.
     */
    fun unsubscribe() {
        lifecycle.removeObserver(this)
        subscribed = false
        relay.onComplete()
        // Observables returned earlier stay on the old relay; only later calls get the new one.
        relay = BehaviorSubject.create()
        // Resets the count so the next tracking session starts from zero.
        subscriberCount.set(0)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        relay.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        relay.onNext(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        relay.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        relay.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        relay.onNext(Lifecycle.Event.ON_START)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        relay.onNext(Lifecycle.Event.ON_STOP)
    }
}

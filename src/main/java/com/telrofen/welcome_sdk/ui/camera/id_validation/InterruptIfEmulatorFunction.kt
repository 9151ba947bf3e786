package com.telrofen.welcome_sdk.ui.camera.id_validation

import timber.log.Timber

/** Logs a throwable through the Timber forest it is bound to. */
internal class InterruptIfEmulatorFunction(private val receiver: Any) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        (receiver as Timber.Forest).e(throwable)
    }
}

/*
 * Adds a disposable so that disposing the composite also disposes it.
 */
package com.telrofen.welcome_sdk.commons.extensions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun CompositeDisposable.cache(item: Disposable) {
    this.add(item)
}

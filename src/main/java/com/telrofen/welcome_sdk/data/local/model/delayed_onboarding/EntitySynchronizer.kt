package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

interface EntitySynchronizer<SyncResult> {

    // Completes at once when already synced; otherwise fetches the result and saves it.
    fun sync(): Completable {
        if (isSynced()) {
            return Completable.complete()
        }
        return syncFunction().flatMapCompletable { result -> saveFunction(result) }
    }

    fun saveFunction(result: SyncResult): Completable

    fun syncFunction(): Single<out SyncResult>

    fun isSynced(): Boolean

}

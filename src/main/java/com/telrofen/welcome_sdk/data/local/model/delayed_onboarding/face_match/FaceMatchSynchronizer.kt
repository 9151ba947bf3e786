/*
 * Synchronizes a stored face match entity with the server. syncFunction asks the repository to
 * process the face chosen by entity.faceId and wraps the result. saveFunction passes that wrapped
 * response to the module repository under entity.id. Both calls are deferred, so no work starts
 * until subscription.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Completable
import io.reactivex.Single

class FaceMatchSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: FaceMatchModuleRepository,
    private val entity: FaceMatchEntity
) : EntitySynchronizer<Any> {
    /**
     * Read once when the synchronizer is built, so isSynced reports this snapshot and ignores
     * later changes to the entity.
     */
    private val synced = entity.isSynced

    override fun isSynced() = synced

    override fun syncFunction(): Single<out WrappedResponseProcessFace> {
        // Each subscription makes a fresh processFace request, so a retry or resubscription sends
        // the request again.
        return Single.defer {
            repository
                .processFace(FaceMatch.MatchType.fromValue(entity.faceId), false)
                .map { WrappedResponseProcessFace(face = it) }
                .onErrorResumeNext { throwable ->
                    // Bad requests become a wrapped error result; other errors are passed on
                    if (throwable.isBadRequestError()) {
                        // The Single succeeds, carrying the error in place of a face result.
                        Single.just(WrappedResponseProcessFace(error = throwable))
                    } else {
                        Single.error(throwable)
                    }
                }
        }
    }

    /**
     * A result of any other type throws ClassCastException.
     */
    override fun saveFunction(result: Any) = saveResponse(result as WrappedResponseProcessFace)

    private fun saveResponse(face: WrappedResponseProcessFace): Completable {
        // Defers saveFaceMatchResults so the save runs only when the Completable is subscribed.
        return Completable.defer { moduleRepository.saveFaceMatchResults(face, entity.id) }
    }
}

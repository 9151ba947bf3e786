package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<Any?> {

    // Captured once, when the synchronizer is created.
    private val synced: Boolean = entity.isFlagB

    override fun isSynced(): Boolean = synced

    override fun syncFunction(): Single<out IdProcessResult> {
        // Deferred so each subscription, including a retry, makes a fresh processId request.
        return Single.defer {
            repository.processId(false)
                .map { it.first }
                .firstOrError()
                .onErrorResumeNext { error ->
                    // Bad requests and known errors end in an ERROR result instead of failing the sync.
                    if (error.isBadRequestError() ||
                        ErrorUtils.hasKnownCause(ErrorUtils.errorCode(error))
                    ) {
                        // Result carries no data.
                        Single.just(IdProcessResult(ResultCode.ERROR, null))
                    } else Single.error(error)
                }
        }
    }

    override fun saveFunction(result: Any?): Completable {
        // Null or any other type throws here, when the method is called, not as an error of the
        // returned Completable.
        return saveResult(result as IdProcessResult)
    }

    private fun saveResult(data: IdProcessResult): Completable {
        // Deferred so nothing is saved until subscription; the result is stored under the entity's
        // id, entity.sequenceNumber.
        return Completable.defer {
            moduleRepository.saveProcessId(data, entity.sequenceNumber)
        }
    }
}

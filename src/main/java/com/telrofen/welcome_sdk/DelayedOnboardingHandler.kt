/*
 * Stores an onboarding session and each capture module's progress locally, through one shared
 * instance. createDelayedOnboardingEntry must run first. It saves the configs, keeps the returned
 * row id in applicationId, and then stores one numbered entry per supported module. The later
 * complete and set methods update those entries under that id, doing the repository work on the IO
 * scheduler and logging the outcome. markDelayedOnboardingCompleted closes the session, resets the
 * numbering and, once its write ends, disposes every tracked subscription.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.File
import kotlin.collections.listOf

class DelayedOnboardingHandler {
    /**
     * Holds the fire-and-forget subscriptions started here. It is cleared only by
     * markDelayedOnboardingCompleted, which also cancels any of them still running.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each repository is read once from the SDK singleton's component, when this handler is first
     * created.
     */
    private val documentScanModuleRepository: DocumentScanModuleRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.documentScanModuleRepository
    private val delayedOnboardingRepository: DelayedOnboardingRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    private val idScanModuleRepository: IdScanModuleRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.idScanModuleRepository
    private val processIdModuleRepository: ProcessIdModuleRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.processIdModuleRepository
    private val selfieScanModuleRepository: SelfieScanModuleRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.selfieScanModuleRepository
    private val faceMatchModuleRepository: FaceMatchModuleRepository =
        IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.faceMatchModuleRepository

    val modules: List<Modules> =
        listOf(Modules.ID, Modules.PROCESS_ID, Modules.DOCUMENT_CAPTURE, Modules.SELFIE, Modules.FACE_MATCH)

    /**
     * Row id of the current stored session. It stays 0 until createEntry emits, so updates issued
     * before then use 0.
     */
    private var applicationId: Long = 0

    // Position handed to each module entry as it is stored; reset once onboarding is marked completed
    @Volatile
    private var sessionCounter: Int = 0

    /**
     * sessionCounter is read and incremented when this Completable is built, not when it is
     * subscribed.
     */
    private fun getIdScanCompletable(idScan: IdScan): Completable =
        idScanModuleRepository.addIdScanModule(applicationId, idScan.scanStep, sessionCounter++)

    /**
     * Each known module kind takes the next counter value, in the order allModules yields them.
     * Example: IdScan, an unmatched module, then FaceMatch store positions 0 and 1, because the
     * else branch completes without touching the counter.
     */
    private fun getModuleCompletable(module: BaseModule): Completable {
        return when (module) {
            is IdScan -> getIdScanCompletable(module)
            is ProcessId -> processIdModuleRepository.addProcessIdModule(applicationId, sessionCounter++)
            is DocumentScan -> documentScanModuleRepository.addDocumentScanModule(applicationId, sessionCounter++)
            is SelfieScan -> selfieScanModuleRepository.addSelfieScanModule(applicationId, sessionCounter++)
            is FaceMatch -> faceMatchModuleRepository.addFaceMatchModule(applicationId, sessionCounter++)
            else -> Completable.complete()
        }
    }

    /**
     * Modules are emitted and mapped on the IO thread. A single result is logged once every insert
     * completes or the first one fails.
     */
    private fun setModules(flowConfig: FlowConfig) {
        disposables.add(
            Observable.fromIterable(flowConfig.allModules)
                .flatMapCompletable { getModuleCompletable(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }

    fun createDelayedOnboardingEntry(sessionConfig: SessionConfig, flowConfig: FlowConfig) {
        disposables.add(delayedOnboardingRepository.createEntry(flowConfig, sessionConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id ->
                Timber.d("")
                // This must be set before setModules, because every insert reads it.
                applicationId = id
                setModules(flowConfig)
            }, { Timber.e(it) }))
    }

    fun completeOrUpdateIdScan(
        imagePath: String?,
        fullImagePath: String,
        isCompleted: Boolean,
        validationPhase: ValidationPhase
    ) {
        disposables.add(
            idScanModuleRepository.completeOrUpdateIdScan(
                applicationId, imagePath, fullImagePath, isCompleted, validationPhase
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }

    /**
     * Returns an unsubscribed Completable, so the caller picks the scheduler. The bitmap is
     * written at quality 100 only on subscription, and then the saved file's absolute path is
     * stored with the result map.
     */
    fun completeSelfieScan(image: Bitmap, result: Map<String, Float>?): Completable {
        return Single.fromCallable {
            BitmapUtils.saveBitmapToFile(image, delayedOnboardingRepository.getFile(""), 100)
        }.flatMapCompletable { file ->
            selfieScanModuleRepository.completeSelfieScan(applicationId, file.absolutePath, result)
        }
    }
    fun completeFaceMatch() {
        disposables.add(
            faceMatchModuleRepository.completeFaceMatch(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }
    /**
     * There is no observeOn here, so the log callbacks run on the IO thread.
     */
    fun completeDocumentScan(file: File, documentType: DocumentType, countryCode: String) {
        disposables.add(
            documentScanModuleRepository.completeDocumentScan(applicationId, file, documentType, countryCode)
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }

    fun completeProcessId() {
        disposables.add(
            processIdModuleRepository.completeProcessId(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }

    fun markDelayedOnboardingCompleted() {
        // doFinally clears the whole CompositeDisposable, so any other tracked write still running
        // when this one ends is disposed too.
        disposables.add(
            delayedOnboardingRepository.markCompleted(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disposables.clear() }
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
        // This runs right after subscribing, not after markCompleted finishes, so the next session
        // numbers its modules from 0.
        resetSessionCounter()
    }

    fun resetSessionCounter() {
        sessionCounter = 0
    }

    fun setIdType(idType: IdScan.IdType) {
        disposables.add(
            idScanModuleRepository.setIdType(applicationId, idType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("") }, { Timber.e(it) })
        )
    }

    /**
     * Not added to disposables, so the clear in markDelayedOnboardingCompleted does not cancel it.
     */
    fun setSessionConfig(validationId: String, response: SessionConfigEntity) {
        delayedOnboardingRepository.saveSessionConfig(validationId, response)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Both clear methods return unsubscribed Completables, so nothing happens until the caller
     * subscribes.
     */
    fun clearCompletedEntries(): Completable = delayedOnboardingRepository.clearCompletedEntries()

    fun clearEntries(): Completable = delayedOnboardingRepository.clearEntries()

    companion object {

        // lazy defaults to synchronized mode, so concurrent first calls still create only one
        // handler.
        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler = instance.value

        private val instance = lazy { DelayedOnboardingHandler() }
    }
}

/*
 * Uploads a signature file on the IO scheduler and reports the outcome on the main thread through
 * the view's two callbacks.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

class BaseSignatureFormPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: BaseSignatureFormContract.View
) : BaseModulePresenter(view), BaseSignatureFormContract.Presenter {

    /**
     * Holds every upload subscription so onDestroy can cancel them and no callback reaches a
     * destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun uploadSignature(signature: File) {
        // A response whose isSuccess is false is wrapped in an IllegalStateException carrying its
        // text, so the view handles it like a thrown error.
        disposables.add(
            repository.sendSignature(signature, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) view.onSignatureUploaded()
                    else view.onSignatureUploadFailed(IllegalStateException(response.toString()))
                }) { e ->
                    Timber.e(e)
                    view.onSignatureUploadFailed(e)
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}

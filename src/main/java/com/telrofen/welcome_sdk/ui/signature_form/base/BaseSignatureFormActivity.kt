package com.telrofen.welcome_sdk.ui.signature_form.base

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Base of the screens where the user signs; a subclass draws the signature and hands the file to
 * the presenter.
 */
abstract class BaseSignatureFormActivity : BaseActivity(), BaseSignatureFormContract.View {

    @Inject
    lateinit var dispatchDisplayHint: BaseSignatureFormPresenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        DaggerSignatureFormComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .baseSignatureFormPresenterModule(BaseSignatureFormPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        if (::dispatchDisplayHint.isInitialized) dispatchDisplayHint.onDestroy()
        super.onDestroy()
    }
}

/*
 * Shows buttons for an ID card, a passport and closing. A choice is saved through the presenter,
 * the pending scan is rebuilt with the chosen type, and the matching tutorial starts before this
 * screen finishes. Closing publishes a cancelled result instead.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

/**
 * Lets the user pick an ID card or a passport, then shows that document's tutorial.
 */
class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter

    override val screenName: ScreenName = ScreenName.ID_TYPE_CHOOSER

    override val module: Modules = Modules.ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_id_type_chooser)
        // Injection comes after setContentView and before the click listeners are set, since those
        // listeners call mPresenter.
        DaggerIDTypeChooserComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build()
            .inject(this)

        findViewById<View>(R.id.idTypeIdButton)!!.setOnClickListener { onIdTypeChosen(IdScan.IdType.ID) }
        findViewById<View>(R.id.idTypePassportButton)!!.setOnClickListener { onIdTypeChosen(IdScan.IdType.PASSPORT) }
        findViewById<View>(R.id.idTypeCloseButton)!!.setOnClickListener {
            mPresenter.submitCancelledResult()
            finish()
        }
    }

    private fun onIdTypeChosen(idType: IdScan.IdType) {
        mPresenter.submitIdType(idType)
        // pendingIdScan is set by tutorialIntent when start launched this screen; the !! fails if
        // the screen was opened some other way.
        val pending = TutorialFrontActivity.pendingIdScan!!
        // Copies the listed settings of the pending scan and replaces only the type.
        // startIdTutorial then routes by scan step and type; for example, a step other than BACK
        // with PASSPORT goes to the passport tutorial. Its tutorialIntent also overwrites
        // pendingIdScan with this rebuilt scan.
        startIdTutorial(this, IdScan.Builder().setShowIdTutorials(pending.isShowIdTutorials).setIdType(idType)
            .setScanStep(pending.scanStep).setStreamFramesEnabled(pending.isStreamFramesEnabled)
            .setAutoCaptureTimeout(pending.autoCaptureTimeout).setCaptureAttempts(pending.captureAttempts)
            .setIdCategory(pending.idCategory).setAutocaptureUXMode(pending.autocaptureUXMode).build())
        finish()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            context.startActivity(tutorialIntent(context, IDTypeChooserActivity::class.java, idScan))
        }
    }
}

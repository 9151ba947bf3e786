/*
 * Shows the passport tutorial. After injection it lays out the passport pages. Continue on the
 * last page starts the ID validation, and close publishes a cancelled result.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter
import javax.inject.Inject

class TutorialPassportActivity : BaseActivity(), TutorialContract.View {

    /**
     * Receives a TutorialFrontPresenter, the same presenter class as the ID front screen, so both
     * cancel the same way.
     */
    @Inject
    lateinit var mPresenter: TutorialFrontPresenter

    override val screenName: ScreenName = ScreenName.FRONT_ID_HELP

    override val module: Modules = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Injected first, so mPresenter is set before any close tap can reach it.
        DaggerTutorialComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .tutorialPresenterModule(TutorialPresenterModule(this))
            .build()
            .inject(this)
        showTutorial(TutorialPassportAdapter(supportFragmentManager)) { mPresenter.submitCancelledResult() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            context.startActivity(tutorialIntent(context, TutorialPassportActivity::class.java, idScan))
        }
    }
}

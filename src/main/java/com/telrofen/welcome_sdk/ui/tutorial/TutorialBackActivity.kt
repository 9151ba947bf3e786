/*
 * Shows the back-of-ID tutorial. After injection it lays out the pager with the front tutorial's
 * pages. Continue on the last page starts the ID validation, and close publishes a cancelled
 * result through the back presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.Context
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter
import javax.inject.Inject

class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var mPresenter: TutorialBackPresenter

    override val screenName: ScreenName = ScreenName.BACK_ID_HELP

    override val module: Modules = Modules.TUTORIAL_BACK_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Injection runs before showTutorial, so mPresenter is set before its close handler can be
        // tapped.
        DaggerTutorialComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .tutorialPresenterModule(TutorialPresenterModule(this))
            .build()
            .inject(this)
        // Uses TutorialFrontAdapter, so its pages are the same as the front tutorial's; only the
        // presenter and screen name differ.
        showTutorial(TutorialFrontAdapter(supportFragmentManager)) { mPresenter.submitCancelledResult() }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            context.startActivity(tutorialIntent(context, TutorialBackActivity::class.java, idScan))
        }
    }
}

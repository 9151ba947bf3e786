/*
 * Shows the front-of-ID tutorial and holds the routing shared by the ID tutorials. Every tutorial
 * start goes through tutorialIntent, which stores the scan in pendingIdScan because the Intent
 * carries no extras. showTutorial later reads it back to start the ID validation, and the type
 * chooser reads it to rebuild the scan.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import javax.inject.Inject

class TutorialFrontActivity : BaseActivity(), TutorialContract.View {

    @Inject
    lateinit var mPresenter: TutorialFrontPresenter

    override val screenName: ScreenName = ScreenName.FRONT_ID_HELP

    override val module: Modules = Modules.TUTORIAL_ID

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        DaggerTutorialComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .tutorialPresenterModule(TutorialPresenterModule(this))
            .build()
            .inject(this)
        // Close publishes a cancelled result through the front presenter; continue does not use
        // the presenter.
        showTutorial(TutorialFrontAdapter(supportFragmentManager)) { mPresenter.submitCancelledResult() }
    }

    companion object {
        /**
         * The ID scan module the tutorials hand on to; modules are not parcelable, so it is kept here.
         */
        internal var pendingIdScan: IdScan? = null

        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            context.startActivity(tutorialIntent(context, TutorialFrontActivity::class.java, idScan))
        }
    }
}

/**
 * Starts the tutorial of the scan's document: the back side, the passport, the ID front, or the
 * ID type chooser when the scan names no type.
 */
fun startIdTutorial(context: Context, idScan: IdScan) {
    // BACK is checked first, so a back step goes to the back tutorial even for a passport. A step
    // other than BACK whose type is neither PASSPORT nor ID falls through to the type chooser.
    when {
        idScan.scanStep == IdScan.ScanStep.BACK -> TutorialBackActivity.start(context, idScan)
        idScan.idType == IdScan.IdType.PASSPORT -> TutorialPassportActivity.start(context, idScan)
        idScan.idType == IdScan.IdType.ID -> TutorialFrontActivity.start(context, idScan)
        else -> IDTypeChooserActivity.start(context, idScan)
    }
}

internal fun tutorialIntent(context: Context, activity: Class<out Activity>, idScan: IdScan): Intent {
    // Each start overwrites the previous scan, so the tutorial started last decides what the next
    // continue hands on.
    TutorialFrontActivity.pendingIdScan = idScan
    return Intent(context, activity)
}

/**
 * Shows the tutorial pages; continue on the last page hands on to the ID scan, close cancels.
 */
internal fun BaseActivity.showTutorial(adapter: PagerAdapter, onCancel: () -> Unit) {
    // Sets the layout itself, so any layout a caller set beforehand is replaced.
    setContentView(R.layout.onboard_sdk_activity_tutorial)
    val pager = findViewById<ViewPager>(R.id.tutorialPager)!!
    pager.adapter = adapter
    findViewById<View>(R.id.tutorialContinueButton)!!.setOnClickListener {
        // With three pages, continue moves from page 0 to 1 and from 1 to 2; on page 2 (count
        // minus 1) it starts validation instead.
        if (pager.currentItem < adapter.count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            ValidationActivity.start(this, TutorialFrontActivity.pendingIdScan!!)
            // Finished so that going back from validation does not return to the tutorial.
            finish()
        }
    }
    findViewById<View>(R.id.tutorialCloseButton)!!.setOnClickListener {
        onCancel()
        finish()
    }
}

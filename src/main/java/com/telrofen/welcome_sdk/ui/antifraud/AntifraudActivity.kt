/*
 * Shows the shared status layout as a busy screen and hands the antifraud step to a presenter
 * built from the repository and this view. The presenter is created in safeOnCreate before
 * processAntifraud runs, after the title, hidden continue button and visible spinner are set.
 * onDestroy forwards to the presenter only once it exists.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class AntifraudActivity : BaseActivity(), AntifraudContract.View {

    private lateinit var presenter: AntifraudPresenter

    override val screenName = ScreenName.UNUSED

    override val module = Modules.ANTIFRAUD

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        presenter = AntifraudPresenter(repo, this)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_processing_h10)
        findViewById<View>(R.id.continueButton)!!.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        // Started last, so the spinner is already showing while the presenter works.
        presenter.processAntifraud()
    }

    override fun onDestroy() {
        // The guard stops an uninitialized lateinit access when the activity is destroyed before
        // safeOnCreate assigned the presenter.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AntifraudActivity::class.java))
        }
    }
}

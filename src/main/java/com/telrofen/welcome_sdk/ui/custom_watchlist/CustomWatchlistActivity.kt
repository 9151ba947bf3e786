/*
 * Screen with no input that reuses the form layout as a processing indicator. It hides continue,
 * shows the progress bar, and starts watchlist processing through the presenter right after
 * injection. When the view callback delivers the result, it goes straight back to the presenter to
 * publish. The presenter is told about destruction only if injection has set it.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {

    @Inject
    lateinit var presenter: CustomWatchlistPresenter

    override val screenName = ScreenName.CUSTOM_WATCHLIST

    override val module = Modules.INCODE_WATCHLIST

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        DaggerCustomWatchlistComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .customWatchlistPresenterModule(CustomWatchlistPresenterModule(this))
            .build()
            .inject(this)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_processing_h10)
        findViewById<View>(R.id.continueButton)!!.visibility = View.GONE
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        // Must follow inject, since the presenter field is set only there.
        presenter.processCustomWatchlist()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        presenter.publishResult(result)
    }

    override fun onDestroy() {
        // presenter is lateinit and set only by injection; the check avoids
        // UninitializedPropertyAccessException when the activity is destroyed without it.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomWatchlistActivity::class.java))
        }
    }
}

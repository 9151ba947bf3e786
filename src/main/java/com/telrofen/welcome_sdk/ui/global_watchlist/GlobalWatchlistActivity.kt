/*
 * Shows a four-field form for first name, surname, birth year and country code, and on Continue
 * sends the input to a GlobalWatchlistPresenter as a GlobalWatchlistModel. The presenter is built
 * lazily from this activity and the inherited repo, and onDestroy releases it before the activity
 * is torn down.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.FormCheckActivity

class GlobalWatchlistActivity : FormCheckActivity(), GlobalWatchlistContract.View {

    /**
     * Lazy, so the presenter is created on first use, by a click or by onDestroy, and not during
     * construction.
     */
    private val presenter by lazy { GlobalWatchlistPresenter(this, repo) }

    override val screenName = ScreenName.UNUSED

    override val module = Modules.WATCHLIST

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // The !! throws if the layout lacks the title view, failing fast instead of leaving the
        // screen untitled.
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_global_watchlist_title)
        // The four rows are created in this order, which is the order they appear in the form.
        val firstName = formItem(R.string.onboard_sdk_global_watchlist_first_name)
        val surName = formItem(R.string.onboard_sdk_global_watchlist_surname)
        val birthYear = formItem(R.string.onboard_sdk_global_watchlist_birth_year)
        val countryCode = formItem(R.string.onboard_sdk_global_watchlist_country_code)
        findViewById<View>(R.id.continueButton)!!.setOnClickListener { button ->
            button.hideKeyboard()
            presenter.submitWatchlist(
                GlobalWatchlistModel(firstName.text, surName.text, birthYear.text.toIntOrNull(), countryCode.text.ifEmpty { null })
            )
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GlobalWatchlistActivity::class.java))
        }
    }
}

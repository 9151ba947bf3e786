/*
 * Runs government identity validation and shows the outcome. On create it injects the presenter,
 * shows a progress bar and calls validate. Each outcome callback from the presenter hides the
 * progress bar, shows a status message, records a status code and reveals Continue, which passes
 * that code to publishSuccessResult. A thrown error skips that display and publishes an ERROR
 * result with the throwable right away.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class GovernmentValidationActivity : BaseActivity(), GovernmentValidationContract.View {

    @Inject
    lateinit var presenter: GovernmentValidationPresenter

    override val screenName = ScreenName.GOVERNMENT_VALIDATION

    override val module = Modules.GOVT_VALIDATION

    private lateinit var statusText: TextView

    private lateinit var continueButton: Button

    /**
     * Stays null until an outcome arrives: 0 means verified, 1 not verified, and any other value
     * is the status code from a validation error.
     */
    private var statusCode: Int? = null

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // Injection must come before the presenter is used below; the module hands this activity
        // to the presenter as its view.
        DaggerGovernmentValidationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .governmentValidationPresenterModule(GovernmentValidationPresenterModule(this))
            .build()
            .inject(this)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_government_validation_title)
        statusText = findViewById(R.id.statusText)!!
        continueButton = findViewById(R.id.continueButton)!!
        // Continue stays hidden until showStatus runs, so statusCode is normally set before it can
        // be clicked.
        continueButton.visibility = View.GONE
        continueButton.setOnClickListener { presenter.publishSuccessResult(statusCode) }
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
        // Validation starts only after the views are bound, because its callbacks write to
        // statusText and continueButton.
        presenter.validate()
    }

    /**
     * For example, a verified identity stores 0 and shows the verified message.
     */
    override fun onIdentityVerified() = showStatus(0, R.string.onboard_sdk_government_validation_verified)

    override fun onIdentityNotVerified() = showStatus(1, R.string.onboard_sdk_government_validation_not_verified)

    /**
     * The error's own status code is stored, so Continue later publishes it unchanged.
     */
    override fun onGovernmentValidationError(statusCode: Int) = showStatus(statusCode, R.string.onboard_sdk_government_validation_error)

    override fun onError(throwable: Throwable) {
        presenter.publishResult(GovernmentValidationResult(ResultCode.ERROR, throwable))
    }

    /**
     * Order matters: the code is stored before Continue becomes visible, so a click sees the code
     * for the message on screen.
     */
    private fun showStatus(code: Int, text: Int) {
        statusCode = code
        findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.GONE
        statusText.setText(text)
        continueButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // isInitialized guards against destruction before injection assigned the presenter, which
        // would otherwise throw on access.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain intent; it needs no extras.
            context.startActivity(Intent(context, GovernmentValidationActivity::class.java))
        }
    }
}

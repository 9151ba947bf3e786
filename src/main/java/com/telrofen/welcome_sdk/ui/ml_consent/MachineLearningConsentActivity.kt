/*
 * Shows a machine learning consent screen with Accept, which is the layout's continue button, and
 * a Decline button added in code; each passes its choice to the presenter's submitConsent. On
 * create it injects the presenter and asks it for the consent content for the consent type taken
 * from the intent. showConsent displays the returned text and URL and makes web addresses
 * clickable.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class MachineLearningConsentActivity : BaseActivity(), MachineLearningConsentContract.View {

    @Inject
    lateinit var presenter: MachineLearningConsentPresenter

    override val screenName = ScreenName.ML_CONSENT

    override val module = Modules.ML_CONSENT

    private lateinit var statusText: TextView

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // Injection must come before the click handlers or getConsent can use the presenter; the
        // module hands this activity to the presenter as its view.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_ml_consent_title)
        statusText = findViewById<TextView>(R.id.statusText)!!
        val accept = findViewById<Button>(R.id.continueButton)!!
        accept.setText(R.string.onboard_sdk_accept)
        accept.setOnClickListener { presenter.submitConsent(true) }
        // Built in code with this activity as its context and appended to the end of the form
        // container.
        val decline = Button(this).apply { setText(R.string.onboard_sdk_decline) }
        decline.setOnClickListener { presenter.submitConsent(false) }
        findViewById<LinearLayout>(R.id.formContainer)!!.addView(decline)
        // as? yields null for a missing or wrongly typed extra, and the elvis operator then falls
        // back to US.
        val consentType = intent.getSerializableExtra(EXTRA_CONSENT_TYPE) as? MachineLearningConsent.ConsentType
            ?: MachineLearningConsent.ConsentType.US
        // Requested last, after both buttons are wired, with the chosen type's string as the first
        // argument and the other two left empty.
        presenter.getConsent(consentType.type, "", "")
    }

    override fun showConsent(text: String?, url: String?) {
        statusText.visibility = View.VISIBLE
        // Nulls are dropped before joining: text and url give two lines, text alone gives one
        // line, and both null give an empty string.
        statusText.text = listOfNotNull(text, url).joinToString("\n")
        // Runs after the text is set, because Linkify adds link spans only to the text currently
        // in the view.
        Linkify.addLinks(statusText, Linkify.WEB_URLS)
    }

    override fun onDestroy() {
        // isInitialized guards destruction before injection assigned the presenter.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_CONSENT_TYPE = "consentType"

        @JvmStatic
        fun start(context: Context, module: MachineLearningConsent) {
            // The consent type is put as a Serializable extra under the same key that safeOnCreate
            // reads back.
            context.startActivity(
                Intent(context, MachineLearningConsentActivity::class.java)
                    .putExtra(EXTRA_CONSENT_TYPE, module.consentType)
            )
        }
    }
}

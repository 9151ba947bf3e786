/*
 * Shows a consent screen whose title and HTML body come from intent extras, falling back to string
 * resources, and passes the user's decision to an injected presenter. start builds the intent from
 * a UserConsent. safeOnCreate inflates the layout, injects the presenter, resolves title and
 * content, renders the content in a WebView template and wires the checkbox and buttons. Agreeing
 * submits consent as true. Cancel or back opens a dialog whose positive button submits false, and
 * each dialog outcome sends an exit-confirmed event.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    @Inject
    internal lateinit var presenter: UserConsentPresenter

    private lateinit var binding: OnboardSdkActivityUserConsentBinding

    /**
     * Resolved once in safeOnCreate and used both for display and for submission, so the submitted
     * title matches the one shown.
     */
    lateinit var title: String

    lateinit var content: String

    override val screenName: ScreenName = ScreenName.USER_CONSENT

    override val module: Modules = Modules.USER_CONSENT

    /**
     * Back never closes the screen directly; it goes through the same confirmation dialog as the
     * cancel button.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component gets this activity as the presenter's view through
        // UserConsentPresenterModule, and the repository component comes from the IncodeWelcome
        // singleton.
        DaggerUserConsentComponent
                .builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
                .userConsentPresenterModule(UserConsentPresenterModule(this))
                .build()
                .inject(this)

        val customTitle: String? = intent.getStringExtra(EXTRA_CUSTOM_TITLE)
        // isNullOrEmpty treats a missing extra and an empty string the same way, so a UserConsent
        // title of "" still shows the resource title.
        title = if (customTitle.isNullOrEmpty()) {
            getString(R.string.onboard_sdk_user_consent_title)
        } else {
            customTitle
        }

        val customContent: String? = intent.getStringExtra(EXTRA_CUSTOM_CONTENT)
        content = if (customContent.isNullOrEmpty()) {
            getString(R.string.onboard_sdk_user_consent_description)
        } else {
            customContent
        }

        val webView = binding.webView
        // The WebView gets the same content string that is later submitted to the presenter.
        loadHtmlContent(webView, content)

        setupConsentCheckbox()

        binding.titleText.text = title

        binding.continueButton.setOnClickListener(::onAgreeClicked)
        binding.cancelButton.setOnClickListener(::onCancelClicked)
    }

    private fun setupConsentCheckbox() {
        binding.run {
            // Continue stays enabled only while the box is checked, so agreeing requires an
            // explicit check.
            consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                continueButton.isEnabled = isChecked
            }

            consentCheckboxText.run {
                setOnClickListener {
                    // Tapping the label toggles the checkbox, which in turn fires the listener
                    // above and updates the continue button.
                    consentCheckbox.isChecked = !consentCheckbox.isChecked
                }
                text = ClickableString.generateWithHyperlinksFromMarkdown(
                    this@UserConsentActivity,
                    getString(R.string.onboard_sdk_user_consent_checkbox)
                )
                // Without LinkMovementMethod, the hyperlinks built from the markdown string would
                // not respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun showCancelDialog() {
        // The prompt event is sent when the dialog opens, before the user picks anything.
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)

        AlertDialog.Builder(this)
            .run {
                setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
                setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
                setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { _, _ ->
                    EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, EXIT_CONFIRMED_EVENT_CONFIRM)
                    // Declining still goes through the presenter, with consent set to false.
                    presenter.submitUserConsent(title, content, false)
                }
                setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { _, _ ->
                    EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, EXIT_CONFIRMED_EVENT_CANCEL)
                }
                // Dismissing by back or by touching outside counts as a cancel and sends the same
                // event as the negative button.
                setOnCancelListener {
                    EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, EXIT_CONFIRMED_EVENT_CANCEL)
                }
                create()
            }
            .show()
    }

    private fun loadHtmlContent(webView: WebView, content: String) {
        webView.run {
            with(settings) {
                // JavaScript runs in the page, but network loads are blocked.
                javaScriptEnabled = true
                blockNetworkLoads = true
            }
            // The template asset is read fully into a string, and use closes the reader
            // afterwards.
            assets.open("")
                .bufferedReader()
                .use { it.readText() }
                .let {
                    // The consent text is adapted first and then placed into the page template
                    val adaptedContent = content
                        .replace("", "")
                        .replace("", "")
                    // The adapted consent text is spliced into the template, and the result is
                    // loaded with loadDataWithBaseURL.
                    it.replace("", "" + adaptedContent + "")
                }
                .let { loadDataWithBaseURL("", it, "", "", null) }
        }
    }

    private fun onAgreeClicked(view: View) {
        binding.continueButton.preventDoubleClick()
        // Submits the resolved title and content with consent set to true.
        presenter.submitUserConsent(title, content, true)
    }

    private fun onCancelClicked(view: View) {
        binding.cancelButton.preventDoubleClick()
        showCancelDialog()
    }


    companion object {

        @JvmStatic
        fun start(context: Context, customData: UserConsent) {
            Intent(context, UserConsentActivity::class.java)
                    .apply {
                        putExtra(EXTRA_CUSTOM_TITLE, customData.title)
                        putExtra(EXTRA_CUSTOM_CONTENT, customData.content)
                    }
                    .also(context::startActivity)
        }

        private const val EXTRA_CUSTOM_TITLE = ""

        private const val EXIT_CONFIRMED_EVENT_CONFIRM = ""

        private const val EXIT_CONFIRMED_EVENT_CANCEL = ""

        private const val EXTRA_CUSTOM_CONTENT = ""

    }
}

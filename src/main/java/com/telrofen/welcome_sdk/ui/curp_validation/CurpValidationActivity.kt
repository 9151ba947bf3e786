/*
 * Collects a CURP in an EditText that is added at runtime to the shared form layout. On continue,
 * the presenter checks the text, or, when the launch extra switches validation off, it is accepted
 * exactly as typed. An accepted CURP is stored in the repository, and an empty BaseResult is
 * published on the CURP validation bus. A rejected one puts an error into the status text, and the
 * user can edit and press continue again. Injection must finish in safeOnCreate before any click
 * can reach the presenter.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class CurpValidationActivity : BaseActivity(), CurpValidationContract.View {

    @Inject
    lateinit var presenter: CurpValidationPresenter

    override val screenName = ScreenName.CURP_VALIDATION

    override val module = Modules.CURP_VALIDATION

    private lateinit var statusText: TextView

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // Builds a new presenter whose view is this activity and sets it on the presenter field.
        DaggerCurpValidationComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .curpValidationModule(CurpValidationModule(this))
            .build()
            .inject(this)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_curp_title)
        statusText = findViewById<TextView>(R.id.statusText)!!
        val curpInput = EditText(this)
        findViewById<LinearLayout>(R.id.formContainer)!!.addView(curpInput)
        // Defaults to true, so a launch without the extra validates.
        val validationEnabled = intent.getBooleanExtra(EXTRA_VALIDATION_ENABLED, true)
        findViewById<Button>(R.id.continueButton)!!.setOnClickListener {
            // With validation off, the raw text, including an empty string, goes straight to
            // onCurpValid without trimming or upper-casing.
            if (validationEnabled) presenter.validateCurp(curpInput.text.toString()) else onCurpValid(curpInput.text.toString())
        }
    }

    /**
     * Receives either the presenter's trimmed, upper-cased value or the raw text when validation
     * is off.
     */
    override fun onCurpValid(curp: String) {
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.setCurp(curp)
        // The CURP itself travels through the repository; the published result carries nothing but
        // its defaults.
        presenter.publishResult(IncodeWelcome.getInstance().curpValidationBus, BaseResult())
    }

    override fun onCurpInvalid() {
        statusText.setText(R.string.onboard_sdk_curp_invalid)
    }

    companion object {
        private const val EXTRA_VALIDATION_ENABLED = "validationEnabled"

        @JvmStatic
        fun start(context: Context, curpValidation: CurpValidation) {
            context.startActivity(
                Intent(context, CurpValidationActivity::class.java)
                    .putExtra(EXTRA_VALIDATION_ENABLED, curpValidation.isValidationEnabled)
            )
        }
    }
}

/*
 * Hosts the tax ID flow. The entry fragment reports the typed ID, and the activity swaps in the
 * validating fragment and passes the ID to the presenter. The presenter answers through
 * goBackToTaxInputFragment or updateUiState.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Hosts the tax ID entry and its validation, and returns to the entry while retries are left.
 */
class TaxIdValidationActivity : BaseActivity(), ValidatingTaxIdContract.ValidatingTaxIdView,
    EnterTaxIdFragment.Listener {

    private lateinit var presenter: ValidatingTaxIdPresenter

    override val screenName = ScreenName.UNUSED

    override val module = Modules.TAX_ID_VALIDATION

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        // Created directly rather than injected, from the base activity's repo and the shared tax
        // ID validation bus.
        presenter = ValidatingTaxIdPresenter(this, repo, IncodeWelcome.getInstance().taxIdValidationBus)
    }

    override fun onReadyToShowFragment() {
        showFragment(EnterTaxIdFragment.newInstance(), false)
    }

    override fun onEnterTaxIdContinueClicked(taxId: String) {
        showFragment(ValidatingTaxIdFragment.newInstance(), false)
        // Commits the fragment swap at once, so the validating fragment is current when the
        // presenter reports back.
        supportFragmentManager.executePendingTransactions()
        presenter.validateTaxId(taxId)
    }

    override fun goBackToTaxInputFragment() {
        showFragment(EnterTaxIdFragment.newInstance(), false)
    }

    /**
     * A result that arrives while another fragment is shown is dropped by the as? cast.
     */
    override fun updateUiState(accepted: Boolean) {
        (currentFragment as? ValidatingTaxIdFragment)?.updateUiState(accepted)
    }

    override fun onDestroy() {
        // Checked because onDestroy can run without safeOnCreate having assigned the presenter.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TaxIdValidationActivity::class.java))
        }
    }
}

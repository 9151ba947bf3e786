/*
 * Builds nine form items from FIELD_TITLES. Item 0 and the last item are shown by their own launch
 * extras, and the items in between by the address extra. On continue, only visible items are
 * validated. If they all pass, the keyboard is hidden and the nine values go to the presenter
 * positionally in title order, with hidden items sent as empty strings. The presenter is created
 * lazily with repo from FormCheckActivity.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.FormCheckActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

class EKYBActivity : FormCheckActivity(), EKYBContract.View {

    /**
     * Lazy, so the presenter exists from first use; onDestroy uses it, so it is created then at
     * the latest.
     */
    private val presenter by lazy { EKYBPresenter(this, repo) }

    override val screenName = ScreenName.UNUSED

    override val module = Modules.EKYB

    // In the order of EKYBForm's fields: business name, the six address fields, tax ID.
    private lateinit var items: List<IncodeFormItem>

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_ekyb_title)
        items = FIELD_TITLES.map { formItem(it) }
        // All three extras default to true, so a launch without them shows every field.
        val showAddress = intent.getBooleanExtra(EXTRA_SHOW_ADDRESS, true)
        items.forEachIndexed { index, item ->
            val shown = when (index) {
                // Index 0 is the business name and items.lastIndex (8) the tax ID. Example:
                // showAddress false with the others true leaves items 0 and 8 visible and 1 to 7
                // gone.
                0 -> intent.getBooleanExtra(EXTRA_SHOW_BUSINESS_NAME, true)
                items.lastIndex -> intent.getBooleanExtra(EXTRA_SHOW_TAX_ID, true)
                else -> showAddress
            }
            item.visibility = if (shown) View.VISIBLE else View.GONE
        }
        findViewById<View>(R.id.continueButton)!!.setOnClickListener { button -> submit(button) }
    }

    private fun submit(button: View) {
        // A mutable flag shared with the validation action; submission goes on only if it is still
        // true after every visible item has been passed in.
        val isValid = Ref.BooleanRef().apply { element = true }
        // forEach hands every visible item to the action, even after an earlier one has failed.
        items.filter { it.visibility == View.VISIBLE }.forEach(ValidateOrErrorAction(isValid))
        if (!isValid.element) {
            return
        }
        button.hideKeyboard()
        // Example: with the address hidden, values is [name, "", "", "", "", "", "", "", taxId].
        val values = items.map { if (it.visibility == View.VISIBLE) it.text else "" }
        // Indexes 0 to 8 directly, so FIELD_TITLES must keep exactly nine entries or this throws
        // IndexOutOfBoundsException.
        presenter.processFormFields(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], values[8])
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_SHOW_ADDRESS = "showAddress"
        private const val EXTRA_SHOW_BUSINESS_NAME = "showBusinessName"
        private const val EXTRA_SHOW_TAX_ID = "showTaxId"

        /**
         * Order matters: it sets each item's index, which decides both its visibility rule and its
         * argument position.
         */
        private val FIELD_TITLES = listOf(
            R.string.onboard_sdk_ekyb_business_name,
            R.string.onboard_sdk_ekyb_house_number,
            R.string.onboard_sdk_ekyb_street,
            R.string.onboard_sdk_ekyb_address_line_2,
            R.string.onboard_sdk_ekyb_country,
            R.string.onboard_sdk_ekyb_city,
            R.string.onboard_sdk_ekyb_state,
            R.string.onboard_sdk_ekyb_zip_code,
            R.string.onboard_sdk_ekyb_tax_id
        )

        @JvmStatic
        fun start(context: Context, ekyb: EKYB) {
            context.startActivity(
                Intent(context, EKYBActivity::class.java)
                    .putExtra(EXTRA_SHOW_ADDRESS, ekyb.isShowAddress)
                    .putExtra(EXTRA_SHOW_BUSINESS_NAME, ekyb.isShowBusinessName)
                    .putExtra(EXTRA_SHOW_TAX_ID, ekyb.isShowTaxId)
            )
        }
    }
}

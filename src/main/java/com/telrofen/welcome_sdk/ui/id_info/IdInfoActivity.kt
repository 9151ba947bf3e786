/*
 * Builds six form rows from the repository's OCR values, paired by position with FIELD_TITLES, and
 * makes them editable only when the starting intent asked for it. On Continue it reads the rows
 * back in the same order into an IdInfoModel and passes it to the presenter's addOcrData. The
 * presenter reports failure through showError, which writes a message to the status text.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.FormCheckActivity

/**
 * Shows the ID's OCR data for the user to correct, and sends it back.
 */
class IdInfoActivity : FormCheckActivity(), IdInfoContract.View {

    private lateinit var presenter: IdInfoPresenter

    override val screenName = ScreenName.UNUSED

    override val module = Modules.ID_OCR

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_form_status)
        // Created before the form is built, so any Continue click finds it set.
        presenter = IdInfoPresenter_Factory.newInstance(this, repo)
        findViewById<TextView>(R.id.titleText)!!.setText(R.string.onboard_sdk_id_info_title)
        // This order must match FIELD_TITLES and the IdInfoModel constructor: name, address, birth
        // date, gender, document number, expiry date.
        val values = listOf(repo.fullName, repo.address, repo.birthDate, repo.gender, repo.documentNumber, repo.expireAt)
        // A missing extra gives false, so rows are read-only unless the caller asked for editing.
        val editable = intent.getBooleanExtra(EXTRA_EDITABLE_OCR, false)
        // zip pairs by index and stops at the shorter list; a null value leaves its row empty, but
        // the row is still added and still takes the editable flag.
        val items = values.zip(FIELD_TITLES) { value, title -> formItem(title).apply { value?.let { setText(it) }; setEditable(editable) } }
        findViewById<View>(R.id.continueButton)!!.setOnClickListener { button ->
            button.hideKeyboard()
            // Indexes follow the order of values; for example, items[2] is the birth date row and
            // becomes the model's date of birth.
            presenter.addOcrData(IdInfoModel(items[0].text, items[1].text, items[2].text, items[3].text, items[4].text, items[5].text))
        }
    }

    override fun onDestroy() {
        // isInitialized guards destruction before the presenter was assigned.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    override fun showError() {
        findViewById<TextView>(R.id.statusText)!!.setText(R.string.onboard_sdk_id_info_error)
    }

    companion object {
        private const val EXTRA_EDITABLE_OCR = "editableOcr"

        /**
         * Row titles, by index matching the order of values in safeOnCreate.
         */
        private val FIELD_TITLES = listOf(
            R.string.onboard_sdk_name_hint,
            R.string.onboard_sdk_id_info_address,
            R.string.onboard_sdk_id_info_date_of_birth,
            R.string.onboard_sdk_id_info_sex,
            R.string.onboard_sdk_id_info_document_number,
            R.string.onboard_sdk_id_info_expiry_date
        )

        @JvmStatic
        fun start(context: Context, idInfo: IdInfo) {
            // Only the editable flag goes in the intent; the shown values are read from repo when
            // the screen is created.
            context.startActivity(Intent(context, IdInfoActivity::class.java).putExtra(EXTRA_EDITABLE_OCR, idInfo.isEditableOcr))
        }
    }
}

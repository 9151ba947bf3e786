package com.telrofen.welcome_sdk.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.views.IncodeFormItem

/**
 * A screen on the form-status layout that sends its form to the server and shows how it went.
 */
abstract class FormCheckActivity : BaseActivity() {

    /**
     * Adds a field titled [title] to the form.
     */
    fun formItem(title: Int): IncodeFormItem {
        val item = IncodeFormItem(this)
        item.updateTitleText(getString(title))
        findViewById<LinearLayout>(R.id.formContainer)!!.addView(item)
        return item
    }

    fun hideForm() {
        findViewById<View>(R.id.formContainer)!!.visibility = View.GONE
        findViewById<View>(R.id.continueButton)!!.visibility = View.GONE
    }

    fun showProcessing() {
        findViewById<View>(R.id.progressBar)!!.visibility = View.VISIBLE
    }

    fun hideProcessing() {
        findViewById<View>(R.id.progressBar)!!.visibility = View.GONE
    }

    fun showResult(success: Boolean) {
        findViewById<TextView>(R.id.statusText)!!.setText(if (success) R.string.onboard_sdk_check_done else R.string.onboard_sdk_check_failed)
    }
}

/*
 * Builds a labelled form field from four stacked children: a title, a text input, a spinner and an
 * error line, with only the input shown at first. A FormType picks the keyboard and the pattern
 * isValidString checks. useAsSelector swaps the input for a spinner whose choices are reported as
 * codes, and useAsDatePicker turns the input into a tap target for a date dialog. Validation never
 * touches the error line; callers call showErrorMessage or removeError themselves.
 */
package com.telrofen.welcome_sdk.views

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import java.util.Calendar

/**
 * A form field: a title, an input (a text field, or a spinner when used as a selector) and an
 * error line shown when the value does not match the field's [FormType].
 */
class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A null pattern accepts any non-empty text; a pattern must match the whole trimmed value.
     */
    enum class FormType(val pattern: Regex?) {
        /**
         * A letter first, then letters, spaces, dots, apostrophes or hyphens: "Ab-c d." passes,
         * "-Ab" and "Ab2" fail.
         */
        NAME(Regex("^\\p{L}[\\p{L} .'-]*$")),
        STREET(null),
        HOUSE_NUM(null),
        STATE(null),
        /**
         * Five digits with an optional four-digit suffix: 12345 and 12345-6789 pass, 1234 fails.
         */
        US_POSTAL_CODE(Regex("^\\d{5}(-\\d{4})?$")),
        BR_POSTAL_CODE(Regex("^\\d{5}-?\\d{3}$")),
        PHONE(Regex("^\\+?[0-9 ()-]{7,20}$")),
        EMAIL(Patterns.EMAIL_ADDRESS.toRegex()),
        SSN(Regex("^\\d{3}-?\\d{2}-?\\d{4}$")),
        CPF(Regex("^\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}$")),
        SELECTOR(null)
    }

    private val titleView = IncodeTextView(context)
    private val input = IncodeEditText(context)
    private val spinner = Spinner(context)
    private val errorView = IncodeTextView(context)

    private var fieldType: FormType? = null
    private var errorMessage: String = context.getString(R.string.onboard_sdk_form_item_error_message)
    /**
     * Last position reported to onOptionSelected, kept so the same choice is not reported twice.
     */
    private var selectedPosition = AdapterView.INVALID_POSITION
    private var onOptionSelected: ((String) -> Unit)? = null
    private var optionCodes: Array<String> = emptyArray()

    val text: String
        get() = input.text?.toString()?.trim().orEmpty()

    val spinnerSelectedItem: String
        get() = spinner.selectedItem as String? ?: ""

    init {
        orientation = VERTICAL
        titleView.visibility = View.GONE
        spinner.visibility = View.GONE
        errorView.visibility = View.GONE
        errorView.setTextColor(ContextCompat.getColor(context, R.color.onboard_sdk_form_item_error))
        val match = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Each child gets its own copy of the params, so changing one child's params leaves the
        // others alone.
        addView(titleView, LayoutParams(match))
        addView(input, LayoutParams(match))
        addView(spinner, LayoutParams(match))
        addView(errorView, LayoutParams(match))
    }

    fun setText(text: String) {
        input.setText(text)
    }

    fun setEditable(editable: Boolean) {
        input.isEnabled = editable
    }

    fun setFieldType(type: FormType) {
        fieldType = type
        input.inputType = when (type) {
            FormType.NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            // Postal codes and the ID numbers get a text keyboard without suggestions, which still
            // allows hyphens and dots.
            FormType.US_POSTAL_CODE, FormType.BR_POSTAL_CODE, FormType.SSN, FormType.CPF ->
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun getFiledType(): FormType? = fieldType

    fun updateTitleText(title: String) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    fun updateErrorMessage(message: String) {
        errorMessage = message
        errorView.text = message
    }

    fun isValidString(): Boolean {
        // A selector is valid once the spinner has any item selected; its text input is ignored.
        if (fieldType == FormType.SELECTOR) {
            return spinner.selectedItem != null
        }
        val value = text
        // Empty or all-space input fails for every non-selector type, even when no type was set.
        if (value.isEmpty()) {
            return false
        }
        // With no type or no pattern, any non-empty value passes. US_POSTAL_CODE fails "12345-678"
        // but passes " 12345 " once trimmed.
        return fieldType?.pattern?.matches(value) ?: true
    }

    fun showErrorMessage() {
        errorView.text = errorMessage
        errorView.visibility = View.VISIBLE
    }

    fun removeError() {
        errorView.visibility = View.GONE
    }

    /**
     * Shows [options] in a spinner instead of the text field; selecting one hands the code at the
     * same position of [codes] to [onSelected].
     */
    fun useAsSelector(
        options: Array<String>,
        codes: Array<String>,
        title: String,
        onSelected: ((String) -> Unit)? = null
    ) {
        updateTitleText(title)
        optionCodes = codes
        // Reset so the first selection among the new options is reported even at the same position
        // as before.
        selectedPosition = AdapterView.INVALID_POSITION
        onOptionSelected = onSelected
        input.visibility = View.GONE
        spinner.visibility = View.VISIBLE
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, options)
        // Spinner reports go through selectOption, which drops repeats of the last position.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectOption(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun selectFirstOption() {
        // No adapter or no options means nothing to select and no callback.
        if (spinner.adapter == null || spinner.adapter.count == 0) {
            return
        }
        spinner.setSelection(0)
        // Calling selectOption directly reports the first code now; a later spinner report of
        // position 0 is then dropped as a repeat.
        selectOption(0)
    }

    /**
     * Makes the field open a date picker; the picked date is written in the SDK's date format.
     */
    fun useAsDatePicker() {
        // Unfocusable, so a tap opens the dialog instead of placing a cursor for typing.
        input.isFocusable = false
        input.isClickable = true
        input.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                context,
                { _, year, month, day -> setText(DateUtils.formatDate(year, month, day)) },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun selectOption(position: Int) {
        if (position == selectedPosition) {
            return
        }
        selectedPosition = position
        // Codes line up with options by position; a position past the end of codes is recorded but
        // reports nothing. Choosing 1 reports codes[1], and choosing 1 again reports nothing.
        optionCodes.getOrNull(position)?.let { onOptionSelected?.invoke(it) }
    }
}

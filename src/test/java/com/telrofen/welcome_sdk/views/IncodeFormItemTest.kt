/*
 * Exercises IncodeFormItem as a standalone view under an AppCompat theme. It covers validation of
 * text against each field type, showing and removing an error message, and use as a selector that
 * passes the chosen option's code to a callback. The item helper sets a field type only when one
 * is given, so a null type checks validation with no type set.
 */
package com.telrofen.welcome_sdk.views

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncodeFormItemTest {

    /**
     * Wraps the application context in an AppCompat theme so the item can be built outside any
     * activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    private fun item(type: IncodeFormItem.FormType?, text: String) = IncodeFormItem(context).apply {
        type?.let { setFieldType(it) }
        setText(text)
    }

    @Test
    fun acceptsOnlyValuesThatMatchTheFieldType() {
        // Pairs of accepted and rejected values: CPF with punctuation versus bare digits, SSN
        // grouped 3-2-4 versus 2-3-4, five versus four postal digits, a full versus a cut-off
        // email. A name containing a digit is rejected, untyped text is accepted and a blank
        // street is rejected.
        assertTrue(item(IncodeFormItem.FormType.CPF, "123.456.789-09").isValidString())
        assertFalse(item(IncodeFormItem.FormType.CPF, "123456789").isValidString())
        assertTrue(item(IncodeFormItem.FormType.SSN, "123-45-6789").isValidString())
        assertFalse(item(IncodeFormItem.FormType.SSN, "12-345-6789").isValidString())
        assertTrue(item(IncodeFormItem.FormType.US_POSTAL_CODE, "94105").isValidString())
        assertFalse(item(IncodeFormItem.FormType.US_POSTAL_CODE, "9410").isValidString())
        assertTrue(item(IncodeFormItem.FormType.BR_POSTAL_CODE, "01310-100").isValidString())
        assertTrue(item(IncodeFormItem.FormType.EMAIL, "ana@example.com").isValidString())
        assertFalse(item(IncodeFormItem.FormType.EMAIL, "ana@").isValidString())
        assertFalse(item(IncodeFormItem.FormType.NAME, "4na").isValidString())
        assertTrue(item(null, "Springfield").isValidString())
        assertFalse(item(IncodeFormItem.FormType.STREET, "   ").isValidString())
    }

    @Test
    fun showsTheUpdatedErrorUntilItIsRemoved() {
        val taxId = item(IncodeFormItem.FormType.CPF, "1")
        taxId.updateErrorMessage("Enter a valid CPF")
        taxId.showErrorMessage()
        // The error view is read as the item's last child.
        val error = taxId.getChildAt(taxId.childCount - 1) as TextView
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter a valid CPF", error.text.toString())
        taxId.removeError()
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    fun selectorHandsOnTheCodeOfTheChosenOption() {
        val country = IncodeFormItem(context)
        val codes = mutableListOf<String>()
        country.setFieldType(IncodeFormItem.FormType.SELECTOR)
        // Labels and codes are parallel arrays; selecting the first option passes the code "BR",
        // not the label "Brazil", to the callback, while the label becomes the selected item and
        // the field counts as valid.
        country.useAsSelector(arrayOf("Brazil", "United States"), arrayOf("BR", "US"), "Country") { codes.add(it) }
        country.selectFirstOption()

        assertEquals(listOf("BR"), codes)
        assertEquals("Brazil", country.spinnerSelectedItem)
        assertTrue(country.isValidString())
    }

    @Test
    fun aNewSelectorListHandsItsFirstCodeToTheNewCallback() {
        val region = IncodeFormItem(context)
        val codes = mutableListOf<String>()
        region.setFieldType(IncodeFormItem.FormType.SELECTOR)
        region.useAsSelector(arrayOf("Brazil"), arrayOf("BR"), "Country") { codes.add("old $it") }
        region.selectFirstOption()
        // Calling useAsSelector again replaces both the options and the callback, so the next
        // first-option selection reaches only the new callback, with the new first code "SP".
        region.useAsSelector(arrayOf("Sao Paulo", "Rio"), arrayOf("SP", "RJ"), "State") { codes.add("new $it") }
        region.selectFirstOption()

        assertEquals(listOf("old BR", "new SP"), codes)
    }
}

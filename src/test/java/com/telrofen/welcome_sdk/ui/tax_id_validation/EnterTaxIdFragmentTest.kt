package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.telrofen.welcome_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterTaxIdFragmentTest {

    class Host : FragmentActivity(), EnterTaxIdFragment.Listener {
        val entered = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, EnterTaxIdFragment.newInstance())
                .commitNow()
        }

        override fun onEnterTaxIdContinueClicked(taxId: String) {
            entered += taxId
        }
    }

    @Test
    fun blankTaxIdCantContinueAndATypedOneIsHandedOn() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val input = host.findViewById<EditText>(R.id.taxIdInput)!!
        val continueButton = host.findViewById<Button>(R.id.continueButton)!!

        input.setText("   ")
        assertFalse(continueButton.isEnabled)

        input.setText("GODE561231GR8")
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()

        assertEquals(listOf("GODE561231GR8"), host.entered)
    }
}

/*
 * Drives the tax-ID validation screen through a recorded flow, with a repository that records each
 * number passed to validateRfc and answers with the valid flag. Rx setup is applied first, but
 * computation work is then sent to a TestScheduler, so any delay on that scheduler holds back the
 * result until the test advances time. enter idles the main looper, types a value and clicks
 * continue. The tests then advance the scheduler and check the numbers validated and the single
 * result.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.TaxIdValidation
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ValidatingTaxIdPresenterTest {

    /**
     * Installed after runRxAtOnce, so this computation handler is the one in effect during the
     * tests.
     */
    private val scheduler = TestScheduler()
    /**
     * Read on each validateRfc call; true marks the number as valid.
     */
    private var valid = true
    private val checked = mutableListOf<String>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun validateRfc(rfcNumber: String): Single<ResponseValidateRfc> {
            checked += rfcNumber
            // Only the validity flag varies; the other fields are empty strings and zero.
            return Single.just(ResponseValidateRfc(valid, "", "", "", 0))
        }
    }

    private val flow = FlowRecorder()
    private lateinit var screen: TaxIdValidationActivity

    @Before
    fun setUp() {
        FormScreenTestSupport.runRxAtOnce()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val intent = flow.start(TestSdk.build(repository), TaxIdValidation())
        assertEquals(TaxIdValidationActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(TaxIdValidationActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    /**
     * Idles the main looper first so that work already posted there runs before the input is
     * typed.
     */
    private fun enter(taxId: String) {
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<EditText>(R.id.taxIdInput)!!.setText(taxId)
        screen.findViewById<Button>(R.id.continueButton)!!.performClick()
    }

    @Test
    fun blankTaxIdCantContinueAndAValidOneIsShownVerifiedThenReachesTheListener() {
        screen.findViewById<EditText>(R.id.taxIdInput)!!.setText("   ")
        assertFalse(screen.findViewById<Button>(R.id.continueButton)!!.isEnabled)

        enter("GODE561231GR8")
        assertEquals(screen.getString(R.string.onboard_sdk_tax_id_verified), screen.findViewById<TextView>(R.id.tvTitle)!!.text)
        assertTrue(flow.results.isEmpty())
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)

        assertEquals(listOf("GODE561231GR8"), checked)
        val (module, result) = flow.results.single()
        assertEquals(Modules.TAX_ID_VALIDATION, module)
        result as TaxIdValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("GODE561231GR8", result.taxId)
        assertTrue(result.isValid)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun invalidTaxIdAsksAgainUntilTheRetriesRunOut() {
        valid = false

        enter("BAD1")
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        enter("BAD2")
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        assertTrue(flow.results.isEmpty())
        enter("BAD3")
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)

        assertEquals(listOf("BAD1", "BAD2", "BAD3"), checked)
        val result = flow.results.single().second as TaxIdValidationResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("BAD3", result.taxId)
        assertFalse(result.isValid)
    }
}

package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.TaxIdValidationResult
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ValidatingTaxIdPresenterTest {

    private val scheduler = TestScheduler()
    private val bus = PublishSubject.create<TaxIdValidationResult>()
    private var valid = true
    private val checked = mutableListOf<String>()

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun validateRfc(rfcNumber: String): Single<ResponseValidateRfc> {
            checked += rfcNumber
            return Single.just(ResponseValidateRfc(valid, "", "", "", 0))
        }
    }

    private val view = object : RecordingView(), ValidatingTaxIdContract.ValidatingTaxIdView {
        val states = mutableListOf<Boolean>()
        var backToInput = 0

        override fun goBackToTaxInputFragment() {
            backToInput++
        }

        override fun updateUiState(accepted: Boolean) {
            states += accepted
        }
    }

    private val presenter = ValidatingTaxIdPresenter(view, repository, bus, scheduler, scheduler)

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun validate(taxId: String) {
        presenter.validateTaxId(taxId)
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
    }

    @Test
    fun validTaxIdShowsVerifiedThenPublishes() {
        val results = bus.test()

        presenter.validateTaxId("GODE561231GR8")
        scheduler.triggerActions()
        assertEquals(listOf(true), view.states)
        results.assertNoValues()
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)

        assertEquals(listOf("GODE561231GR8"), checked)
        val result = results.values().single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("GODE561231GR8", result.taxId)
        assertTrue(result.isValid)
        assertEquals(1, view.closed)
    }

    @Test
    fun invalidTaxIdAsksAgainUntilTheRetriesRunOut() {
        valid = false
        val results = bus.test()

        validate("BAD1")
        validate("BAD2")
        assertEquals(2, view.backToInput)
        results.assertNoValues()

        validate("BAD3")

        assertEquals(2, view.backToInput)
        val result = results.values().single()
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        assertEquals("BAD3", result.taxId)
        assertFalse(result.isValid)
    }
}

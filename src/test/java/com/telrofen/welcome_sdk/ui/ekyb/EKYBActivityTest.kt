/*
 * Opens the EKYB form screen in a one-module flow with the address hidden. It checks which fields
 * show, that a submit with the shown fields empty sends nothing, and that the filled form reaches
 * the repository while the response's checks come back as the flow's result. The repository
 * subclass keeps the last form in sent and answers with an empty result list.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.view.View
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.results.EKYBResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.OneModuleFlow
import com.telrofen.welcome_sdk.views.IncodeFormItem
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EKYBActivityTest {

    private var sent: EKYBForm? = null

    /**
     * One shared response object, so the result can be checked against its exact results list.
     */
    private val response = ResponseEKYB(emptyList())

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processEKYBChecks(form: EKYBForm): Observable<ResponseEKYB> {
            sent = form
            return Observable.just(response)
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun onlyTheShownFieldsAreCheckedAndSentAndTheChecksReachTheFlow() {
        val flow = OneModuleFlow(repository, EKYB.Builder().setShowAddress(false).build())
        val screen = flow.open(EKYBActivity::class.java)
        val form = screen.findViewById<LinearLayout>(R.id.formContainer)!!
        val items = (0 until form.childCount).map { form.getChildAt(it) as IncodeFormItem }
        // Nine form items are expected: the first and last are visible, and the seven between them
        // are hidden when the address is switched off.
        assertEquals(listOf(View.VISIBLE) + List(7) { View.GONE } + View.VISIBLE, items.map { it.visibility })
        val continueButton = screen.findViewById<View>(R.id.continueButton)!!

        continueButton.performClick()
        // With both shown fields still empty, the click must not reach the repository.
        assertNull(sent)

        // Fills only the two visible fields: the first item and the last.
        items.first().setText("Acme")
        items.last().setText("12-3456789")
        continueButton.performClick()

        // Hidden fields are sent as empty strings. The first and ninth values come from the two
        // filled items.
        assertEquals(EKYBForm("Acme", "", "", "", "", "", "", "", "12-3456789"), sent)
        val result = flow.results.single() as EKYBResult
        assertEquals(ResultCode.SUCCESS, result.resultCode)
        // The flow's result carries the response's checks as they came from the repository.
        assertEquals(response.results, result.checks)
    }
}

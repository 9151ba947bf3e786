/*
 * Tests the ID info screen, which shows OCR values taken from the repository and uploads them
 * through addOcrData. The Mockito mock returns fixed OCR values from its getters and stores the
 * model passed to addOcrData in sent. The tests check three things: a user edit to the address
 * field is what gets uploaded; with editable OCR off, all six field inputs are disabled; and
 * destroying the activity while the upload is pending drops the subscription. JUnit creates a
 * fresh mock for each test.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.FlowRecorder
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.TestSdk
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.OneModuleFlow
import com.telrofen.welcome_sdk.views.IncodeFormItem
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdInfoActivityTest {

    private var sent: IdInfoModel? = null

    /**
     * The getters feed the six shown fields. addOcrData is stubbed to record its argument and
     * succeed.
     */
    private val repository = mock(IncodeWelcomeRepository::class.java).also {
        `when`(it.fullName).thenReturn("ANA DIAZ")
        `when`(it.address).thenReturn("CALLE 1")
        `when`(it.birthDate).thenReturn("02/01/1990")
        `when`(it.gender).thenReturn("F")
        `when`(it.documentNumber).thenReturn("X123")
        `when`(it.expireAt).thenReturn("01/01/2030")
        // any() matches every model, so each upload is captured and answered with
        // ResponseSuccess(true).
        `when`(it.addOcrData(any())).thenAnswer { call ->
            sent = call.getArgument(0)
            Observable.just(ResponseSuccess(true))
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun theScreenSendsTheOcrDataAsTheUserCorrectedIt() {
        val screen = OneModuleFlow(repository, IdInfo.Builder().setEditableOcr(true).build()).open(IdInfoActivity::class.java)
        (screen.findViewById<LinearLayout>(R.id.formContainer)!!.getChildAt(1) as IncodeFormItem).setText("CALLE 2")

        // Submits the form, with the address already changed in its second item.
        screen.findViewById<View>(R.id.continueButton)!!.performClick()

        // sent is null if no upload happened, and then the test fails here.
        val model = sent!!
        // Worked through: only the address differs from the getters, changing from CALLE 1 to
        // CALLE 2. The other five values pass through unchanged into the model's fields.
        assertEquals(
            listOf("ANA DIAZ", "CALLE 2", "02/01/1990", "F", "X123", "01/01/2030"),
            listOf(model.fullName, model.address, model.dateOfBirth, model.sex, model.documentNumber, model.expiryDate)
        )
    }

    @Test
    fun anIdInfoThatIsNotEditableShowsTheOcrFieldsNotEditable() {
        val screen = OneModuleFlow(repository, IdInfo.Builder().setEditableOcr(false).build()).open(IdInfoActivity::class.java)
        val fields = screen.findViewById<LinearLayout>(R.id.formContainer)!!

        // In each IncodeFormItem, the child at index 1 is expected to be the EditText, and none of
        // the six may be enabled.
        assertEquals(List(6) { false }, (0 until fields.childCount).map { ((fields.getChildAt(it) as IncodeFormItem).getChildAt(1) as EditText).isEnabled })
    }

    @Test
    fun closingTheScreenDropsTheUploadStillRunning() {
        // A PublishSubject that never emits keeps the upload running until something unsubscribes.
        val upload = PublishSubject.create<ResponseSuccess>()
        // Replaces the recording answer for this test, so addOcrData hands back the pending
        // subject.
        `when`(repository.addOcrData(any())).thenReturn(upload)
        // The Robolectric controller is used directly here so the test can call destroy on it.
        val intent = FlowRecorder().start(TestSdk.build(repository), IdInfo.Builder().build())
        val screen = Robolectric.buildActivity(IdInfoActivity::class.java, intent).setup()
        screen.get().findViewById<View>(R.id.continueButton)!!.performClick()

        screen.destroy()

        // No observers left means the screen disposed its upload subscription when it was
        // destroyed.
        assertFalse(upload.hasObservers())
    }
}

/*
 * Checks that when the repository's government validation Observable fails, validate() passes the
 * same IOException to the view's onError exactly once. The view ignores every other callback and
 * records only errors. Rx is set up before and reset after each test.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation
import com.telrofen.welcome_sdk.ui.FormScreenTestSupport
import com.telrofen.welcome_sdk.ui.RecordingView
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class GovernmentValidationPresenterTest {

    /**
     * Kept as one instance so that assertSame can check identity, not just equality.
     */
    private val failure = IOException("validation failed")

    private val repository = object : IncodeWelcomeRepository(null, null) {
        override fun processGovernmentValidation(): Observable<ResponseGovernmentValidation> = Observable.error(failure)
    }

    private val view = object : RecordingView(), GovernmentValidationContract.View {
        val errors = mutableListOf<Throwable>()
        override fun onIdentityVerified() {}
        override fun onIdentityNotVerified() {}
        override fun onGovernmentValidationError(statusCode: Int) {}
        override fun onError(throwable: Throwable) {
            errors += throwable
        }
    }

    @Before
    fun setUp() = FormScreenTestSupport.runRxAtOnce()

    @After
    fun tearDown() = FormScreenTestSupport.resetRx()

    @Test
    fun failedValidationReachesTheScreen() {
        GovernmentValidationPresenter(repository, view).validate()

        // single() also fails if onError is called more than once.
        assertSame(failure, view.errors.single())
    }
}

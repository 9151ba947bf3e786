/*
 * Two checks on the repository: an event sent through EventUtils carries the screen name set last,
 * and after six failed NFC scan attempts no retry is allowed.
 */
package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle
import com.telrofen.welcome_sdk.modules.Modules
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class IncodeWelcomeRepositoryTest {

    @Test
    fun anEventCarriesTheScreenNameLastSet() {
        val sent = mutableListOf<InterviewEvent>()
        // An anonymous subclass built with null arguments records each event instead of sending it
        // and returns an empty Observable, so nothing is emitted.
        val repository = object : IncodeWelcomeRepository(null, null) {
            override fun sendEvent(event: InterviewEvent): Observable<ResponseInterviewEventsSingle> {
                sent += event
                return Observable.empty()
            }
        }
        repository.setCurrentScreenName(ScreenName.VIDEO_SELFIE)

        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_DOCUMENT_CAPTURE, Modules.VIDEO_ONBOARDING, mapOf<String, Any>())
        // single() also fails if EventUtils sent no event or more than one.
        assertEquals(ScreenName.VIDEO_SELFIE.name, sent.single().screenName)
    }

    /**
     * An odd branchState keeps incNfcScanAttemptCount on its counting branch of the hidden control
     * flow (an even one takes the branch that throws).
     */
    @Test
    fun theSixthFailedNfcScanAllowsNoMoreRetries() {
        ReflectionHelpers.setStaticField(IncodeWelcomeRepository::class.java, "branchState", 1)
        val repository = IncodeWelcomeRepository(null, null)

        // Six increments on a fresh repository, after which canRetryNfcScan is expected to be
        // false.
        repeat(6) { repository.incNfcScanAttemptCount() }
        assertFalse(repository.canRetryNfcScan())
    }
}

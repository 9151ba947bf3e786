/*
 * Checks that AESActivity, moved from FetchingUnsignedDocuments to UnsignedDocumentsFetched, shows
 * the success layout and leaves the spinner INVISIBLE. The activity is only created and never set
 * up, so the test inflates its binding and assigns it by hand before calling updateViewState.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.view.LayoutInflater
import android.view.View
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AESActivityTest {

    @Test
    fun theFetchedUnsignedDocumentsAreShownForSigningWithoutASpinner() {
        val screen = Robolectric.buildActivity(AESActivity::class.java).get()
        screen.binding = OnboardSdkActivityAesBinding.inflate(LayoutInflater.from(screen))

        screen.updateViewState(AESScreenState.FetchingUnsignedDocuments)
        screen.updateViewState(AESScreenState.UnsignedDocumentsFetched)

        assertEquals(View.VISIBLE, screen.binding.successContentLayout.visibility)
        assertEquals(View.INVISIBLE, screen.binding.fullscreenSpinner.visibility)
    }
}

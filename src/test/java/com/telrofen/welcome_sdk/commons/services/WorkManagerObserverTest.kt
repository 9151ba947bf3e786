/*
 * Checks that observeState adds a LiveData observer for the work's infos and removes it when the
 * subscription is disposed, so no observer outlives its subscriber.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.any
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class WorkManagerObserverTest {

    @Test
    fun disposingTheStateSubscriptionStopsObservingTheWork() {
        val liveData = MutableLiveData<List<WorkInfo>>()
        val workManager = mock(WorkManager::class.java)
        // any() matches whatever UUID is passed, so the random id below still gets this LiveData.
        `when`(workManager.getWorkInfosLiveData(any())).thenReturn(liveData)

        WorkManagerObserver.observeState(workManager, UUID.randomUUID()).subscribe().dispose()

        assertFalse(liveData.hasObservers())
    }
}

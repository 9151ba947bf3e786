/*
 * Runs SelfieScanSynchronizer.sync against a real SelfieScanModuleRepository whose database is a
 * mock handing out mocked DAOs. In the first case the image path does not exist, and sync is
 * expected to save a failed result for that selfie and update the selfie to a synced state. In the
 * second, a real PNG is written so the upload is tried; addFace fails with an
 * IllegalStateException, and sync must end with that error and save no result.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentCaptor
import org.mockito.ArgumentMatchers.any
import org.mockito.ArgumentMatchers.anyMap
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfieScanSynchronizerTest {

    private val selfieDao = mock(SelfieScanDao::class.java)
    private val resultDao = mock(SelfieScanResultDao::class.java)
    private val welcomeRepository = mock(IncodeWelcomeRepository::class.java)
    /**
     * Only the two DAO getters are stubbed on the database mock; other calls on it return Mockito
     * defaults.
     */
    private val moduleRepository = SelfieScanModuleRepository(mock(DelayedOnboardingDatabase::class.java).also {
        `when`(it.selfieScanDao()).thenReturn(selfieDao)
        `when`(it.selfieScanResultDao()).thenReturn(resultDao)
    })

    @Test
    fun aSelfieWhoseImageIsGoneIsSavedAsAFailedResultAndMarkedSynced() {
        // Id 7 and a path to no file are what the assertions depend on.
        val selfie = SelfieScanEntity(7L, "/missing/selfie.png", null, CaptureType.DEFAULT, true, false)
        // The insert, read-back and update are stubbed with sources that finish at once, so
        // blockingAwait neither waits nor meets a null.
        `when`(resultDao.insertSelfieScanResult(any())).thenReturn(Single.just(1L))
        `when`(selfieDao.getSelfieScanById(7L)).thenReturn(Maybe.just(selfie))
        `when`(selfieDao.update(any())).thenReturn(Completable.complete())

        SelfieScanSynchronizer(welcomeRepository, moduleRepository, selfie).sync().blockingAwait()

        val result = ArgumentCaptor.forClass(SelfieScanResultEntity::class.java)
        verify(resultDao).insertSelfieScanResult(result.capture())
        // The result's number is expected to carry the selfie id 7, and isFlagSet false marks it
        // as failed.
        assertEquals(7L, result.value.number)
        assertFalse(result.value.isFlagSet)
        val updated = ArgumentCaptor.forClass(SelfieScanEntity::class.java)
        verify(selfieDao).update(updated.capture())
        // The updated entity is wrapped in a new synchronizer just to ask isSynced about its
        // state.
        assertTrue(SelfieScanSynchronizer(welcomeRepository, moduleRepository, updated.value).isSynced())
    }

    @Test
    fun anUnknownUploadErrorFailsTheSyncAndSavesNothing() {
        val image = File.createTempFile("selfie", ".png")
        // A real 4x4 PNG on disk, so the image is present and sync goes on to call addFace.
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val selfie = SelfieScanEntity(8L, image.path, emptyMap(), CaptureType.DEFAULT, true, false)
        // Matchers accept any arguments, and the Observable fails at once with an error type the
        // sync is not expected to absorb.
        `when`(welcomeRepository.addFace(anyString(), anyMap(), any())).thenReturn(Observable.error(IllegalStateException("down")))

        // blockingGet on the Completable returns its error, or null if it completes.
        val error = SelfieScanSynchronizer(welcomeRepository, moduleRepository, selfie).sync().blockingGet()

        assertTrue(error is IllegalStateException)
        // never() checks that no result row is written when the upload fails this way.
        verify(resultDao, never()).insertSelfieScanResult(any())
    }
}

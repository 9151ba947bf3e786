/*
 * Checks createIdScanResultFromIdSummary. Flags (true, true) give scanStatus 0, (true, false) give
 * 8, and (false, false) give 1. The boolean argument picks PASSPORT or ID as chosenIdType.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.helper

import com.telrofen.welcome_sdk.data.remote.beans.AddResult
import com.telrofen.welcome_sdk.modules.IdScan
import org.junit.Assert.assertEquals
import org.junit.Test

class IdScanResultHelperTest {

    @Test
    fun invalidSideOutranksUnrecognizedAndPassportSetsTheType() {
        assertEquals(0, createIdScanResultFromIdSummary(AddResult(true, true), false).scanStatus)
        assertEquals(8, createIdScanResultFromIdSummary(AddResult(true, false), false).scanStatus)
        // With both flags false the status is 1, not 8, so the first flag's case is decided before
        // the second's.
        assertEquals(1, createIdScanResultFromIdSummary(AddResult(false, false), false).scanStatus)
        assertEquals(IdScan.IdType.PASSPORT, createIdScanResultFromIdSummary(AddResult(true, true), true).chosenIdType)
        assertEquals(IdScan.IdType.ID, createIdScanResultFromIdSummary(AddResult(true, true), false).chosenIdType)
    }
}

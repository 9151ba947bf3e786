/*
 * Checks that VideoSelfieChecksAdapter.addItems appends to the rows it already holds. Each batch
 * must be reported to RecyclerView observers as one range insertion that starts at the old item
 * count.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoSelfieChecksAdapterTest {

    @Test
    fun addedChecksAreAnnouncedAsInsertedAfterTheRowsAlreadyShown() {
        val adapter = VideoSelfieChecksAdapter()
        // Collects every insertion the adapter announces as a pair of positionStart and itemCount.
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        // The same check object is added more than once, and each copy is counted as its own row.
        val check = VideoSelfieIntroCheck(R.drawable.onboard_sdk_ic_selfie_scan, R.string.onboard_sdk_video_selfie_check_selfie_scan)

        adapter.addItems(listOf(check, check))
        adapter.addItems(listOf(check))

        // Worked through: the first batch of two lands at 0, giving (0, 2). The second batch of
        // one follows the two existing rows, giving (2, 1).
        assertEquals(listOf(0 to 2, 2 to 1), inserted)
    }
}

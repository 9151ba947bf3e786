/*
 * Checks that DocumentsAdapter's item count follows updatedNumberOfDocs. It also checks that the
 * row bound at position 1 is titled "Document 2", and that tapping its view button reports
 * position 1 to the callback.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentsAdapterTest {

    @Test
    fun listsOneNumberedRowPerDocumentAndOpensTheTappedOne() {
        // The row layout is inflated under an AppCompat theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val opened = mutableListOf<Int>()
        val adapter = DocumentsAdapter { opened.add(it) }
        adapter.updatedNumberOfDocs(2)
        assertEquals(2, adapter.itemCount)

        // View type 0 is passed because the adapter is asked for a single kind of row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 1)
        val title = holder.itemView.findViewById<android.widget.TextView>(com.telrofen.welcome_sdk.R.id.tvContractName)!!
        assertEquals("Document 2", title.text.toString())

        holder.itemView.findViewById<android.view.View>(com.telrofen.welcome_sdk.R.id.tvViewDoc)!!.performClick()
        // The callback gets the zero-based position, while the title is one-based.
        assertEquals(listOf(1), opened)
    }
}

/*
 * Lists documents by count alone, never by their contents. Each row shows a numbered title and an
 * underlined view link, and tapping that link passes the row's zero-based position to the callback
 * given at construction. The count comes from the constructor and changes only through
 * updatedNumberOfDocs.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

class DocumentsAdapter(
    private var itemCount: Int = 0,
    private val onDocumentClick: (Int) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnboardSdkAesDocsRvItemBinding
            .inflateAesDocsItem(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding, onDocumentClick)
    }

    /**
     * Rebinds the whole list only when the count differs, so repeated calls with the same number
     * cause no rebind.
     */
    fun updatedNumberOfDocs(count: Int) {
        if (itemCount != count) {
            itemCount = count
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: OnboardSdkAesDocsRvItemBinding,
        private val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val context = binding.root.context
            // The title is numbered from one, so position 0 shows item 1.
            binding.contractNameText.text = context.getString(
                R.string.onboard_sdk_aes_documents_list_item_title,
                position + 1
            )
            val text = SpannableString(context.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc))
            text.setSpan(UnderlineSpan(), 0, text.length, 0)
            binding.viewDocText.text = text
            // The listener is set on every bind, so a recycled holder reports its newest position.
            binding.viewDocText.setOnClickListener { onClick(position) }
        }
    }
}

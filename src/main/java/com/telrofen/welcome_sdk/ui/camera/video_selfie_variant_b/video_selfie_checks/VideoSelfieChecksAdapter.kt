/*
 * Fills a RecyclerView with video-selfie intro checks, where each row shows an icon and a title
 * taken from resource IDs. Items can only be appended through addItems, which notifies just the
 * newly inserted range. At bind time the adapter tells each holder whether its row is currently
 * the final one, and the holder uses that to hide the row's divider.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter : RecyclerView.Adapter<VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder>() {

    private val items: MutableList<VideoSelfieIntroCheck> = mutableListOf()

    fun addItems(list: List<VideoSelfieIntroCheck>) {
        this.items.addAll(list)
        // The inserted range starts at the old size. For example, 3 existing items plus 2 new ones
        // give a size of 5, so the call is (3, 2).
        notifyItemRangeInserted(this.items.size - list.size, list.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder =
        parent.run {
            val binding = OnboardSdkVideoSelfieChecksItemBinding.inflate(
                LayoutInflater.from(context),
                this
            )
            VideoSelfieChecksViewHolder(binding)
        }

    override fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        // The last-row flag is checked against the list size at the moment of binding.
        holder.bind(items[position], position == items.size - 1)
    }


    class VideoSelfieChecksViewHolder(val binding: OnboardSdkVideoSelfieChecksItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(veCheck: VideoSelfieIntroCheck, isLastItem: Boolean) {
            this.binding.run {
                title.text = root.context.getString(veCheck.text)
                icon.setImageResource(veCheck.icon)
                // The last row has no divider below it
                if (isLastItem) {
                    divider.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Shows a caller-owned list of progress entries as RecyclerView rows, each tinted by its item
 * state. Callers pass a scan state to start or finish a step. setState maps that scan state to the
 * one the list shows, replaces the item of each matching entry with a state-changed copy, and
 * notifies that row. completeVideoSelfieProgress closes the run by marking everything not yet
 * completed as not completed. The list's size and order are read but never changed here; only its
 * entries' items are swapped.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie_variant_b.video_recording_b.video_selfie_progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

/**
 * Shows one mark per video selfie check and colours it by the state of its step.
 */
class VideoSelfieProgressAdapter(
    private val context: Context,
    private val items: List<VideoSelfieProgress>
) : RecyclerView.Adapter<VideoSelfieProgressAdapter.ViewHolder>() {

    class ViewHolder(val mark: View) : RecyclerView.ViewHolder(mark)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.onboard_sdk_video_selfie_progress_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The when is an expression over the enum, so it must cover every state; adding a state
         * requires adding a colour here.
         */
        val color = when (items[position].item.state) {
            VideoSelfieProgressItemState.DEFAULT -> R.color.onboard_sdk_video_selfie_progress_default
            VideoSelfieProgressItemState.IN_PROGRESS -> R.color.onboard_sdk_video_selfie_progress_in_progress
            VideoSelfieProgressItemState.COMPLETED -> R.color.onboard_sdk_video_selfie_progress_completed
            VideoSelfieProgressItemState.NOT_COMPLETED -> R.color.onboard_sdk_video_selfie_progress_not_completed
        }
        /**
         * The inflated item's root must carry a background drawable, because that drawable is
         * tinted directly.
         */
        holder.mark.background.setTint(ContextCompat.getColor(context, color))
    }

    override fun getItemCount(): Int = items.size

    fun startVideoSelfieProgressStep(state: VideoSelfieScanState) {
        setState(state, VideoSelfieProgressItemState.IN_PROGRESS)
    }

    fun finishVideoSelfieProgressStep(state: VideoSelfieScanState) {
        setState(state, VideoSelfieProgressItemState.COMPLETED)
    }

    /**
     * An empty list counts as all completed, since all() is true when there are no elements.
     */
    fun areAllStepsCompleted(): Boolean = items.all { it.item.state == VideoSelfieProgressItemState.COMPLETED }

    /**
     * Ends the progress: every step that did not complete is marked as not completed.
     */
    fun completeVideoSelfieProgress() {
        // Example: states [COMPLETED, IN_PROGRESS, DEFAULT] become [COMPLETED, NOT_COMPLETED,
        // NOT_COMPLETED], and only rows 1 and 2 are notified.
        items.forEachIndexed { index, progress ->
            if (progress.item.state != VideoSelfieProgressItemState.COMPLETED) {
                progress.item = progress.item.copy(state = VideoSelfieProgressItemState.NOT_COMPLETED)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Every entry matching the mapped state is updated, so duplicates all change. A state with no
     * matching entry changes nothing.
     */
    private fun setState(state: VideoSelfieScanState, itemState: VideoSelfieProgressItemState) {
        val shown = progressStateOf(state)
        items.forEachIndexed { index, progress ->
            if (progress.item.videoSelfieScanState == shown) {
                progress.item = progress.item.copy(state = itemState)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Example: QUESTIONS maps to AUDIO_CHECK, so starting the questions step lights the audio
     * check entry. Unlisted states pass through unchanged.
     */
    private fun progressStateOf(state: VideoSelfieScanState): VideoSelfieScanState = when (state) {
        VideoSelfieScanState.SELFIE -> VideoSelfieScanState.FACE
        VideoSelfieScanState.DOCUMENT -> VideoSelfieScanState.EXTRA_CHECK
        VideoSelfieScanState.QUESTIONS -> VideoSelfieScanState.AUDIO_CHECK
        VideoSelfieScanState.VOICE_CONSENT -> VideoSelfieScanState.AUDIO_CONFIRMATION
        else -> state
    }
}

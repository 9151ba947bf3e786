/*
 * Shows conference chat messages in a RecyclerView and picks one of two row layouts for each
 * message from the ordinal of its type. That ordinal is the viewType that onCreateViewHolder
 * receives: 0 inflates the interviewer layout and 1 inflates the user layout. onBindViewHolder
 * then fills in the text, date and time, and loads the avatar into user rows. The list is kept by
 * reference, so its owner adds entries and then calls onNewChatMessage.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.DateUtils;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * One image file shared by every user row.
     */
    private final File avatarFile;
    private List<VideoConferenceChatMessage> messages;

    public ChatAdapter(List<VideoConferenceChatMessage> messages, File avatarFile) {
        this.messages = messages;
        this.avatarFile = avatarFile;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only ordinals 0 and 1 have a layout case in onCreateViewHolder.
        return messages.get(position).type.ordinal();
    }

    @NonNull
    @Override
    public ChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_interviewer, parent, false);
                break;

            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_conference_chat_message_user, parent, false);
                break;
        }

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapter.ViewHolder holder, int position) {
        holder.message.setText(messages.get(position).text);
        // The date and time views both come from the same millisecond timestamp, formatted two
        // ways.
        holder.date.setText(DateUtils.formatMillisDisplay(messages.get(position).timestamp));
        holder.time.setText(DateUtils.formatMillisLower(messages.get(position).timestamp));

        // Only the user's own messages show the local avatar image
        if (1 == holder.getItemViewType()) {
            // Memory and disk caching are off, so the file is read again on each bind and a file
            // rewritten at the same path shows its new image.
            Glide.with(holder.avatar)
                .load(avatarFile)
                .skipMemoryCache(true)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(holder.avatar);
        }
    }

    public void onNewChatMessage() {
        // Rebinds every row, because the adapter is not told which position changed.
        this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView message;
        public TextView date;
        public TextView time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.avatar = itemView.findViewById(R.id.ivAvatar);
            this.message = itemView.findViewById(R.id.tvMessage);
            this.date = itemView.findViewById(R.id.tvDate);
            this.time = itemView.findViewById(R.id.tvTime);
        }
    }

}

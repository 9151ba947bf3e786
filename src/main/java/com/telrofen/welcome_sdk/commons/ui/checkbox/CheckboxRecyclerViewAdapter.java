/*
 * Fills a RecyclerView list with one row per string, each row showing that string beside a
 * checkbox. The adapter inflates a row layout into a MyViewHolder, which looks up the text and
 * checkbox views once. Binding then writes the string, an unchecked state and the row's position
 * into that holder. A tap on a row reaches MyViewHolder.onClick, which reports the stored position
 * to the shared click listener and then flips the checkbox. The static counters in both classes
 * are shared by every instance and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {
    // Counters driving the parity checks in the methods below.
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Row labels indexed by adapter position, stored as given; the array's length is what
     * getItemCount reports.
     */
    private final String[] items;
    /**
     * Constant false, so every bind shows the box unchecked, and a toggle made by a tap is not
     * kept once the row is bound again.
     */
    private final boolean checked = false;
    /**
     * Handed to each holder created here, so all rows report taps to the same listener.
     */
    private final CheckboxRecyclerViewClickListener clickListener;

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = stateB + 95;
        stateA = i % 128;
        int i2 = i % 2;
        // viewType is never consulted, so every row is inflated from the same layout.
        MyViewHolder myViewHolder = inflateHolder(parent);
        int i3 = stateB + 61;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return myViewHolder;
    }

    private void bind(MyViewHolder holder, int position) {
        int i = stateB + 101;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        // position must lie in 0 to items.length - 1; RecyclerView only binds positions below
        // getItemCount, which is items.length here.
        holder.title.setText(items[position]);
        holder.checkBox.setChecked(checked);
        // Kept on the holder so a later tap can report which row it belongs to without asking the
        // adapter.
        holder.position = position;
        if (odd) {
            int i2 = stateA + 19;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private MyViewHolder inflateHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view, this.clickListener);
        int i = stateA + 67;
        stateB = i % 128;
        if ((i % 2 != 0 ? '4' : 'K') == 'K') {
            return holder;
        }
        try {
            int i2 = 60 / 0;
            return holder;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int getItemCount() {
        int i = stateB + 121;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        int length = this.items.length;
        if (odd) {
            int i2 = stateB + 3;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return length;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = stateA + 121;
        stateB = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        // The cast holds because onCreateViewHolder only ever returns a MyViewHolder.
        bind((MyViewHolder) holder, position);
        if (i2 == 1) {
            int i3 = stateA + 55;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static int stateD = 1;
        private static int stateC = 0;
        public CheckBox checkBox;
        private final CheckboxRecyclerViewClickListener listener;
        /**
         * Rewritten by bind each time the holder is reused, so it tracks the row the holder
         * currently shows.
         */
        public int position;
        public TextView title;

        public MyViewHolder(View itemView, CheckboxRecyclerViewClickListener listener) {
            super(itemView);
            this.title = itemView.findViewById(R.id.text);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.listener = listener;
            // The whole row view takes the click, not just the checkbox, so tapping the label also
            // toggles the box.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int i = stateD + 97;
            stateC = i % 128;
            int i2 = i % 2;
            // The listener runs before toggle, so any checked state read during the callback is
            // the one shown before this tap.
            this.listener.onClick(view, this.position);
            this.checkBox.toggle();
            int i3 = stateC + 55;
            stateD = i3 % 128;
            if ((i3 % 2 != 0 ? '0' : 7) == 7) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }
}

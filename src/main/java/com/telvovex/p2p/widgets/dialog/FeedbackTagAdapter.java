/*
 * Binds a list of VodFeedbackEntry tags to rows, each showing its title with a selected or
 * unselected icon read from the entry's check flag. A row tap only reports its position to
 * OnTagSelectListener. The checked state changes only through updateCheckedItems, which marks that
 * one position, clears every other and rebinds all rows.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VodFeedbackEntry;

import java.util.List;

public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.TagViewHolder> {

    public final LayoutInflater inflater;
    /**
     * Held by reference: updateCheckedItems writes check flags into these entries themselves, and
     * getItemCount needs the list to be non-null.
     */
    public List<VodFeedbackEntry> items;
    public OnTagSelectListener listener;

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public FeedbackTagAdapter(Context context, List<VodFeedbackEntry> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //更新选中状态
    public void updateCheckedItems(List<VodFeedbackEntry> items, int position) {
        // Example: position 2 in a four-item list leaves only index 2 checked; a position outside
        // 0..size-1, such as -1, clears every entry.
        this.items = items;

        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                items.get(i).setCheck(true);
            } else {
                items.get(i).setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackTagAdapter.TagViewHolder(
                inflater.inflate(R.layout.item_video_land_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, final int position) {
        // Both branches set the icon because holders are reused; skipping the unchecked case would
        // leave a stale selected icon on a recycled row.
        if (this.items.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_vod_feedback_select);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_vod_feedback_unselect);
        }

        holder.titleView.setText(this.items.get(position).getTitle());

        // The listener field is read at tap time, so one set after binding still receives taps;
        // the position is the one captured at bind time.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagSelected(position);
                }
            }
        });
    }

    public interface OnTagSelectListener {
        public void onTagSelected(int tagPos);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectIcon;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}

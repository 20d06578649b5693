/*
 * Shows the same kind of tag list as FeedbackTagAdapter but inflates
 * item_video_vertal_feedback_tag rows: each row shows a VodFeedbackEntry title and an icon chosen
 * by its check flag. Taps report the row position to OnVertalTagSelectListener without changing
 * anything; updateCheckedItems is what moves the single checked mark and redraws the list.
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

public class FeedbackTagVertalAdapter extends RecyclerView.Adapter<FeedbackTagVertalAdapter.VertalTagViewHolder> {
    public final LayoutInflater inflater;
    /**
     * The entries are shared with the caller; check flags are written into them directly, and a
     * null list would fail in getItemCount.
     */
    public List<VodFeedbackEntry> items;
    public OnVertalTagSelectListener listener;

    public void setListener(OnVertalTagSelectListener listener) {
        this.listener = listener;
    }

    public FeedbackTagVertalAdapter(Context context, List<VodFeedbackEntry> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //更新选中状态
    public void updateCheckedItems(List<VodFeedbackEntry> items, int position) {
        // Example: with three entries and position 0, entry 0 becomes checked and entries 1 and 2
        // are cleared; passing the size itself checks none.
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
    public VertalTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VertalTagViewHolder(
                inflater.inflate(R.layout.item_video_vertal_feedback_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(VertalTagViewHolder holder, final int position) {
        // Recycled holders keep their last icon, so each bind sets it in both cases.
        if (this.items.get(position).isCheck()) {
            holder.selectIcon.setImageResource(R.drawable.ic_vod_feedback_select);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ic_vod_feedback_unselect);
        }

        holder.titleView.setText(this.items.get(position).getTitle());

        // A new listener object is made per bind; it reports the bind-time position and checks the
        // listener field only when tapped, so nothing is sent until setListener has been called.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagSelected(position);
                }
            }
        });
    }

    public interface OnVertalTagSelectListener {
        public void onTagSelected(int tagPos);
    }

    public class VertalTagViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectIcon;

        public VertalTagViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}

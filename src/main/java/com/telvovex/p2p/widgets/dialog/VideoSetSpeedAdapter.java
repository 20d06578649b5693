/*
 * Shows playback speed choices as a list where the single selected entry has green text.
 * selectSpeed sets the selector flag on one index, clears it on every other entry and redraws.
 * onBindViewHolder colors each row from that flag. Taps are sent to the listener by index, and the
 * caller is expected to feed that index back into selectSpeed.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoSetSpeedEntry;

import java.util.List;

/**
 * 视频 播放 选择倍速
 */
public class VideoSetSpeedAdapter extends RecyclerView.Adapter<VideoSetSpeedAdapter.VideoSetSpeedViewHolder> {

    public Context context;
    /**
     * The caller's list object; selectSpeed replaces it with the list it receives and writes the
     * selector flags into those entries.
     */
    public List<VideoSetSpeedEntry> speeds;
    public final LayoutInflater inflater;
    public VideoSetSpeedAdapter.VideoSetSpeedClickListener itemClickListener;

    public VideoSetSpeedAdapter(Context context, List<VideoSetSpeedEntry> speeds) {
        this.context = context;
        this.speeds = speeds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    /**
     * For entries 0.5x, 1x, 1.5x and position 1, only the middle entry ends up selected. A
     * position outside the list leaves nothing selected. The full redraw updates both the old and
     * the new selection.
     */
    public void selectSpeed(List<VideoSetSpeedEntry> speeds, int position) {
        this.speeds = speeds;
        for (int i = 0; i < speeds.size(); i++) {
            if (position == i) {
                speeds.get(i).setSelector(true);
            } else {
                speeds.get(i).setSelector(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public VideoSetSpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoSetSpeedViewHolder(inflater.inflate(R.layout.item_pop_set_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoSetSpeedViewHolder holder, final int position) {
        holder.titleView.setText(speeds.get(position).getName());
        // Only the text color depends on the selection. Both branches set it so recycled rows drop
        // an earlier highlight.
        if (speeds.get(position).isSelector()) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Reports the position this row was bound at. Nothing happens when no listener has been
        // set.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }


    public void setItemClickListener(VideoSetSpeedAdapter.VideoSetSpeedClickListener listener) {
        this.itemClickListener = listener;
    }


    public class VideoSetSpeedViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;

        public VideoSetSpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Receives the index into speeds of the tapped entry.
     */
    public interface VideoSetSpeedClickListener {
        void onItemClick(int position);
    }
}

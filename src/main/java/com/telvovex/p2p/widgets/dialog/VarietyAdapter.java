/*
 * Shows VideoBean episodes as selectable tiles and reports taps by index. After a tap, the caller
 * passes the list and chosen index to selectItem, which rewrites every item's check flag and
 * redraws. onBindViewHolder then styles each tile from that flag. The adapter keeps the very list
 * object the caller hands in, so flag changes made on either side appear at the next bind.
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

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoBean;

import java.util.List;

/**
 * 视频 选集
 */
public class VarietyAdapter extends RecyclerView.Adapter<VarietyAdapter.VarietyViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    /**
     * Same object as the caller's list; each selectItem call replaces the reference with the list
     * it receives.
     */
    public List<VideoBean> videos;
    public VarietyItemClickListener itemClickListener;

    public VarietyAdapter(Context context, List<VideoBean> videos, String titlePrefix) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Leaves exactly one item checked: three items with position 1 become false, true, false. A
     * position outside 0..size-1 matches no index, so every item ends up unchecked. The whole list
     * is redrawn because the tile that was checked before also changes.
     */
    public void selectItem(List<VideoBean> videos, int position) {
        this.videos = videos;
        for (int i = 0; i < videos.size(); i++) {
            if (position == i) {
                videos.get(i).setCheck(true);
            } else {
                videos.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public VarietyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyViewHolder(inflater.inflate(R.layout.item_pop_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VarietyViewHolder holder, final int position) {
        // Both branches set background, text color and icon visibility because RecyclerView reuses
        // holders. Without the else branch, a tile recycled from the checked item would keep its
        // green styling and play icon.
        if (videos.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(videos.get(position).getTitle());
        // The click reports the position this holder was last bound at. With no listener set, a
        // tap does nothing.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }


    public void setItemClickListener(VarietyItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class VarietyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView playIcon;

        public VarietyViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }


    /**
     * Receives the tapped item's index into videos, which the caller can pass back to selectItem.
     */
    public interface VarietyItemClickListener {
        void onItemClick(int position);
    }
}

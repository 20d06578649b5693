/*
 * Shows episodes as download tiles, drawing two independent states per item. The check flag sets
 * the tile background and text color, and the download and complete-download flags set a status
 * icon. A tap goes to the listener along with the tile's title view. The caller then reports the
 * result through markDownload or clearDownload, each of which flips one item's download flag and
 * redraws the whole list. The adapter reads the caller's own list, so the complete-download flag
 * it shows is whatever the caller last set on those items.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.VideoBean;

import java.util.List;

/**
 * 综艺 下载 选集
 */
public class VarietyDownnloadAdapter extends RecyclerView.Adapter<VarietyDownnloadAdapter.VarietyDownloadViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    /**
     * Shared with the caller rather than copied; markDownload and clearDownload swap in the list
     * they are given.
     */
    public List<VideoBean> videos;
    public VarietyDownloadClickListener itemClickListener;


    public VarietyDownnloadAdapter(Context context, List<VideoBean> videos, String titlePrefix) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Changes only the download flag at position and leaves the check flag and other items alone.
     * When position is outside the list, get throws IndexOutOfBoundsException before anything is
     * redrawn.
     */
    public void markDownload(List<VideoBean> videos, int position) {
        this.videos = videos;
        videos.get(position).setDownload(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Clears the download flag at position without touching the complete-download flag. Because
     * the icon is hidden whenever the download flag is false, the completion state no longer
     * shows.
     */
    public void clearDownload(List<VideoBean> videos, int position) {
        this.videos = videos;
        videos.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    @Override
    public VarietyDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyDownloadViewHolder(inflater.inflate(R.layout.item_pop_variety_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VarietyDownloadViewHolder holder, final int position) {
        // Check styling is decided apart from the download icon, so one tile can be both
        // green-highlighted and showing a download state.
        if (videos.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The icon needs the download flag set. A completed item gets a static image set directly,
        // while an unfinished one has its drawable loaded through Glide. Every branch sets
        // visibility so that recycled holders never keep an old icon.
        if (videos.get(position).isDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if(videos.get(position).isCompleteDownload()){
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            }else{
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            holder.downloadIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(videos.get(position).getTitle());
        // On a tap the listener gets the bound position and this holder's title view. With no
        // listener set, the tap is ignored.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDownloadClick(position, holder.titleView);
                }
            }
        });
    }


    public void setItemClickListener(VarietyDownloadClickListener listener) {
        this.itemClickListener = listener;
    }


    public class VarietyDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public ImageView downloadIcon;

        public VarietyDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }


    /**
     * Called with the item index into videos and the TextView of the tapped tile.
     */
    public interface VarietyDownloadClickListener {
        void onDownloadClick(int position, TextView view);
    }
}

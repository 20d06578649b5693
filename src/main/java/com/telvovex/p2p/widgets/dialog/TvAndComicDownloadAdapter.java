/*
 * Shows VideoBean items as titled cells in a RecyclerView. The cells carry both a selection
 * highlight and a download-state icon. The checked item gets the selected background and a colored
 * title, while unchecked items are grey or black depending on whether vod_url is empty. A separate
 * icon shows whether an item is marked for download and whether that download is complete.
 * markDownloaded, markNotDownloaded and selectItem each swap in a list, change a flag on the beans
 * and redraw all cells. A click reports both the position and the cell's title view.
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

import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.List;

public class TvAndComicDownloadAdapter extends RecyclerView.Adapter<TvAndComicDownloadAdapter.ItemViewHolder> {

    public Context context;
    public List<VideoBean> videos;
    public final LayoutInflater inflater;
    public OnItemClickListener listener;

    public TvAndComicDownloadAdapter(Context context, List<VideoBean> videos){
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and clears the download flag of one item. List.get throws
     * IndexOutOfBoundsException if position is outside the list.
     */
    public void markNotDownloaded(List<VideoBean> videos, int position){
        this.videos = videos;
        this.videos.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    /**
     * Same as markNotDownloaded, but it sets the flag, so the cell shows the download icon on its
     * next bind.
     */
    public void markDownloaded(List<VideoBean> videos, int position){
        this.videos = videos;
        this.videos.get(position).setDownload(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Marks only the item at index position as checked and clears every other item. An
     * out-of-range position leaves nothing checked.
     */
    public void selectItem(List<VideoBean> videos, int position){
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

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_pop_tv_set_num_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        // Selection only changes the title background and color here. Unlike the other list
        // adapters, this one has no play icon.
        if (videos.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else {
            if (StringUtils.isEmpty(videos.get(position).getVod_url())) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
        }

        // The icon is hidden unless isDownload is true. A completed download shows a static image;
        // otherwise the in-progress resource is loaded through Glide so it can animate.
        if (videos.get(position).isDownload()){
            holder.downloadIcon.setVisibility(View.VISIBLE);

            if (videos.get(position).isCompleteDownload()){
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            } else{
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        }else{
            holder.downloadIcon.setVisibility(View.GONE);
        }

        holder.nameView.setText(videos.get(position).getTitle());
        // Hands the listener this cell's title view together with the position, so the caller can
        // act on the view directly.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, holder.nameView);
                }
            }
        });

    }


    /**
     * Caches the click area, title and download icon for each inflated cell.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView downloadIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Called with the bound position and that cell's title view, and only while a listener is set.
     */
    public interface OnItemClickListener{

        void onItemClick(int position, TextView view);
    }

}

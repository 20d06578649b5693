/*
 * Lists the items of a single video for download, labeling each row with a shared title prefix
 * followed by the item's title. Rows have no selection styling. The download and complete-download
 * flags alone decide the status icon. A tap sends the index and title view to the listener, and
 * the caller reports the outcome through markDownload or clearDownload. Each of these flips one
 * item's download flag on the shared list and redraws.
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

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.VideoDownloadViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    public List<VideoBean> videos;
    /**
     * Put before every item title with a space, for example "Movie" and "HD" give "Movie HD".
     */
    public String titlePrefix;
    public VideoDownloadClickListener itemClickListener;


    public VideoDownloadAdapter(Context context, List<VideoBean> videos, String titlePrefix) {
        this.context = context;
        this.videos = videos;
        this.titlePrefix=titlePrefix;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Turns on the download flag for a single item. An index outside the list throws
     * IndexOutOfBoundsException before the redraw.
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
     * Turns the download flag off. Any complete-download flag stays set but is no longer shown,
     * because the icon hides whenever the download flag is false.
     */
    public void clearDownload(List<VideoBean> videos, int position) {
        this.videos = videos;
        videos.get(position).setDownload(false);
        notifyDataSetChanged();
    }

    @Override
    public VideoDownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoDownloadViewHolder(inflater.inflate(R.layout.item_pop_video_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoDownloadViewHolder holder, final int position) {
        // A completed download gets a static image set directly. An unfinished one loads its
        // drawable through Glide. Each branch sets visibility so a recycled row does not show the
        // previous item's icon.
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
        // String concatenation turns a null prefix into the text "null" followed by a space and
        // the title.
        holder.titleView.setText(this.titlePrefix+" "+videos.get(position).getTitle());
        // The listener receives this holder's bound position and its title view. Taps are ignored
        // while no listener is set.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDownloadClick(position, holder.titleView);
                }
            }
        });
    }


    public void setItemClickListener(VideoDownloadClickListener listener) {
        this.itemClickListener = listener;
    }


    public class VideoDownloadViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView titleView;
        public ImageView downloadIcon;

        public VideoDownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            titleView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }


    public interface VideoDownloadClickListener {
        void onDownloadClick(int position, TextView view);
    }
}

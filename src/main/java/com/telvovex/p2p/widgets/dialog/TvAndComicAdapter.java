/*
 * Shows VideoBean items as titled cells in a RecyclerView. The item marked as checked gets the
 * selected background, a colored title and a visible play icon loaded through Glide. Unchecked
 * items are grey when they have no vod_url and black otherwise. selectItem swaps in a list, marks
 * one item as checked and redraws everything. A click reports the bound position to the registered
 * listener.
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

public class TvAndComicAdapter extends RecyclerView.Adapter<TvAndComicAdapter.ItemViewHolder> {

    public Context context;
    public List<VideoBean> videos;
    public final LayoutInflater inflater;
    public OnItemClickListener listener;

    public TvAndComicAdapter(Context context, List<VideoBean> videos){
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }


    /**
     * videos must not be null, because the size is read directly from it.
     */
    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Replaces the list and then marks exactly the item whose index equals position. For example,
     * with 5 items and position 2, only item 2 ends up checked. A position of 7, or -1, clears
     * every item. The flags are written into the given beans themselves.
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
        // A full refresh is needed because the previously checked item, wherever it is, must also
        // be redrawn as unchecked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_pop_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        if (videos.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);

            // The play icon goes through Glide rather than setImageResource, so that an animated
            // drawable resource can play.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            // Only unchecked items look at vod_url. A checked item always uses the highlight
            // color, even when its URL is empty.
            if (StringUtils.isEmpty(videos.get(position).getVod_url())) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.nameView.setText(videos.get(position).getTitle());
        // A new listener is attached on every bind. It captures the position this holder was bound
        // at, and taps are ignored while no listener is set.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }


    /**
     * Caches the click area, title and play icon once per inflated cell, so binding does not
     * search the view tree again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView playIcon;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Receives the adapter position of the tapped cell.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}

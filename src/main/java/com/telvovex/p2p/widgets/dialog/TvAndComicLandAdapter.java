/*
 * Shows VideoBean items as titled cells in a RecyclerView with a separate cell layout and color
 * set. The checked item gets the selected background, a colored title and a play icon loaded
 * through Glide. Unchecked items use the normal background, with dark grey text when vod_url is
 * empty and white text otherwise. selectItem swaps in a list, marks one item as checked and
 * redraws all cells. A tap on an item without a URL shows a toast instead of reaching the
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
import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

public class TvAndComicLandAdapter extends RecyclerView.Adapter<TvAndComicLandAdapter.ItemViewHolder> {

    public Context context;
    public List<VideoBean> videos;
    public final LayoutInflater inflater;
    public OnItemClickListener listener;

    public TvAndComicLandAdapter(Context context, List<VideoBean> videos){
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Marks only the item at index position as checked and clears all others. A position outside
     * the list leaves no item checked.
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
        return new ItemViewHolder(inflater.inflate(R.layout.item_pop_land_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        if (videos.get(position).isCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);

            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        }else {
            // The unchecked state uses its own background here, with 666666 text for empty URLs
            // and white text otherwise.
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            if (StringUtils.isEmpty(videos.get(position).getVod_url())) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
            }
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.nameView.setText(videos.get(position).getTitle());
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read from the current list when the tap happens, not when the cell
                // was bound. Items with an empty URL never reach the listener, even if no listener
                // is set.
                if (StringUtils.isEmpty(videos.get(position).getVod_url())){
                    ToastUtils.showShort("该集暂未录入");
                }else {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }

            }
        });

    }


    /**
     * Caches the click area, title and play icon for each inflated cell.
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
     * Receives only the positions of items whose vod_url is not empty.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

}

/*
 * Draws the episode list for the landscape layout as tiles, with a single checked item that stands
 * out. selectItem sets the check flag on one index, clears it on the rest and redraws.
 * onBindViewHolder reads those flags: a checked tile gets a green highlight and play icon, and the
 * others get a light-on-dark style with white text. Taps are passed to the listener by index, and
 * the caller is expected to call selectItem to move the highlight.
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

public class VarietyLandAdapter extends RecyclerView.Adapter<VarietyLandAdapter.VarietyLandViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    /**
     * Holds the caller's list itself, so check flags written here are visible to the caller and
     * the other way round.
     */
    public List<VideoBean> videos;
    public VarietyLandItemClickListener itemClickListener;

    public VarietyLandAdapter(Context context, List<VideoBean> videos, String titlePrefix) {
        this.context = context;
        this.videos = videos;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * For a list of four and position 2, the flags become false, false, true, false. A negative or
     * too-large position clears all of them. notifyDataSetChanged is used because two tiles change
     * at once: the old selection and the new one.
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
    public VarietyLandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VarietyLandViewHolder(inflater.inflate(R.layout.item_pop_land_variety, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VarietyLandViewHolder holder, final int position) {
        // Every visual property is set in both branches so that a recycled holder never keeps
        // styling from the item it showed before.
        if (videos.get(position).isCheck()) {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            holder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            // Unselected tiles here use a different background and white text from the portrait
            // list, to suit the landscape item layout.
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.titleView.setText(videos.get(position).getTitle());
        // The position captured at bind time is what the listener receives. A null listener turns
        // the tap into a no-op.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }


    public void setItemClickListener(VarietyLandItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public class VarietyLandViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView playIcon;

        public VarietyLandViewHolder(@NonNull View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }


    /**
     * Receives the index into videos of the tapped tile.
     */
    public interface VarietyLandItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Binds the episode rows for series and animation through the binding-collection adapter. After
 * the normal binding, it loads the ic_video_is_play drawable into each row's iv_is_play view with
 * Glide.
 */
package com.telvovex.p2p.ui.home.videodetail;

import android.content.Context;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.module.home.video.play.DownloadSetNumItem;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 电视剧和动画的适配器
 */
public class TvAndComicAdapter extends BindingRecyclerViewAdapter {

    public Context context;
    public TvAndComicAdapter(Context context){
        this.context=context;
    }
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Every item must be a DownloadSetNumItem, or this cast throws ClassCastException.
        DownloadSetNumItem viewModel = (DownloadSetNumItem)item;
        ImageView iv_is_play = binding.getRoot().findViewById(R.id.iv_is_play);
        // Glide is tied to the context given to the constructor, and the drawable is loaded again
        // on each bind, recycled rows included.
        Glide.with(context)
                .load(R.drawable.ic_video_is_play)
                .into(iv_is_play);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
            // Only delegates, passing the payloads through unchanged.
            super.onBindViewHolder(holder, position, payloads);

    }
}

/*
 * Binds multi-type list items through the generic binding adapter, with extra work only for
 * slide-type rows. After the normal binding, a row whose item is a MidNightVideoListStateViewModel
 * gets its BannerView wired so that a banner click reports the chosen video through that item's
 * own state. The other overrides only defer to the base class.
 */
package com.telvovex.p2p.ui.home.midnight;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.midnight.MidNightVideoListStateViewModel;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.widgets.BannerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeMidNightMultipleListAdapter<T extends MultiItemViewModel> extends BindingRecyclerViewAdapter<T> {
    public HomeMidNightMultipleListAdapter(Context context) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, final T item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The type check runs after super, so the binding variables are already set. The
        // instanceof check keeps any other item class with the same type string from being cast.
        if ("TYPE_HOME_VIDEO_SLIDE".equals(item.getItemType())) {
            if (item instanceof MidNightVideoListStateViewModel) {
                final MidNightVideoListStateViewModel state = (MidNightVideoListStateViewModel) item;
                BannerView bannerView = binding.getRoot().findViewById(R.id.home_banner);
                ArrayList<BannerView.Banner> banners = new ArrayList<BannerView.Banner>();

                // With a null or empty video list, neither banners nor a click listener are set on
                // the view.
                if (state.videos != null && state.videos.size() > 0) {
                    for (RecommandVideosEntity item1 : state.videos) {
                    }

                    bannerView.setBanners(banners, new BannerView.OnBannerClickListener() {
                        @Override
                        public void onBannerClick(int position, BannerView.Banner banner) {
                            // The click position indexes state.videos directly. videoEvent is set
                            // before clickCommand runs, so the chosen video is already in place
                            // when the command executes.
                            state.videoEvent.setValue(state.videos.get(position));
                            state.clickCommand.execute();
                        }
                    });
                }


            }
        }
    }
}

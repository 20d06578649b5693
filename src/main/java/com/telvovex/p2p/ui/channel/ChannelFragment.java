/*
 * Hosts ChannelViewModel in an Activity. It reads the channel type from the intent, wires
 * pull-down and pull-up to page-one and next-page loads, and turns the view model's one-shot
 * events into refresh-layout calls and app-bar expansion. The type must be set before loadFilters,
 * because the view model's pick compares server entries against it. The summary bar shows only
 * when the app bar is fully collapsed: with a scroll range of 300, offset -300 shows it and -299
 * hides it, and offset 0 always hides it.
 */
package com.telvovex.p2p.ui.channel;

import android.os.Bundle;
import android.view.View;

import app.data.RepositoryProvider;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.FragmentChannelBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * One channel's browser, started from the home tab with the int extra "video_type" (a type_pid).
 * Despite its name it is an Activity.
 */
public class ChannelFragment extends BaseActivity<FragmentChannelBinding, ChannelViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_channel;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public ChannelViewModel initViewModel() {
        return new ChannelViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 0, which the view model treats as opening the first type the
        // server lists.
        viewModel.videoType = getIntent().getIntExtra("video_type", 0);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadVideos(false));
        // The summary bar shows once the filter rows have scrolled out of sight.
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> binding.sortToolbar.setVisibility(
                offset != 0 && -offset >= appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.GONE));
        // Puts the loading animation into the loading layout's image.
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loadingImage);
        // Runs last, after videoType and the listeners are in place.
        viewModel.loadFilters();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // setNoMoreData(false) re-enables load-more after an earlier page ended with no more data,
        // since a refresh starts a fresh list.
        viewModel.finishRefreshEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setNoMoreData(false);
        });
        viewModel.finishLoadMoreEvent.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // Ends load-more and keeps it off until the next refresh.
        viewModel.noMoreDataEvent.observe(this, v -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // Fired by a tap on the collapsed bar, this opens the filter rows again.
        viewModel.expandEvent.observe(this, v -> binding.appBarLayout.setExpanded(true));
    }
}

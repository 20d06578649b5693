/*
 * Hosts LookChannelViewModel as a fragment page. It wires pull-down to a page-one reload and
 * pull-up to the next page, and shows the summary bar only when the app bar is fully collapsed:
 * with a scroll range of 300, offset -300 shows it and -299 hides it, and offset 0 always hides
 * it. The view model's one-shot events are mapped onto the refresh layout and the app bar. Loading
 * starts with loadFilters, which builds the type tabs and opens the first.
 */
package com.telvovex.p2p.ui.channel.lookcategory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentChannelLookBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The "分类" page of the category tab: type tabs, four sort rows and the result grid; pull down
 * reloads page one, pull up loads the next page.
 */
public class LookChannelFragment extends BaseFragment<FragmentChannelLookBinding, LookChannelViewModel> {

    /**
     * Stores resourceType in the arguments Bundle of a new instance.
     */
    public static LookChannelFragment newInstance(int resourceType) {
        LookChannelFragment fragment = new LookChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_channel_look;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public LookChannelViewModel initViewModel() {
        return new LookChannelViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Header and footer are built with the host activity as their context.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadVideos(false));
        // The summary bar shows once the sort rows have scrolled out of sight.
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> binding.titleLayout.setVisibility(
                offset != 0 && -offset >= appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.GONE));
        // Puts the loading animation into the loading layout's image.
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loadingImage);
        // Started last, once the refresh listeners are set.
        viewModel.loadFilters();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A refresh re-enables load-more that an earlier last page had switched off.
        viewModel.finishRefreshEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setNoMoreData(false);
        });
        viewModel.finishLoadMoreEvent.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // Switches load-more off after an empty page.
        viewModel.noMoreDataEvent.observe(this, v -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // Expands the app bar when the summary bar is tapped, bringing the sort rows back.
        viewModel.expandEvent.observe(this, v -> binding.appBarLayout.setExpanded(true));
    }
}

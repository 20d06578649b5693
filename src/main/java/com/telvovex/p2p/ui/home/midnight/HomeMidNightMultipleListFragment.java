/*
 * Shows one channel's multi-section video list, loading it lazily. newInstance stores the channel
 * number as an argument, and initData hands it to the ViewModel and sets up pull-to-refresh. The
 * first request waits until the view exists and the page is visible. The ViewModel answers through
 * one-shot events, which the fragment turns into refresh-header changes or a jump to the detail
 * screen.
 */
package com.telvovex.p2p.ui.home.midnight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.data.RepositoryProvider;
import app.ad.reward.ScoreFormatter;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvovex.p2p.databinding.FragmentHomeMidnightMultipleListBinding;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeMidNightMultipleListFragment extends BaseFragment<FragmentHomeMidnightMultipleListBinding, HomeMidNightMultipleListViewModel> {
    public HomeMidNightMultipleListAdapter adapter;
    //标志位
    public boolean mIsPrepare = false;
    public boolean mIsVisible = false;
    /**
     * Cleared after the first pass through lazyLoad, so loadData, which creates the adapter and
     * requests the list, runs at most once per fragment instance.
     */
    public boolean mIsFirstLoad = true;

    /**
     * The int is the channel id, stored under resourceType. initData reads it back and falls back
     * to 0 when it is absent.
     */
    public static HomeMidNightMultipleListFragment newInstance(int title) {
        HomeMidNightMultipleListFragment mainVideoActivity = new HomeMidNightMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", title);
        mainVideoActivity.setArguments(bundle);
        return mainVideoActivity;
    }

    private void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.setEnableRefresh(true);
        classicsHeader.setTextSizeTitle(12.0F);

        classicsHeader.setAccentColor(getResources().getColor(R.color.color_8FABB5));

        binding.refreshLayout.setRefreshHeader(classicsHeader);


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down always reloads page one as a refresh. The header is closed again
                // when finishRefreshEvent or clearListEvent fires.
                viewModel.loadVideos(true);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // A fragment built without newInstance has no arguments, so an empty bundle makes getInt
        // return channel 0.
        if (arguments == null)
            arguments = new Bundle();
        int vid = arguments.getInt("resourceType", 0);
        viewModel.setChannelId(vid);


        initRefresh();

        Glide.with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.loadingView);
    }

    private void loadData() {


        // The adapter is created only here, on the first lazy load, and is set on the RecyclerView
        // before the request starts.
        adapter = new HomeMidNightMultipleListAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);

        viewModel.loadVideos(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsPrepare = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before or after onViewCreated. If it comes first, lazyLoad returns
        // early and onViewCreated starts the load later; if the view is ready first, the load
        // starts here.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    private void lazyLoad() {
        // All three flags must hold. For example, a created view (prepare true) on a hidden page
        // (visible false) does nothing until the page is shown.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clearListEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.finishRefreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.noMoreDataEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // Puts the footer into the no-more-data state, so later load-more pulls stop.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        viewModel.itemClickEvent.observe(this, new Observer<RecommandVideosEntity>() {
            @Override
            public void onChanged(@Nullable RecommandVideosEntity item) {
                // The fast-click guard drops repeated taps, and only the video id is passed to the
                // detail screen.
                if (!ScoreFormatter.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getId());
                    startActivity(VideoPlayDetailActivity.class, bundle);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adapter != null)
            adapter = null;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_midnight_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeMidNightMultipleListViewModel initViewModel() {
        return new HomeMidNightMultipleListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

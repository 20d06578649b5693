/*
 * Shows one ranking list for a resource type passed in through the fragment arguments, with
 * pull-to-refresh and load-more handled by the view model. newInstance stores the type, and
 * initData hands it to the view model before it sets up the refresh layout and a loading
 * animation. Events from the view model end the refresh layout's states and open the detail screen
 * for a tapped entry. The first fetch waits until the view has been created and the page has been
 * reported visible, in either order, and the three flags make sure it runs only once.
 */
package com.telvovex.p2p.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import app.ad.reward.ScoreFormatter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentRankContentListBinding;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class RankContentListFragment extends BaseFragment<FragmentRankContentListBinding, RankContentListViewModel> {

    /**
     * The type goes into the arguments under "resourceType", which is the key initData reads, so
     * it survives the framework recreating the fragment from its arguments.
     */
    public static RankContentListFragment newInstance(int resourceType) {
        Bundle args = new Bundle();
        args.putInt("resourceType", resourceType);
        RankContentListFragment fragment = new RankContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set to true once onViewCreated has run and never reset, so lazyLoad can tell that binding
     * and viewModel are ready.
     */
    public boolean mIsPrepare = false;
    /**
     * Follows the latest setUserVisibleHint value and is false until the first visible hint
     * arrives.
     */
    public boolean mIsVisible = false;
    /**
     * Cleared after the single loadData call, so later visibility changes do not fetch again.
     */
    public boolean mIsFirstLoad = true;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_content_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Without arguments an empty bundle is used, so getInt falls back to type 0 instead of
        // failing on null.
        if (args == null) {
            args = new Bundle();
        }
        int resourceType = args.getInt("resourceType", 0);
        viewModel.setResourceType(resourceType);
        initRefresh();
        // Any earlier Glide request on this view is cleared before the looping loading drawable is
        // loaded into it.
        Glide.with(getActivity()).clear(binding.iv);
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(binding.iv);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These four events only move the refresh layout out of its refreshing or loading state,
        // and their integer payload is ignored.
        viewModel.finishRefreshEvent.observe(this, integer -> binding.refreshLayout.finishRefresh());
        viewModel.finishLoadMoreEvent.observe(this, integer -> binding.refreshLayout.finishLoadMore());
        viewModel.finishLoadMoreNoDataEvent.observe(this, integer -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // Lifts the block that finishLoadMoreWithNoMoreData put on load-more, so paging can start
        // again, for example after a refresh.
        viewModel.resetNoMoreDataEvent.observe(this, integer -> binding.refreshLayout.setNoMoreData(false));
        viewModel.playVideoEvent.observe(this, entity -> {
            // isFastClick drops repeated taps, so one quick tap opens one detail screen, and the
            // entry's id is passed under "id".
            if (!ScoreFormatter.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", entity.getId());
                startActivity(VideoPlayDetailActivity.class,bundle);
            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader refreshHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.setEnableRefresh(true);
        refreshHeader.setTextSizeTitle(12f);
        ClassicsFooter refreshFooter = new ClassicsFooter(getActivity());
        refreshFooter.setTextSizeTitle(12f);
        binding.refreshLayout.setRefreshFooter(refreshFooter);
        binding.refreshLayout.setRefreshHeader(refreshHeader);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down passes true as the first flag and load-more passes false, which is
                // what tells the two requests apart; the second flag is false for both.
                viewModel.loadVideos(true,false);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadVideos(false,false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated and the visible hint can arrive in either order, and each path calls
        // lazyLoad. For example, if the hint comes first nothing loads, and the fetch happens here
        // once mIsPrepare becomes true.
        mIsPrepare = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            // Hiding only clears the flag, and the data already loaded stays, because mIsFirstLoad
            // is false by now.
            mIsVisible = false;
        }
    }

    // Loads the data only once, after the view exists and the page has become visible.
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible) {
            if (mIsFirstLoad) {
                loadData();
                mIsFirstLoad = false;
            }
        }
    }

    private void loadData() {
        // fetchData does the first load, while the refresh gestures go through loadVideos.
        viewModel.fetchData();
    }

    @Override
    public RankContentListViewModel initViewModel() {
        return new RankContentListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

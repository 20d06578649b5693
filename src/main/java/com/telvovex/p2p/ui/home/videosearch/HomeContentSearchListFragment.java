/*
 * Hosts the result list of a search. When the view is set up, the keyword from the arguments
 * starts the first search, and reaching the end of the list asks the view model for the next page.
 * The view model's events open a video's detail page, favourite a video, or send the user to
 * login. loadFinishEvent reports whether the last page was reached, and that either finishes or
 * closes the load-more footer. search may be called before or after the view model exists; before,
 * the keyword is only stored in the arguments and initData picks it up later.
 */
package com.telvovex.p2p.ui.home.videosearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.telvovex.p2p.databinding.FragmentHomeContentSearchListBinding;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.ui.login.LoginActivity;

import app.ad.reward.ScoreFormatter;
import app.core.base.ui.image.ImageLoader;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The result page of the search screen: the results for the "keyword" argument, more pulled in at
 * the end; search(kw) runs a new search.
 */
public class HomeContentSearchListFragment extends BaseFragment<FragmentHomeContentSearchListBinding, HomeContentSearchListViewModel> {

    /**
     * The keyword goes into the arguments bundle, where initData reads it; search writes to the
     * same bundle if the view model does not exist yet.
     */
    public static HomeContentSearchListFragment newInstance(String keyword) {
        HomeContentSearchListFragment fragment = new HomeContentSearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_search_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentSearchListViewModel initViewModel() {
        return new HomeContentSearchListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.load(getActivity(), R.drawable.ic_is_loading, binding.loadingImage, true);
        // Only load-more is used here: pull-to-refresh is off, and a new keyword comes in through
        // search instead.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadPage(false));
        // Missing arguments or a missing key give an empty keyword, which is still sent as a
        // search.
        viewModel.search(getArguments() == null ? "" : getArguments().getString("keyword", ""));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.videoClickEvent.observe(this, this::openVideo);
        viewModel.videoPlayEvent.observe(this, this::openVideo);
        viewModel.videoFavoriteEvent.observe(this, video -> viewModel.favorite(video));
        viewModel.loginEvent.observe(this, v -> startActivity(LoginActivity.class));
        // last is true on an error, on a non-ok or null result, and when a page held fewer than
        // PAGE_SIZE videos; after finishLoadMoreWithNoMoreData the footer asks for no more until
        // setNoMoreData(false) in search.
        viewModel.loadFinishEvent.observe(this, last -> {
            if (last) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /** Opens the detail page of the video, which starts playing it. */
    private void openVideo(RecommandVideosEntity video) {
        // Click and play events both end here; a null video, or a click that isFastClick reports
        // as too quick, opens nothing.
        if (video != null && !ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }

    /** Runs a new search on this page (the screen keeps one result page). */
    public void search(String keyword) {
        if (viewModel != null) {
            // Clears the no-more-data state a previous keyword may have left, so load-more works
            // again for the new results.
            binding.refreshLayout.setNoMoreData(false);
            viewModel.search(keyword);
        } else {
            // Before the view model is made, the keyword replaces the one in the arguments and
            // initData then starts that search; this relies on the arguments bundle set by
            // newInstance.
            getArguments().putString("keyword", keyword);
        }
    }
}

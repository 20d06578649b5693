/*
 * Shows one video type's list. The arguments give the view model its type id. Its loadVideos fills
 * the grid and posts bannerEvent and loadFinishEvent, which this fragment turns into banner images
 * and refresh-layout state. Pull down reloads page 1, pull up asks for the next page, and initData
 * starts the first load. A grid cell reaches openDetail through itemClickListener, and banner taps
 * go to listeners that are handed this fragment.
 */
package com.telvovex.p2p.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentHomeContentListBinding;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.ad.reward.ScoreFormatter;
import app.data.RepositoryProvider;
import app.home.item.HomeBannerClickListener;
import app.home.item.HomeBannerIndicatorListener;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A video type's simple list: a card banner of its hottest videos over a two-column grid, paged by
 * pulling up; a banner card or a cell opens the detail page.
 */
public class HomeContentListFragment extends BaseFragment<FragmentHomeContentListBinding, HomeContentListViewModel> {
    /**
     * Replaced whole, never appended to, on each bannerEvent, so it always matches the pictures
     * last given to mBanner, index for index.
     */
    public List<RecommandVideosEntity> recommandVideosEntityList = new ArrayList<>();

    /**
     * Stores the type id under "resourceType", the key initData reads back.
     */
    public static HomeContentListFragment newInstance(int typeId) {
        HomeContentListFragment fragment = new HomeContentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentListViewModel initViewModel() {
        return new HomeContentListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // With no arguments, or no such key, the type id falls back to 0.
        viewModel.typeId = getArguments() == null ? 0 : getArguments().getInt("resourceType", 0);
        // A tapped cell is mapped to its videoEntry, and that video's detail page is opened.
        viewModel.itemClickListener = item -> openDetail(item.videoEntry);
        binding.mBanner.setOnItemClickListener(new HomeBannerClickListener(this));
        binding.mBanner.setOnIndicatorChangeListener(new HomeBannerIndicatorListener(this));
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadVideos(false));
        // The first load is page 1, which also fills the banner.
        viewModel.loadVideos(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bannerEvent.observe(this, videos -> {
            // Copied because the event carries a subList view of the page's list.
            recommandVideosEntityList = new ArrayList<>(videos);
            List<String> pictures = new ArrayList<>();
            for (RecommandVideosEntity video : videos) {
                pictures.add(video.getVod_pic());
            }
            binding.mBanner.setImages(pictures);
            // Resets the dot indicator to the first of videos.size() dots, for example 5 dots for
            // a full banner.
            binding.dotView.setCurrentIndex(0, videos.size());
        });
        viewModel.loadFinishEvent.observe(this, last -> {
            // The header is closed on every result, even after a load-more, so it never stays
            // spinning.
            binding.refreshLayout.finishRefresh();
            // last is true when a page came back shorter than PAGE_SIZE, and the footer then
            // refuses more until a refresh. A failed load posts false, so pull up stays available
            // for another try.
            if (last) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void openDetail(RecommandVideosEntity video) {
        // A tap opens the page only when isFastClick returns false.
        if (!ScoreFormatter.isFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        }
    }
}

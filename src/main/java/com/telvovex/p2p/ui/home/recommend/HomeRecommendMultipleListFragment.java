package com.telvovex.p2p.ui.home.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentHomeRecommendMultipleListBinding;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.ad.reward.ScoreFormatter;
import app.core.base.ui.image.ImageLoader;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The recommend channel's page of the home tab: its module rows, pull to refresh, and a tapped
 * video opening the detail page.
 */
public class HomeRecommendMultipleListFragment extends BaseFragment<FragmentHomeRecommendMultipleListBinding, HomeRecommendMultipleListViewModel> {

    public static HomeRecommendMultipleListFragment newInstance(int channelId) {
        HomeRecommendMultipleListFragment fragment = new HomeRecommendMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_recommend_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeRecommendMultipleListViewModel initViewModel() {
        return new HomeRecommendMultipleListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setChannelId(getArguments() == null ? 0 : getArguments().getInt("resourceType", 0));
        ImageLoader.load(getActivity(), R.drawable.ic_is_loading, binding.loadingImage, true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadData());
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, v -> binding.refreshLayout.finishRefresh());
        viewModel.videoClickEvent.observe(this, video -> {
            if (video != null && !ScoreFormatter.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", video.getId());
                startActivity(VideoPlayDetailActivity.class, bundle);
            }
        });
    }
}

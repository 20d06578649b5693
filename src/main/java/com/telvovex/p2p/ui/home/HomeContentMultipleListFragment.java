package com.telvovex.p2p.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentHomeContentMultipleListBinding;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.ad.reward.ScoreFormatter;
import app.core.base.ui.image.ImageLoader;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A channel's page of the home tab (every channel but the recommend one): its rows, pull to
 * refresh, and a tapped video opening the detail page.
 */
public class HomeContentMultipleListFragment extends BaseFragment<FragmentHomeContentMultipleListBinding, HomeContentMultipleListViewModel> {

    public static HomeContentMultipleListFragment newInstance(int channelId) {
        HomeContentMultipleListFragment fragment = new HomeContentMultipleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_content_multiple_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HomeContentMultipleListViewModel initViewModel() {
        return new HomeContentMultipleListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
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

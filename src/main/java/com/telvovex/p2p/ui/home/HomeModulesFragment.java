/*
 * Base for home pages built from modules. A subclass creates the page through withChannel and
 * calls initPage from initData. After that the view model loads the channel, and this class keeps
 * the refresh header and the detail navigation in step with its events. Only pull down is offered,
 * because the whole channel comes in one request.
 */
package com.telvovex.p2p.ui.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.ad.reward.ScoreFormatter;
import app.core.base.ui.image.ImageLoader;
import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A module page of the home tab (HomeModulesViewModel): its rows, pull to refresh, and a tapped
 * video opening the detail page.
 */
public abstract class HomeModulesFragment<V extends ViewDataBinding, VM extends HomeModulesViewModel> extends BaseFragment<V, VM> {
    /**
     * Set by initPage. The finishRefreshEvent observer uses it, so initPage must run before any
     * load can finish.
     */
    private SmartRefreshLayout refreshLayout;

    /** Gives the page the channel id that initPage reads. */
    protected static <F extends Fragment> F withChannel(F fragment, int channelId) {
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    /** Called from initData with the binding's views: starts the first load. */
    protected void initPage(SmartRefreshLayout refreshLayout, ImageView loadingImage) {
        this.refreshLayout = refreshLayout;
        // The channel id is 0 when the arguments or key are missing, and it is set before loadData
        // builds its request.
        viewModel.setChannelId(getArguments() == null ? 0 : getArguments().getInt("resourceType", 0));
        ImageLoader.load(getActivity(), R.drawable.ic_is_loading, loadingImage, true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull up is disabled because loadData asks for a single page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> viewModel.loadData());
        viewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, v -> refreshLayout.finishRefresh());
        viewModel.videoClickEvent.observe(this, video -> {
            // A null video is ignored, and a tap that isFastClick flags opens nothing.
            if (video != null && !ScoreFormatter.isFastClick()) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", video.getId());
                startActivity(VideoPlayDetailActivity.class, bundle);
            }
        });
    }
}

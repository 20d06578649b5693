/*
 * Screen for a module's full list. initData reads the title and topic id from the intent, connects
 * pull to refresh and pull up to the view model's loadVideos, and starts the first load. The
 * observers turn loadFinishEvent into header and footer state, and videoClickEvent into the detail
 * page.
 */
package com.telvovex.p2p.ui.home.more;

import android.os.Bundle;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityVideoMoreListBinding;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import app.core.base.ui.image.ImageLoader;
import app.data.RepositoryProvider;
import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * "More" of a home module: started with videoTitle (the bar's title) and videoModuleId (the topic
 * whose videos it pages through).
 */
public class VideoMoreListActivity extends BaseActivity<ActivityVideoMoreListBinding, VideoMoreListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_more_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public VideoMoreListViewModel initViewModel() {
        return new VideoMoreListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Missing extras act as an empty bundle, which gives an empty title and topic 0.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        viewModel.title.set(extras.getString("videoTitle", ""));
        // Set before loadVideos below, which sends it as topic_id.
        viewModel.moduleId = extras.getInt("videoModuleId", 0);
        ImageLoader.load(this, R.drawable.ic_is_loading, binding.loadingImage, true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadVideos(false));
        viewModel.loadVideos(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The header closes on every result. true means a short page, after which pull up is
        // refused until a refresh. false, which is also posted on failure, leaves pull up
        // available.
        viewModel.loadFinishEvent.observe(this, last -> {
            binding.refreshLayout.finishRefresh();
            if (last) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // No quick-repeat check here, because onVideoItemClick already filters taps before
        // posting.
        viewModel.videoClickEvent.observe(this, video -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", video.getId());
            startActivity(VideoPlayDetailActivity.class, bundle);
        });
    }
}

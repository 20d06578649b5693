/*
 * Full-screen player that pages vertically through short videos, one item per page. initData reads
 * the tapped entry, the list and the list screen's page counter from the intent, and finds the
 * starting position by matching id and collection. A single ExoVideoView is moved into whichever
 * page becomes current: page callbacks from ViewPagerLayoutManager call playVideo, which tears the
 * player down, rebuilds its URL and attaches it to that page's holder, and playingIndex records
 * which position owns it. More items come from SmallVideoViewModel, through pull-to-refresh or by
 * scrolling idle onto the last item; videoListEvent appends them to videoItems, which the adapter
 * shares. Lifecycle callbacks pause, resume and release the player.
 */
package com.telvovex.p2p.ui.smallvideo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.common.core.statusbar.StatusBarHelper;
import app.player.wrap.PlayerFactory;
import app.smallvideo.listener.PageEventListener;
import app.ad.reward.Base64Utils;
import app.ad.reward.AccountUtils;
import app.ad.reward.UrlHelper;
import app.common.core.player.helper.VideoViewHelper;
import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.FragmentSmallVideoBinding;
import com.telvovex.p2p.entity.ShortVideoListEntry;
import com.telvovex.p2p.exo.ExoVideoView;
import com.telvovex.p2p.player.TikTokAdapter;
import com.telvovex.p2p.player.controller.TikTokController;
import com.telvovex.p2p.ui.smallvideo.viewpagerlayoutmanager.ViewPagerLayoutManager;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SmallVideoFragment extends BaseActivity<FragmentSmallVideoBinding, SmallVideoViewModel> {

    /**
     * Backing list handed to the adapter; the view model clears it on a successful refresh and the
     * videoListEvent observer appends to it, so both changes reach the screen through this one
     * list.
     */
    public List<ShortVideoListEntry> videoItems = new ArrayList<>();
    public ArrayList<ShortVideoListEntry> videoList;
    public ShortVideoListEntry videoEntry;
    /**
     * Position of the opening entry in videoItems; stays 0 when no list is passed or nothing
     * matches.
     */
    public int initialIndex = 0;
    public int initialPage;
    public TikTokAdapter adapter;

    public ExoVideoView videoView;

    /**
     * Position whose holder currently contains videoView; page callbacks compare against it to
     * avoid restarting the same page or to release the page being refreshed.
     */
    public int playingIndex;
    public TikTokController tikTokController;
    public Bitmap albumBitmap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_small_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SmallVideoViewModel initViewModel() {
        return new SmallVideoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this);
    }

    @Override
    public void initData() {
        super.initData();
        videoEntry = (ShortVideoListEntry) getIntent().getSerializableExtra("videoBean");
        videoList = (ArrayList<ShortVideoListEntry>) getIntent().getSerializableExtra("videoList");
        initialPage = getIntent().getIntExtra("curPage", 0);
        // The list screen advances its pageIndex after each successful load, so curPage is already
        // the next page to request and loading more here continues after the items passed in.
        viewModel.pageIndex = initialPage;
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                // An entry matches only when both id and collection are equal, and the loop has no
                // break, so the last match wins; with matches at 2 and 5, initialIndex ends as 5.
                if (videoEntry.getId() == videoList.get(i).getId()
                        && videoEntry.getCollection() == videoList.get(i).getCollection()) {
                    initialIndex = i;
                }
            }
            // The intent's list object itself becomes the adapter's data; with no list or an empty
            // one, videoItems stays the empty list created at the field.
            videoItems = videoList;
        }

        initSmartRefresh();
        // One player is built for the whole screen and reused for every page; looping keeps the
        // current clip repeating until the page changes.
        videoView = new ExoVideoView(this);
        videoView.setRenderViewFactory(PlayerFactory.create());
        videoView.setLooping(true);
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);
        StatusBarHelper.setup(this);
        adapter = new TikTokAdapter(videoItems);
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL, false);
        //该类是控制横竖滚动的关键类
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(adapter);
        // Only scrolls to the opening page; playback there begins when the layout manager calls
        // onReset, which plays initialIndex.
        binding.rvList.scrollToPosition(initialIndex);
        layoutManager.setPageEventListener(new PageEventListener() {
            @Override
            public void onReset() {
                playVideo(initialIndex);
            }

            @Override
            public void onPageRefreshed(boolean isNext, int currentPosition) {
                // Releases the player only when the refreshed page is the one that holds it.
                if (playingIndex == currentPosition) {
                    videoView.release();
                }
            }

            @Override
            public void onPageChanged(int position, boolean isNext) {
                // Skips a callback for the page already playing, so settling on the same page does
                // not restart the clip.
                if (playingIndex == position) return;
                playVideo(position);
            }
        }); //设置viewpager滑动监听

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount() - 1;
                int pos = layoutManager.findLastVisibleItemPosition();
                int children = recyclerView.getChildCount();

                // Loads the next page once scrolling stops with the last item visible; with 10
                // items count is 9 and findLastVisibleItemPosition must return 9. An empty adapter
                // gives count -1 and no children, so nothing loads.
                if (state == RecyclerView.SCROLL_STATE_IDLE && pos == count && children > 0) {
                    viewModel.loadVideos(false, videoItems);
                }
            }
        });
    }

    /**
     * Configures the pull header and footer with 12-sized titles; pulling down reloads page 1 into
     * videoItems, auto load-more is off and the load-more listener does nothing, so paging forward
     * comes from the scroll listener in initData.
     */
    public final void initSmartRefresh() {
        // 允许嵌套
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(this);
        // 显示不同的刷新时间
        binding.refreshLayout.setEnableRefresh(true);
        header.setTextSizeTitle(12.0F);
        // 关闭向上加载更多
        binding.refreshLayout.setEnableAutoLoadMore(false);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setTextSizeTitle(12.0F);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.loadVideos(true, videoItems);
            }
        });

        // 是否启用上啦加载功能
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });
    }

    /**
     * Needs at least one attached child and a position inside videoItems; the holder is read from
     * the tag of the first child currently attached to the list.
     */
    public final void playVideo(int position) {
        TikTokAdapter.VideoHolder holder = ((TikTokAdapter.VideoHolder) binding.rvList.getChildAt(0).getTag());
        // The player is released, cache-disabled and detached from its old parent before the new
        // URL is set, since a view can sit in only one container.
        videoView.release();
        videoView.setCacheEnabled(false);
        VideoViewHelper.detach(videoView);

        String url = "";
        ShortVideoListEntry item = videoItems.get(position);
        // A non-empty play_url is Base64-encoded into the src parameter of a local proxy URL on
        // AppApplication.port; an empty play_url leaves url empty.
        if (!StringUtils.isEmpty(item.getPlay_url())) {
            // 本地代理地址
            url = "http://127.0.0.1:"+AppApplication.port+"/resource.m3u8?"+"src="+ Base64Utils.encode(item.getPlay_url());
        }

        Log.i("zhangsan", "播放链接为：" + item.getPlay_url());
        videoView.setUrl(url);
        tikTokController.addControlComponent(holder.controlView, true);
        // Index 0 puts the player beneath the holder's other children, so the control view added
        // just before stays above the video.
        holder.playerContainer.addView(videoView, 0);
        videoView.start();
        // Recorded only after start, so the page callbacks compare against the page actually
        // playing.
        playingIndex = position;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These events close the refresh header, the footer, or mark the footer as having no more
        // data.
        viewModel.refreshEvent.observe(this, refresh -> binding.refreshLayout.finishRefresh());
        viewModel.finishLoadEvent.observe(this, refresh -> binding.refreshLayout.finishLoadMore());
        viewModel.noMoreDataEvent.observe(this, refresh -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // Appends each delivered page to the shared list and redraws the whole adapter; after a
        // refresh the list was cleared first, so only the new page remains.
        viewModel.videoListEvent.observe(this, videoEntryList -> {
            for (int i = 0; i < videoEntryList.size(); i++) {
                videoItems.add(videoEntryList.get(i));
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // videoView is null until initData runs, hence the checks in these lifecycle methods.
        if (videoView != null)
            videoView.pause();


    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("zhangsan", "进入了onResume");
        if (videoView != null)
            videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null)
            videoView.release();
    }


    /**
     * Fetches the album bitmap on a new background thread; albumBitmap is written from that thread
     * and stays null until the load completes.
     */
    public void initAlbumUrl() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                albumBitmap = UrlHelper.loadBitmap(AccountUtils.getAlbumUrl());
            }
        }).start();

    }
}

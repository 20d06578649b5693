/*
 * Fragment that shows the paged short-video list held by SmallVideoListViewModel. initData sets up
 * the pull header and footer, tunes the RecyclerView (its own recycled-view pool, change
 * animations off, a horizontal item decoration), attaches a BindingRecyclerViewAdapter, plays a
 * loading animation through Glide and requests page 1. Pulling down reloads page 1 and pulling up
 * loads the next page, and the view model's three events close the header or footer afterwards. As
 * a FragmentHost it returns itself, and it reapplies the immersive status bar whenever it is shown
 * again; the other lifecycle overrides only log.
 */
package com.telvovex.p2p.ui.smallvideo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.core.common.ui.host.FragmentHost;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentSmallVideoListBinding;
import com.telvovex.p2p.widgets.rv.HorizontalItemDecoration;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import app.data.RepositoryProvider;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SmallVideoListFragment extends BaseFragment<FragmentSmallVideoListBinding, SmallVideoListViewModel>
        implements FragmentHost {
    public BindingRecyclerViewAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_small_video_list;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SmallVideoListViewModel initViewModel() {
        return new SmallVideoListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    /**
     * Menu clicks are accepted and ignored.
     */
    public void onMenuItemClick() {

    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        initRefresh();
        // 去掉动画
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // A private pool keeps up to 10 recycled views of view type 0 for this list.
        pool.setMaxRecycledViews(0, 10);
        binding.rvList.setRecycledViewPool(pool);
        // Zero change duration and no change animations make updated rows redraw in place instead
        // of cross-fading.
        binding.rvList.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator)binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvList.addItemDecoration(new HorizontalItemDecoration(1, getActivity()));
        // The adapter is created empty and attached here; this class never adds rows to it
        // directly.
        adapter = new BindingRecyclerViewAdapter<>();
        binding.rvList.setAdapter(adapter);
        // Glide plays the loading drawable into imgLoading while the first page is requested.
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        // true resets pageIndex to 1 before the request, so the first load always asks for page 1.
        viewModel.loadVideos(true);
    }

    /**
     * Pull-down calls loadVideos(true), which clears the rows only after a successful reply;
     * pull-up calls loadVideos(false) for the page after the last one loaded.
     */
    private void initRefresh() {
        // 允许嵌套
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        // 显示不同的刷新时间
        binding.refreshLayout.setEnableRefresh(true);
        header.setTextSizeTitle(12.0F);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setTextSizeTitle(12f);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.loadVideos(true);
            }
        });

        // 是否启用上啦加载功能
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                viewModel.loadVideos(false);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event only ends the matching header or footer animation; the row data changes
        // through the view model's observable list.
        viewModel.refreshEvent.observe(this, refresh -> binding.refreshLayout.finishRefresh());
        viewModel.finishLoadEvent.observe(this, refresh -> binding.refreshLayout.finishLoadMore());
        viewModel.noMoreDataEvent.observe(this, refresh -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("zhangsan", "onHiddenChanged:" + hidden);
        // Shown again after being hidden, so the immersive status bar is reapplied for the host
        // activity.
        if (!hidden) {
            StatusBarUtils.setImmersive(getActivity());
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("zhangsan", "onStop()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("zhangsan", "onResume()");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("zhangsan", "onPause()");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.i("zhangsan", "isVisibleToUser:" + isVisibleToUser);
    }
}

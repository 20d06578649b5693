/*
 * Shows the paged list of specials held by SpecialViewModel, and starts loading it only once, at
 * the first moment when the fragment's view exists and the fragment is visible to the user.
 * onViewCreated and setUserVisibleHint each set a flag and call lazyLoad, which runs loadData at
 * most once. loadData sets up the refresh layout, attaches a new SpecialFragmentAdapter, shows a
 * loading image and starts the view model's load. Pull-down and load-more gestures call
 * requestList, and three events from the view model tell the refresh layout when to stop its
 * header or footer.
 */
package com.telvovex.p2p.ui.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.databinding.FragmentSpecialBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, SpecialViewModel> {

    /**
     * mIsPrepare turns true in onViewCreated, mIsVisible follows setUserVisibleHint, and
     * mIsFirstLoad turns false after the one load; lazyLoad needs the first two true and the third
     * still true.
     */
    public boolean mIsPrepare = false;
    public boolean mIsVisible = false;
    public boolean mIsFirstLoad = true;
    /**
     * Created in loadData and dropped in onDestroy.
     */
    public SpecialFragmentAdapter adapter;

    /**
     * Runs only from loadData, after the view exists, because it works on the binding.
     */
    private void initRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        binding.refreshLayout.setEnableRefresh(true);
        header.setTextSizeTitle(12.0f);
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setTextSizeTitle(12.0f);
        binding.refreshLayout.setRefreshFooter(footer);
        binding.refreshLayout.setRefreshHeader(header);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down passes refresh=true so the list starts again from page one, and
                // showErrorOnEmpty=false so a failed pull never swaps the list for the error
                // state.
                viewModel.requestList(false, true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the view model's current pageNo, so it asks for the next page.
                viewModel.requestList(false,false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_special;
    }

    @Override
    public int initVariableId() {
        // Variable id 12 binds the view model into fragment_special; the row layouts use the same
        // id.
        return 12;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public SpecialViewModel initViewModel() {
        // The view model is built directly from the application instance and the repository that
        // RepositoryProvider supplies.
        return new SpecialViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听下拉刷新完成
        viewModel.finishRefreshEvent.observe(this, v -> binding.refreshLayout.finishRefresh());
        // finishLoadMoreEvent stops the footer, and noMoreDataEvent stops it with the no-more-data
        // state.
        viewModel.finishLoadMoreEvent.observe(this,v->binding.refreshLayout.finishLoadMore());
        viewModel.noMoreDataEvent.observe(this,v->binding.refreshLayout.finishLoadMoreWithNoMoreData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(adapter!=null){
            adapter=null;
        }
    }

    /**
     * Stores resourceType in the fragment's arguments under the key "resourceType".
     */
    public static SpecialFragment newInstance(int resourceType) {
        SpecialFragment fragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", resourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsPrepare = true;
        /**
         * 在 onViewCreated 方法被调用后才可调用你的资源
         */
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // For example, if the fragment becomes visible before its view exists, lazyLoad does
        // nothing here and onViewCreated runs the load later; in the opposite order, this call
        // runs it.
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    /**
     * 加载数据
     */
    private void lazyLoad() {
        // Clearing mIsFirstLoad after loading means that later visibility changes never set up the
        // refresh layout or the adapter a second time.
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            loadData();
            mIsFirstLoad = false;
        }
    }

    /**
     * 加载数据，资源等
     */
    private void loadData() {
        initRefresh();
        adapter = new SpecialFragmentAdapter();
        binding.rvList.setAdapter(adapter);
        // Shows the loading animation in imgLoading while the first request runs.
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(binding.imgLoading);
        viewModel.loadData();
    }

}

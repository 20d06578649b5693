/*
 * Lists the videos uploaded by one user, whose id comes from the launching Intent, in a
 * pull-to-refresh and load-more list. initData copies the user id, nickname and avatar URL into
 * UploadVideoViewModel, sets up the refresh layout and then asks for the first page. Pulling down
 * reloads page one, and load-more asks for the next page. The view model reports back through four
 * single-shot events that this activity turns into refresh-layout calls, so the spinners stop only
 * when the view model says so.
 */
package com.telvovex.p2p.ui.mine.upload;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityUploadVideoBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 上传视频活动
 */
public class UploadVideoActivity extends BaseActivity<ActivityUploadVideoBinding, UploadVideoViewModel> {
    /**
     * Copied from the Intent in initData, and 0 when the "id" extra is absent.
     */
    public int userId;
    public String headUrl;
    public String nickName;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }


    @Override
    public UploadVideoViewModel initViewModel() {
        UploadVideoViewModel viewModel = new UploadVideoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        userId = getIntent().getIntExtra("id", 0);
        headUrl = getIntent().getStringExtra("uploadHeadUrl");
        nickName = getIntent().getStringExtra("uploadNickName");
        // The id must reach the view model before loadVideos runs, because every request sends it
        // as upload_user_id; a missing extra sends 0.
        viewModel.uploadUserId=userId;
        viewModel.userName.set(nickName);
        viewModel.headUrl.set(headUrl);
        // The layout and its listeners are set up before the first request starts.
        initSmartRefresh();
        // Passing true resets paging to page one.
        viewModel.loadVideos(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event maps to exactly one refresh-layout call, and the view model decides when
        // spinners stop and when load-more is closed.
        viewModel.finishRefreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        viewModel.finishLoadMoreEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMore());
        viewModel.noMoreDataEvent.observe(this, aVoid -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        viewModel.resetNoMoreDataEvent.observe(this, aVoid -> binding.refreshLayout.setNoMoreData(false));
    }

    public final void initSmartRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        binding.refreshLayout.setEnableRefresh(true);
        classicsHeader.setTextSizeTitle(12.0F);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setTextSizeTitle(12.0F);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        // A pull-down restarts from page one; the cast is needed because the helper returns the
        // base view model type.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((UploadVideoViewModel) getViewModelForRefresh(UploadVideoActivity.this)).loadVideos(true);
            }
        });
        // Load-more keeps pageNum, so the view model asks for the page after the last successful
        // one.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((UploadVideoViewModel) getViewModelForLoadMore(UploadVideoActivity.this)).loadVideos(false);
            }
        });

    }

    /**
     * Returns the activity's view model as the base type; both helpers return the same object.
     */
    public static BaseViewModel getViewModelForLoadMore(UploadVideoActivity uploadVideoActivity) {
        return uploadVideoActivity.viewModel;
    }

    public static BaseViewModel getViewModelForRefresh(UploadVideoActivity uploadVideoActivity) {
        return uploadVideoActivity.viewModel;
    }
}

/*
 * Shows the downloads still running, listed by DownloadVideoViewModel.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityDownloadVideoBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The downloads still running.
 */
public class DownloadVideoActivity extends BaseActivity<ActivityDownloadVideoBinding, DownloadVideoViewModel> {

    public DownloadingAdapter downloadAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_video;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public DownloadVideoViewModel initViewModel() {
        return new DownloadVideoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        downloadAdapter = new DownloadingAdapter();
        // Set before loadDownloads, so the rows the view model adds are shown through this
        // adapter.
        binding.recyclerView.setAdapter(downloadAdapter);
        viewModel.loadDownloads();
    }
}

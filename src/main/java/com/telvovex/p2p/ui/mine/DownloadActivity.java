/*
 * Sets up the download screen with one tab, the downloaded page, and reloads the running downloads
 * each time the screen resumes. The edit toggle from this screen's view model is forwarded to the
 * downloaded page's view model, so editing takes place on that page.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityDownloadBinding;
import com.telvovex.p2p.viewadapter.PagerAdapter1;

import java.util.ArrayList;
import java.util.Collections;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * My downloads: the running downloads' row and the downloaded page.
 */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding, DownloadViewModel> {

    public DownloadCompleteFragment completeFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public DownloadViewModel initViewModel() {
        return new DownloadViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Kept in a field so the editEvent observer can reach the page's view model.
        completeFragment = new DownloadCompleteFragment();
        PagerAdapter1 pagerAdapter = new PagerAdapter1(getSupportFragmentManager());
        // The single-item lists are copied into ArrayLists before being handed to the adapter.
        pagerAdapter.setFragments(new ArrayList<>(Collections.singletonList(completeFragment)));
        pagerAdapter.setTitles(new ArrayList<>(Collections.singletonList("已缓存")));
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.editEvent.observe(this, on -> {
            // While the page has no view model yet, the toggle is dropped rather than queued.
            if (completeFragment.viewModel != null) {
                completeFragment.viewModel.setEditMode(on);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume rather than initData, so returning to the screen reloads the running
        // downloads each time.
        viewModel.loadDownloading();
    }
}

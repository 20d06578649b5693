/*
 * Hosts SpecialDetailNewViewModel. It copies the topic id and flag from the intent, hooks the
 * refresh layout to page-one and next-page loads, and starts the first load. The view model's
 * one-shot events drive the refresh layout, and a property callback copies the topic name into the
 * bar title whenever it changes.
 */
package com.telvovex.p2p.ui.channel;

import android.os.Bundle;

import androidx.databinding.Observable;

import app.data.RepositoryProvider;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySpecialDetailNewBinding;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * A special's detail page, opened with the int extras "id" (the topic) and "flag" (1 adds the
 * similar topics after the videos).
 */
public class SpecialDetailNewActivity extends BaseActivity<ActivitySpecialDetailNewBinding, SpecialDetailNewViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special_detail_new;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SpecialDetailNewViewModel initViewModel() {
        return new SpecialDetailNewViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras default to 0. They must be in place before loadVideos(true), which sends id
        // as topic_id and checks flag when the last page arrives.
        viewModel.id = getIntent().getIntExtra("id", 0);
        viewModel.flag = getIntent().getIntExtra("flag", 0);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadVideos(true));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadVideos(false));
        // Loads the loading animation into backgroundImage.
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.backgroundImage);
        // Without this call, no request is made until the user pulls.
        viewModel.loadVideos(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishRefreshEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
            // Clears a no-more-data state left by an earlier last page, since a refresh starts the
            // list again.
            binding.refreshLayout.setNoMoreData(false);
        });
        viewModel.finishLoadMoreEvent.observe(this, v -> binding.refreshLayout.finishLoadMore());
        // After the last page, the footer stops offering load-more until the next refresh.
        viewModel.noMoreDataEvent.observe(this, v -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
        // The bar's title repeats the topic name.
        viewModel.title.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every set of title, which the view model does only on page-one answers.
                binding.titleText.setText(viewModel.title.get());
            }
        });
    }
}

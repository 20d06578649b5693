/*
 * Test screen that shows a list of image URLs in a RecyclerView. initData installs a
 * DownloadingAdapter and passes four URLs to TestViewModel.refreshItems, which builds one item per
 * URL because its list is still empty. The refresh button refills urlList with three URLs and
 * calls refreshItems again. Because the view model's items already exist at that point, the second
 * call rewrites the text of the first two items and notifies the adapter, and it does not read the
 * new URL list.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityTestBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class TestActivity extends BaseActivity<ActivityTestBinding,TestViewModel> {

    /**
     * Passed to the view model on each refresh, so it can call notifyDataSetChanged after editing
     * items in place.
     */
    public DownloadingAdapter downloadAdapter;

    /**
     * Reused across refreshes: the button handler clears it and fills it again.
     */
    public List<String> urlList = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        downloadAdapter = new DownloadingAdapter();
        // The adapter is in place before refreshItems adds any items.
        binding.recyclerView.setAdapter(downloadAdapter);
        urlList.add("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1598344776&di=7dcae3a1cf3e2b527a32afe84f9b383e&src=http://a3.att.hudong.com/14/75/01300000164186121366756803686.jpg");

        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=52587d84211280d7fbe8052886c4c33e&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg");
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=064bb3005a27c691206a9f267d46bea1&imgtype=0&src=http%3A%2F%2Fa2.att.hudong.com%2F36%2F48%2F19300001357258133412489354717.jpg");
        urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg");
        viewModel.refreshItems(urlList,downloadAdapter);

        binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("tester","进入了");
                // Items already exist by now, so refreshItems takes its update branch and these
                // three URLs do not change the number of items.
                urlList.clear();
                urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=52587d84211280d7fbe8052886c4c33e&imgtype=0&src=http%3A%2F%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg");
                urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=064bb3005a27c691206a9f267d46bea1&imgtype=0&src=http%3A%2F%2Fa2.att.hudong.com%2F36%2F48%2F19300001357258133412489354717.jpg");
                urlList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1598354866545&di=ee753e2e49e357112f85e5a5b426d72b&imgtype=0&src=http%3A%2F%2Fa1.att.hudong.com%2F05%2F00%2F01300000194285122188000535877.jpg");
                viewModel.refreshItems(urlList,downloadAdapter);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public TestViewModel initViewModel() {
        return new TestViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int initVariableId() {
        return 12;
    }
}

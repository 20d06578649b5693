/*
 * Hosts the promotion-record screen. It inflates activity_extension_record and binds the view
 * model under variable id 12. On create it makes the status bar translucent with light mode, and
 * once initial data setup runs it asks the view model to load the records.
 */
package com.telvovex.p2p.ui.mine.share;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityExtensionRecordBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ExtensionRecordActivity extends BaseActivity<ActivityExtensionRecordBinding, ExtensionRecordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extension_record;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 12;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts a single asynchronous fetch; the results arrive later and fill the view model's
        // invitedItems list, which the layout observes.
        viewModel.loadRecords();
    }

    @Override
    public ExtensionRecordViewModel initViewModel() {
        // Builds the view model directly from the application instance and the shared repository.
        return new ExtensionRecordViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

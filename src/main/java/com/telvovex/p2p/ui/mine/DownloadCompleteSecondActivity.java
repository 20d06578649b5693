/*
 * Shows the episodes of one downloaded title: the list arrives as a serializable extra and is
 * handed to the view model once, at start.
 */
package com.telvovex.p2p.ui.mine;

import android.os.Bundle;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityDownloadCompleteSecondBinding;
import com.telvovex.p2p.entity.table.VideoDownloadEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The episodes of one downloaded title (extra "entityList").
 */
public class DownloadCompleteSecondActivity extends BaseActivity<ActivityDownloadCompleteSecondBinding, DownloadCompleteSecondViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_download_complete_second;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public DownloadCompleteSecondViewModel initViewModel() {
        return new DownloadCompleteSecondViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        super.initData();
        // The extra is cast unchecked to a list of VideoDownloadEntity, so the sender must put
        // such a list under entityList.
        List<VideoDownloadEntity> entities = (List<VideoDownloadEntity>) getIntent().getSerializableExtra("entityList");
        // A missing extra gives an empty list, so the view model never receives null.
        viewModel.setEntities(entities == null ? new ArrayList<>() : entities);
    }
}

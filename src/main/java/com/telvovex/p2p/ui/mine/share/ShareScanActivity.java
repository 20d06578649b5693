/*
 * Displays a QR-code image on an immersive screen. initData reads the "qrCodeUrl" extra, which
 * ShareViwModel's showQrCodeCommand supplies, and loads that image into imageView. The default
 * horizontal drawable serves as both placeholder and error image. With a missing or empty URL the
 * image view keeps whatever the layout declares.
 */
package com.telvovex.p2p.ui.mine.share;

import android.os.Bundle;

import app.data.RepositoryProvider;
import app.core.base.ui.image.ImageLoader;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityShareScanBinding;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class ShareScanActivity extends BaseActivity<ActivityShareScanBinding, ShareScanViewModel> {
    public String qrCodeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setImmersive(this);
    }

    @Override
    public ShareScanViewModel initViewModel() {
        return new ShareScanViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_scan;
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
    public void initData() {
        super.initData();
        // Stored in a field so the URL stays on the activity after initData returns.
        qrCodeUrl = getIntent().getStringExtra("qrCodeUrl");
        if(StringUtils.isEmpty(qrCodeUrl)){
            return;
        }
        ImageLoader.load(this,qrCodeUrl, R.drawable.ic_video_default_horizontal, R.drawable.ic_video_default_horizontal,
                binding.imageView, false);
    }

}

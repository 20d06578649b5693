/*
 * Settings screen that shows the cache size, a push icon and the app version, and runs confirm
 * dialogs for clearing the cache and logging out. Buttons in the page layout and in the two dialog
 * layouts call commands on SettingViewModel, and those commands fire single-shot events. The
 * observers registered in initViewObservable then open a dialog or act on the confirm or cancel
 * result. Both dialog bindings are inflated in initData, and each dialog is built on its first
 * open and reused after that. A statistics toast appears only when the stats command fires four
 * times within three seconds.
 */
package com.telvovex.p2p.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import app.data.RepositoryProvider;
import app.core.base.event.UserLogoutEvent;
import app.ad.reward.AccountUtils;
import app.ad.reward.CacheDirUtils;
import app.ad.reward.NotificationPermissionUtils;
import app.ad.reward.ScoreFormatter;
import app.popup.DialogUtils;
import app.core.base.ui.mine.AppUpdateChecker;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivitySettingBinding;
import com.telvovex.p2p.databinding.DialogSearchCacheClearBinding;
import com.telvovex.p2p.databinding.DialogSettingLogoutBinding;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Bindings for the two bottom dialog layouts. They are inflated once in initData and given
     * this screen's view model, so their buttons reach its cancel and confirm commands.
     */
    public DialogSearchCacheClearBinding cacheClearBinding;
    public DialogSettingLogoutBinding logoutBinding;
    /**
     * Each dialog is built on its first open by the toggle methods and reused after that. It stays
     * null until then, so the result observers check for null before dismissing.
     */
    public Dialog cacheClearDialog;
    public Dialog logoutDialog;
    public ImageView checkImage;
    public String channel = "";

    /**
     * Stored watch duration divided by 1000 and shown in the stats toast. It stays 0 when the
     * stored value is zero or negative.
     */
    public long watchDuration = 0;

    /**
     * Timestamps of the last four stats taps, oldest first. All zeros means no tap has been
     * recorded yet.
     */
    public long[] mHits = new long[4];

    @Override
    public void onClick(View v) {
        v.getId();
    }


    @Override
    public void initData() {
        super.initData();
        channel = ScoreFormatter.getChannel(BaseApplication.getInstance());
        if (AccountUtils.getWatchDuration() > 0) {
            // Integer division drops the remainder, for example 125400 becomes 125.
            watchDuration = AccountUtils.getWatchDuration() / 1000;
        }
        checkImage = findViewById(R.id.iv_check);
        checkImage.setOnClickListener(this);
        // The system notification permission wins: when it is off, the stored push flag is forced
        // to false so the icon and the preference agree.
        if (NotificationPermissionUtils.areNotificationsEnabled(this)) {
            if (AccountUtils.isPushEnabled()) {
                checkImage.setImageResource(R.drawable.ic_set_push_open);
                // The tag records the same state as the icon shown.
                checkImage.setTag("check");
            } else {
                checkImage.setImageResource(R.drawable.ic_set_push_close);
                checkImage.setTag("unCheck");
            }
        } else {
            AccountUtils.setPushEnabled(false);
            checkImage.setImageResource(R.drawable.ic_set_push_close);
            checkImage.setTag("unCheck");
        }
        cacheClearBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search_cache_clear, null, false);
        cacheClearBinding.setViewModel(viewModel);
        logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_setting_logout, null, false);
        logoutBinding.setViewModel(viewModel);

        try {
            // The size becomes a string by concatenation. If computing it throws, cacheSize keeps
            // its previous value, which is null on first load.
            viewModel.cacheSize.set(CacheDirUtils.getCacheSize(this) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clearCacheEvent.observe(this, unused -> toggleClearHistoryDialog(true));
        // Fired by the dialog's confirm (true) or cancel (false) command. The dialog is dismissed
        // in both cases, and only true clears the cache and refreshes the displayed size.
        viewModel.clearCacheResult.observe(this, result -> {
            if (result) {
                try {
                    CacheDirUtils.clearCache(this);
                    viewModel.cacheSize.set(CacheDirUtils.getCacheSize(this) + "");
                    ToastUtils.showShort("缓存清理成功");
                } catch (Exception e) {
                }
            }
            if (cacheClearDialog != null) {
                cacheClearDialog.dismiss();
            }
        });
        viewModel.logoutEvent.observe(this, v -> toggleLogoutDialog(true));
        // On confirm, the view model's push flag is turned off, the login status is stored as 0,
        // and a UserLogoutEvent is posted on RxBus for other subscribers.
        viewModel.logoutResult.observe(this, result -> {
            if (result) {
                ToastUtils.showShort("已退出当前账号");
                viewModel.pushEnabled.set(false);
                AccountUtils.setLoginStatus(0);
                RxBus.getDefault().post(new UserLogoutEvent());
            }
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        });
        viewModel.checkUpdateEvent.observe(this, v -> {
            if (ScoreFormatter.isFastClick(1000)) {
                AppUpdateChecker checker = new AppUpdateChecker();
                checker.check(this, this, true);
            }
        });
        viewModel.statsEvent.observe(this, v -> {
            showPlaybackStats();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }


    /**
     * The first open builds the dialog from cacheClearBinding, so initData must already have run.
     * Closing before any open does nothing.
     */
    public void toggleClearHistoryDialog(boolean open) {
        if (open) {
            if (cacheClearDialog == null) {
                cacheClearDialog = DialogUtils.createBottomDialog(this, cacheClearBinding.getRoot(), true);
            }
            cacheClearDialog.show();
        } else {
            if (cacheClearDialog != null) {
                cacheClearDialog.dismiss();
            }
        }
    }

    /**
     * Uses the same build-once-and-reuse pattern as toggleClearHistoryDialog, built from
     * logoutBinding.
     */
    public void toggleLogoutDialog(boolean open) {
        if (open) {
            if (logoutDialog == null) {
                logoutDialog = DialogUtils.createBottomDialog(this, logoutBinding.getRoot(), true);
            }
            logoutDialog.show();
        } else {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new SettingViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cacheClearDialog != null) {
            cacheClearDialog = null;
        }
        if (logoutDialog != null) {
            logoutDialog = null;
        }

    }

    /**
     * 打开下载统计
     */
    public final void showPlaybackStats() {
        // Shifts the window left by one slot, dropping the oldest timestamp, and the next step
        // records this tap in the last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //获得系统自动开机到现在的时间
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        //如果一直<=3秒,则说明被点击4次
        if (mHits[0] >= (SystemClock.uptimeMillis() - 3000)) {
            // The check passes only when the four most recent taps fall within 3000 ms. Example:
            // taps at 10000, 10800, 11500 and 12200 leave mHits[0] at 10000, which is at least
            // 12200 - 3000 = 9200, so the toast shows. Resetting to zeros means four fresh taps
            // are needed before it shows again.
            mHits = new long[4];

            ToastUtils.showShort("渠道号为：" + channel + "\n下载次数：" + AccountUtils.getDownloadCount() + "\n观看时长：" + watchDuration
                    + "\n播放总次数：" + AccountUtils.getTotalPlayCount() + "\n播放次数：" + AccountUtils.getPlayCount()
            );
        }
    }
}

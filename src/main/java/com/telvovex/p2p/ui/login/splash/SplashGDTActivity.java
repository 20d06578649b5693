/*
 * Shows a splash ad from a second ad SDK through SplashAD, then leaves for the next screen, using
 * the same permission check, intent extras and exit choice as the other splash activity.
 * loadSplashAd builds the listener and lets fetchAndShowIn load and display the ad in
 * splashContainer. postLoad exits after 3500 ms unless adExposed was set by onADLoaded or
 * onADExposure. wasPaused, set in onPause, holds back exits from the SDK callbacks while paused;
 * onResume then exits instead and clears it.
 */
package com.telvovex.p2p.ui.login.splash;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.data.RepositoryProvider;
import app.ad.reward.AccountUtils;

import com.huli.hlfilms.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.databinding.ActivitySplashGDTBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashGDTActivity extends BaseActivity<ActivitySplashGDTBinding, SplashGDTViewModel> {

    public FrameLayout splashContainer;
    public SplashAD splashAd;
    public SplashADListener adListener;
    /**
     * Set in onPause. onADDismissed and onNoAD ignore a dismissal or failure while paused, and
     * onResume then does the exit instead.
     */
    public boolean wasPaused;
    /**
     * Also set in onADLoaded, so the postLoad fallback is stopped as soon as an ad is cached, even
     * before it is shown. onNoAD after that leaves the splash itself.
     */
    public boolean adExposed = false;
    /**
     * When the intent's flag extra is true, every exit only finishes this activity instead of
     * calling navigateNext.
     */
    public boolean flagExtra;
    public String adId;
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();

    //开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护
    public Handler handler = new Handler();

    //是否需要的权限
    public List<String> missingPermissions = new ArrayList<>();
    /**
     * Any entry not yet granted is gathered into missingPermissions, and the missing ones are
     * requested together under request code 1.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位
            Manifest.permission.READ_PHONE_STATE,//获取手机信息
            Manifest.permission.WRITE_EXTERNAL_STORAGE//读写SD卡
    };

    @Override
    public void initData() {
        super.initData();
        //检查缺少的权限
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        splashContainer = findViewById(R.id.splash_container);

        flagExtra = getIntent().getBooleanExtra("flag", false);
        // A missing extra gives null. The ad is then skipped and the screen is left at once.
        AdInfoDetailEntry adInfoDetailEntry = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        this.adInfo = adInfoDetailEntry;
        if (adInfoDetailEntry != null) {
            adId = adInfo.getSdk_ad_id();//广告位id
            adInfo.getAd_id();
            // With permissions missing, loading and the fallback timer both wait for
            // onRequestPermissionsResult.
            if (!missingPermissions.isEmpty()) {
                //请求权限
                ActivityCompat.requestPermissions(this,
                        missingPermissions.toArray(new String[missingPermissions.size()]),
                        1);
            } else {
                //已经拥有所需权限，可以放心的进行其他操作了
                loadSplashAd();
            }
        } else {
            if (!flagExtra) {
                navigateNext();
            } else {
                finish();
            }
        }
        // Runs on every path except a pending permission request, even after the null-extra path
        // has already left, which can start the next screen twice.
        if (adInfoDetailEntry == null || missingPermissions.isEmpty()) {
            postLoad();
        }
    }

    public void loadSplashAd() {
        // Kept in a field so onDestroy can drop it together with the ad.
        adListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Log.i("wangyi", "onADDismissed");
                if (!wasPaused) {
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i("wangyi", "onNoAD");
                // Example: the SDK reports no ad before onADLoaded, so adExposed is false and
                // nothing happens here. The 3500 ms postLoad check then sees false and exits.
                if (adExposed && !wasPaused) {
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onADPresent() {
                Log.i("wangyi", "onADPresent");
            }

            @Override
            public void onADClicked() {
                Log.i("SplashActivity", "开屏广告被点击了");
            }

            @Override
            public void onADTick(long l) {
                Log.i("wangyi", "onADTick");
            }

            @Override
            public void onADExposure() {
                adExposed = true;
                viewModel.adVisible.set(false);
                // Reads the stored count with getNum and writes it back one higher on each
                // exposure.
                AdNumShowDao.getInstance().updateSplashTdNum(AdNumShowDao.getInstance().getNum(2) + 1);//更新开屏广告的展示次数
                Log.i("SplashActivity", "开屏广告展示了");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                adExposed = true;
                Log.i("SplashActivity", "开屏广告缓存成功");
            }
        };
        // fetchAndShowIn both requests the ad and places it in splashContainer, so no separate
        // show call follows.
        splashAd = new SplashAD(this, adId, adListener, 0);
        splashAd.fetchAndShowIn(splashContainer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the ad and listener drops this activity's references to them. Pending postLoad
        // work is removed next.
        if (splashAd != null) {
            splashAd = null;
        }
        if (adListener != null) {
            adListener = null;
        }
        //清除所有消息
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // 删除所有Callback和Message
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are swallowed so the splash cannot be dismissed with them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Cleared so that a pause caused by the permission prompt is not treated by onResume
            // as the user having left.
            wasPaused = false;
            if (handler != null) {
                postLoad();
            }
            loadSplashAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pause still recorded makes this resume exit, and wasPaused is reset in every case.
        if (wasPaused) {
            if (!flagExtra) {
                navigateNext();
            } else {
                finish();
            }
        }
        wasPaused = false;
    }

    public void postLoad() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs once. Because onADLoaded also sets adExposed, a cached but not yet shown ad
                // already stops this exit.
                if (!adExposed) {
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }

    public final void navigateNext() {
        // A sex state of 1 leads to MainActivity and any other value to SelectorSexActivity. The
        // splash finishes in both branches.
        if (AccountUtils.getSexState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_g_d_t;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SplashGDTViewModel initViewModel() {
        AppRepository repository = RepositoryProvider.provideRepository();
        return new SplashGDTViewModel(BaseApplication.getInstance(), repository);
    }
}

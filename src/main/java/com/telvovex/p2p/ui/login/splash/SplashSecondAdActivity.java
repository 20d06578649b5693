/*
 * Shows a splash ad described by an ad entry passed in the intent, then leaves the screen.
 * initData records ungranted permissions, reads the "flag" extra and the ad entry, and builds the
 * ad view. It then either requests the missing permissions, with the load happening in
 * onRequestPermissionsResult, or loads the ad at once. Without an ad entry it leaves immediately.
 * Later exits come from the ad's close callback, from a 3500 ms timeout when no cache or show
 * callback arrived, or from onResume after a click. Each exit opens the next screen through
 * navigateToNext when the flag is false, and only finishes when it is true.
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
import com.moqi.sdk.callback.SplashAdCallBack;
import com.moqi.sdk.manager.splash.MQSplashAdView;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.databinding.ActivitySecondAdSplashBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashSecondAdActivity extends BaseActivity<ActivitySecondAdSplashBinding, SplashSecondAdViewModel> {

    public String logTag = "test";


    public FrameLayout adContainer;
    public MQSplashAdView splashAdView;
    //**********************************    摩奇广告    **********************************
    public String adId;

    /**
     * Checked in initData; any that are not yet granted are requested together under request code
     * 1 before the ad loads.
     */
    public static final String[] requiredPermissions =
            {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
    public List<String> missingPermissions = new ArrayList<>();

    /**
     * Together with adFinished this gates proceedIfAdDone, so an exit there needs the activity in
     * the foreground and the ad marked finished.
     */
    public boolean resumed = false;
    public boolean adFinished = false;
    /**
     * Read from the "flag" intent extra, defaulting to false; when true, every exit only finishes
     * instead of opening MainActivity or SelectorSexActivity.
     */
    public boolean launchedWithFlag;


    /**
     * Replaced in initData by the serialized intent extra, which may be null; null means no ad
     * view is built.
     */
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();

    public Handler handler = new Handler();
    /**
     * Set by onAdCached or onAdShow; the timeout in postLoad leaves the screen only while this is
     * still false.
     */
    public boolean adReady = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_second_ad_splash;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        launchedWithFlag = getIntent().getBooleanExtra("flag", false);
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");

        adContainer = findViewById(R.id.flContainer);
        findViewById(R.id.skipView);

        if (adInfo != null) {
            adId = adInfo.getSdk_ad_id();
            adInfo.getAd_id();
            // Concatenating with "" turns a null ad id into the text "null" rather than passing
            // null.
            splashAdView = new MQSplashAdView(this, "" + adId, adContainer);
            splashAdView.setSplashAdCallBack(new SplashAdCallBack() {
                @Override
                public void onAdCached() {
                    adReady = true;
                    Log.i(logTag, "开屏广告缓存成功");
                }

                @Override
                public void onAdFail(int code, String message) {
                    Log.i(logTag, "开屏广告加载失败" + message);

                }

                @Override
                public void onAdShow() {
                    adReady = true;
                    // Hides the loading state once the ad is on screen.
                    viewModel.loading.set(false);
                    // Increments a stored display counter by reading the current count and writing
                    // it back plus one.
                    AdNumShowDao.getInstance().updateSplashThirdNum(AdNumShowDao.getInstance().getNum(28) + 1);
                    Log.i(logTag, "开屏广告展示了");
                }

                @Override
                public void onAdClose() {
                    Log.i(logTag, "开屏广告关闭了");
                    // The activity is in the foreground when the ad closes, so the exit runs right
                    // away instead of waiting for onResume.
                    adFinished = true;
                    if (!launchedWithFlag) {
                        navigateToNext();
                    } else {
                        finish();
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(logTag, "开屏广告被点击了");
                    // A click only marks the ad finished; the exit waits until the user returns
                    // and onResume calls proceedIfAdDone.
                    adFinished = true;
                }

                @Override
                public void onAdSkipped() {

                    Log.i(logTag, "开屏广告跳过了");
                }

                @Override
                public void onAdComplete() {
                    Log.i(logTag, "开屏广告播放完成");
                }
            });


            adContainer.addView(splashAdView);


            // With permissions missing, loading is deferred until the permission dialog answers.
            if (!missingPermissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            } else {
                splashAdView.loadAd();
            }

        } else {

            if (!launchedWithFlag) {

                navigateToNext();
            } else {

                finish();
            }
        }
        // The timeout is posted even when there was no ad entry and the screen is already leaving.
        postLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, false, R.color.black);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks stops the timeout from navigating or finishing after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (splashAdView != null) {

            splashAdView.destroy();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed so these keys cannot dismiss the splash; other keys go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The ad loads for request code 1 whatever the grant results are, so a denied permission
        // does not block the splash; nothing loads if the activity is already finishing.
        if (!isFinishing()) {
            if (requestCode == 1) {
                splashAdView.loadAd();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // For example, after an ad click sends the user elsewhere, coming back here triggers the
        // exit.
        proceedIfAdDone();

    }

    public void postLoad() {
        //广告请求超时设置，这里设置 3500ms 超时
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adReady) {

                    if (!launchedWithFlag) {
                        navigateToNext();
                    } else {

                        finish();
                    }
                }
            }
        }, 3500);
    }

    public final void proceedIfAdDone() {
        if (resumed && adFinished) {
            // Reset before leaving so a repeated onResume cannot run the exit a second time.
            resumed = false;


            if (!launchedWithFlag) {

                navigateToNext();

            } else {

                finish();
            }

        }
    }

    public final void navigateToNext() {
        // A sex state of 1 opens MainActivity and any other value opens SelectorSexActivity;
        // either way this activity finishes so it does not stay on the back stack.
        if (AccountUtils.getSexState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }


    @Override
    public SplashSecondAdViewModel initViewModel() {

        return new SplashSecondAdViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

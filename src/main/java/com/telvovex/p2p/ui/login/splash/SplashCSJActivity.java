/*
 * Shows a full-screen splash ad from the ad SDK, then leaves for the next screen. initData checks
 * the runtime permissions and reads the ad slot from the intent. Once permissions are settled,
 * loadSplashAd requests the ad and postLoad arms a 3500 ms fallback that exits unless adLoaded was
 * set. Every exit makes the same choice: navigateNext when the intent's flag extra is false,
 * finish otherwise. showSplashView hooks SplashClickEyeListener and the shared SplashClickEye
 * singleton onto the ad, and the listener can finish the activity when that animation ends. onStop
 * and onResume make coming back to this screen after it was stopped count as an exit.
 */
package com.telvovex.p2p.ui.login.splash;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.toutiao.TtAdFactory;
import app.data.RepositoryProvider;
import app.ad.reward.AccountUtils;
import app.ads.toutiao.SplashClickEye;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.data.AppRepository;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.databinding.ActivitySplashCSJBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashCSJActivity extends BaseActivity<ActivitySplashCSJBinding, SplashCSJViewModel> {
    public TTAdNative adNative;

    public FrameLayout splashContainer;
    /**
     * Read from the intent's flag extra in initData. When true, every exit only finishes this
     * activity and returns to the screen below it, instead of calling navigateNext.
     */
    public boolean flagExtra;
    /**
     * Set in onStop and never cleared, so every onResume after the first stop takes the exit path.
     */
    public boolean wasStopped = false;
    /**
     * True only once an ad view has been added to splashContainer. The postLoad fallback exits
     * only while this is still false.
     */
    public boolean adLoaded;
    public SplashClickEye clickEyeManager;
    /**
     * Both are set by showSplashView for the ad currently being shown, replacing any earlier pair.
     */
    public SplashClickEyeListener clickEyeListener;

    //开屏广告加载发生超时但是SDK没有及时回调结果的时候，做的一层保护
    public Handler handler = new Handler();
    //是否需要的权限
    public List<String> missingPermissions = new ArrayList<>();
    /**
     * Each entry not yet granted is collected into missingPermissions by initData, and the missing
     * ones are requested together under request code 1.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,//定位
            Manifest.permission.ACCESS_COARSE_LOCATION,//定位
            Manifest.permission.READ_PHONE_STATE,//获取手机信息
            Manifest.permission.WRITE_EXTERNAL_STORAGE//读写SD卡
    };
    /**
     * Picks which AdSlot size setter loadSplashAd uses. It starts false, so the image-size branch
     * is taken unless something else sets it.
     */
    public boolean expressMode = false;//true为模板渲染开屏广告，false为自渲染开屏广告
    public String adId;
    /**
     * Overwritten in initData with the intent extra, which may be null. The null case is handled
     * before adInfo is read.
     */
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();

    @Override
    public void initData() {
        super.initData();
        //检查缺少的权限
        for (String permission : REQUIRED_PERMISSIONS) {
            // Duplicates cannot occur, because each required permission is checked once per
            // initData call.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        splashContainer = findViewById(R.id.splash_container);
        //step2:创建TTAdNative对象,用于调用广告请求接口
        adNative = TtAdFactory.getAdNative(this);
        flagExtra = getIntent().getBooleanExtra("flag", false);
        // A missing extra gives null. The ad is then skipped entirely and the screen is left at
        // once.
        AdInfoDetailEntry adInfoDetailEntry = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        this.adInfo = adInfoDetailEntry;
        if (adInfoDetailEntry != null) {
            adId = adInfo.getSdk_ad_id();//广告位id
            adInfo.getAd_id();
            // With permissions missing, loading waits for onRequestPermissionsResult, which also
            // arms the fallback timer. Otherwise the ad is requested right away.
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
        // Runs on every path except a pending permission request, including the null-extra path
        // that has already called navigateNext or finish. When it fires after that, it can start
        // the next screen a second time.
        if (adInfoDetailEntry == null || missingPermissions.isEmpty()) {
            // The fallback is armed only after the request is issued. If the SDK never calls back,
            // the user still leaves this screen after 3.5 s.
            postLoad();
        }
    }

    /**
     * 拉取开屏广告
     */
    public final void loadSplashAd() {

        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot;
        // Both branches ask for a 1080 x 1920 creative and differ only in the size setter.
        // Appending an empty string turns a null adId into the text "null" rather than a null code
        // id.
        if (expressMode) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adId + "")
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adId + "")
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        // adNative comes from TtAdFactory in initData. If it is null, no request is made and only
        // the postLoad fallback can move on. The trailing 3000 is the SDK load timeout in
        // milliseconds, 500 ms under the 3500 ms fallback, so the SDK's own onTimeout normally
        // exits first.
        if (adNative != null){
            //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
            adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @MainThread
                @Override
                public void onError(int i, String s) {
                    // A failed load exits at once. adLoaded stays false, so a later fallback run
                    // would exit again only if the activity still handles it.
                    Log.d("SplashActivity", String.valueOf(s));
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }

                @MainThread
                @Override
                public void onTimeout() {
                    Log.i("SplashActivity", "开屏广告加载超时");
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }

                @MainThread
                @Override
                public void onSplashAdLoad(TTSplashAd ad) {
                    Log.d("SplashActivity", "开屏广告请求成功");
                    // A null ad returns before adLoaded is set, so the 3.5 s fallback is what
                    // leaves the screen.
                    if (ad == null) {
                        return;
                    }
                    //获取SplashView
                    View splashView = ad.getSplashView();
                    // This runs before the container check, so the click-eye listener is attached
                    // even when the ad view is then dropped.
                    showSplashView(ad, splashView);
                    // isFinishing covers an exit, such as the fallback or an SDK error, that
                    // already ran. The loaded ad is then not shown and the exit choice runs again.
                    if (splashView == null || splashContainer == null || isFinishing()) {
                        adLoaded = false;
                        if (!flagExtra) {
                            navigateNext();
                        } else {
                            finish();
                        }
                    } else {
                        // Set before the view is added so that a fallback firing afterwards leaves
                        // the ad on screen.
                        adLoaded = true;
                        //把SplashView 添加到ViewGroup中
                        splashContainer.removeAllViews();
                        splashContainer.addView(splashView);
                    }
                    ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            Log.d("SplashActivity", "onAdClicked");
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            Log.d("SplashActivity", "onAdShow");
                            // Clears the view model flag that is true while no ad is showing, then
                            // updates the stored show count once per onAdShow call.
                            viewModel.adVisible.set(false);
                            AdNumShowDao.getInstance().updateSplashWxNum();
                        }

                        @Override
                        public void onAdSkip() {
                            Log.d("SplashActivity", "onAdSkip");
                            // Skipping and the end of the countdown both follow the common exit
                            // choice, so the user leaves right after the ad.
                            if (!flagExtra) {
                                navigateNext();
                            } else {
                                finish();
                            }
                        }

                        @Override
                        public void onAdTimeOver() {
                            Log.d("SplashActivity", "开屏广告倒计时结束");
                            if (!flagExtra) {
                                navigateNext();
                            } else {
                                finish();
                            }
                        }
                    });
                    //下载类广告
                    if (ad.getInteractionType() == 4) {
                        // Only download-type ads get this listener. Its callbacks only log, and
                        // active only records that onDownloadActive was called at least once.
                        ad.setDownloadListener(new TTAppDownloadListener() {
                            public boolean active = false;

                            @Override
                            public void onIdle() {
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                if (!active) {
                                    active = true;
                                }
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.i("SplashActivity", "下载暂停...");
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.i("SplashActivity", "下载失败...");
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                Log.i("SplashActivity", "下载完成...");
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                Log.i("SplashActivity", "安装完成...");
                            }
                        });
                    }
                }
            }, 3000);
        }
    }

    /**
     * Receives the SDK's click-eye events for one splash ad and drives the shared SplashClickEye.
     * It starts the animation on the window's content root when the SDK begins it, and finishes
     * the activity when the animation ends if finishOnEnd is set and support was reported.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * Held softly so this listener does not by itself keep the activity reachable. Every use
         * rechecks get() for null.
         */
        public SoftReference<Activity> activityRef;
        public TTSplashAd splashAd;
        /**
         * showSplashView passes the ad container here, not the ad's own view. showClickEye only
         * tests it for null.
         */
        public View splashView;
        public boolean finishOnEnd = false;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashView, boolean finishOnEnd) {
            activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.splashView = splashView;
            this.finishOnEnd = finishOnEnd;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            // The stored flag is what onSplashClickEyeAnimationFinish later reads back to decide
            // whether to finish the activity.
            SplashClickEye.getInstance().setSupport(isSupport);
            // Always returns false, whatever the SDK reports. The support value is only stored in
            // SplashClickEye.
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {
            if (finishOnEnd) {
                showClickEye();
            }
        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEye clickEyeManager = SplashClickEye.getInstance();
            boolean isSupported = clickEyeManager.isSupported();
            // Finishing needs both finishOnEnd and a recorded support flag. reset runs in every
            // case so the shared singleton's state does not carry over to the next splash.
            if (finishOnEnd && isSupported) {
                finishActivity();
            }
            clickEyeManager.reset();
        }

        /**
         * 开始执行开屏点睛动画
         */
        public final void showClickEye() {
            // Returns without effect if the activity has been collected or the ad or view is
            // missing.
            if (activityRef.get() == null || splashAd == null || splashView == null) {
                return;
            }
            SplashClickEye clickEyeManager = SplashClickEye.getInstance();
            // The window's content root is passed as both view arguments of show.
            View content = activityRef.get().findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) content;

            clickEyeManager.show(rootView, rootView, new SplashClickEye.ClickEyeCallback() {
                @Override
                public void onStart(int i) {

                }
                @Override
                public void onFinish() {
                    // Reports the end of the animation back to the ad so the SDK can close its
                    // side.
                    if (splashAd != null) {
                        splashAd.splashClickEyeAnimationFinish();
                    }
                }
            });
        }

        /**
         * finish开屏
         */
        public final void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }

    /**
     * Does nothing for a null ad or view. Otherwise it installs a listener with finishOnEnd true,
     * then attaches the ad, its view and the window's decor view to the singleton.
     */
    public final void showSplashView(TTSplashAd splashAd, View splashView) {
        if (splashAd == null || splashView == null) {
            return;
        }
        clickEyeListener = new SplashClickEyeListener(this, splashAd, splashContainer, true);
        splashAd.setSplashClickEyeListener(clickEyeListener);
        clickEyeManager = SplashClickEye.getInstance();
        clickEyeManager.attach(splashAd, splashView, getWindow().getDecorView());
    }

    public final void navigateNext() {
        Log.i("wangyi", "是否支持：" + SplashClickEye.getInstance().isSupported());
        // A sex state of 1 goes to MainActivity and any other value to SelectorSexActivity. Both
        // branches finish, so the splash is removed from the back stack.
        if (AccountUtils.getSexState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onResume: once the activity has been hidden, returning to it exits instead
        // of showing the splash again.
        wasStopped = true;
    }

    @Override
    public void onResume() {
        // Checked before super.onResume, and the exit is taken on every resume that follows a
        // stop.
        if (wasStopped) {
            if (!flagExtra) {
                navigateNext();
            } else {
                finish();
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dropping the queued callbacks keeps a pending postLoad runnable from navigating after
        // the activity is destroyed. The nulled handler is what onRequestPermissionsResult checks
        // before posting.
        super.onDestroy();
        //清除所有消息
        if (handler != null) {
            // 删除所有Callback和Message
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key events are consumed, so the splash cannot be dismissed with them.
        // Every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not inspected. The ad is requested whether or not the user allowed
        // the permissions, and the fallback is armed first.
        if (requestCode == 1) {
            if (handler != null) {
                postLoad();
            }
            loadSplashAd();
        }
    }

    public void postLoad() {
        // 3500 ms after posting, this exits only if no ad view had been added by then. The check
        // runs once, so an ad added later is left to its own skip or countdown callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adLoaded) {
                    if (!flagExtra) {
                        navigateNext();
                    } else {
                        finish();
                    }
                }
            }
        }, 3500);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_c_s_j;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public SplashCSJViewModel initViewModel() {
        AppRepository repository = RepositoryProvider.provideRepository();
        return new SplashCSJViewModel(BaseApplication.getInstance(), repository);
    }
}

/*
 * Shows a splash ad passed in through the intent, then either opens MainActivity or, when launched
 * with the "flag" extra set, simply closes. initData records which required permissions are
 * missing, reads the "adInfoDetailEntry" extra and starts a 3.5-second exit timer through
 * postLoad. jumpIfReady is the other way out: it fires once the screen is resumed and adReady is
 * true. Back and home key presses are consumed while the screen is open.
 */
package com.telvovex.p2p.ui.login.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.data.RepositoryProvider;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityAdSplashBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashAdActivity extends BaseActivity<ActivityAdSplashBinding, SplashAdViewModel> {

    /**
     * initData only records which of these are not yet granted, storing them in
     * missingPermissions.
     */
    public static final String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };

    /**
     * This comes from the "flag" extra and defaults to false. When it is true, every exit just
     * finishes and does not start MainActivity.
     */
    public boolean fromMain;
    public List<String> missingPermissions = new ArrayList<>();
    /**
     * jumpIfReady uses this to track foreground state: onResume sets it before calling
     * jumpIfReady, and onPause clears it.
     */
    public boolean isResumed = false;

    public boolean adReady = false;

    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    public Handler handler = new Handler();
    public boolean adDisplayed = false;


    @Override
    public void initData() {
        super.initData();
        for (String permission : REQUIRED_PERMISSIONS
        ) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        String sdkAdId = "";
        String adId = "";
        fromMain = getIntent().getBooleanExtra("flag",false);
        // A missing extra leaves adInfo null, which finishes the screen (opening MainActivity
        // unless fromMain is set). postLoad still runs after that.
        adInfo = (AdInfoDetailEntry) getIntent().getSerializableExtra("adInfoDetailEntry");
        //获取容器
        FrameLayout container = findViewById(R.id.flContainer);
        if (adInfo != null) {
            sdkAdId = adInfo.getSdk_ad_id();
            adId = adInfo.getAd_id();
        } else {
            if (!fromMain) {
                startActivity(MainActivity.class);
            }
            finish();
        }
        postLoad();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending postLoad timer so it cannot open MainActivity once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    // Back and home keys are swallowed while the ad is shown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)||(keyCode == KeyEvent.KEYCODE_HOME)){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        jumpIfReady();
    }

    public void postLoad() {
        // After 3500 ms with adDisplayed still false, this leaves the same way jumpIfReady does.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!adDisplayed) {
                    if (!fromMain) {
                        startActivity(MainActivity.class);
                    }
                    finish();
                }
            }
        }, 3500);
    }


    public final void jumpIfReady() {
        if (isResumed && adReady) {
            // isResumed is cleared first, so a repeat call before the activity is gone cannot open
            // MainActivity a second time.
            isResumed = false;
            if (!fromMain) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ad_splash;
    }

    @Override
    public SplashAdViewModel initViewModel() {
        return new SplashAdViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

/*
 * Runs the launch screen. initData exits early on Android versions up to KITKAT, on emulators and
 * on rooted devices; otherwise it updates launch bookkeeping in AccountUtils and the DAOs and
 * resets the daily counters on a new day. initDeviceInfo asks for home titles, then after 50 ms
 * reads the clipboard, asks for ad info, saves any invite code and arms a 4-second fallback to
 * goToMain. The view model's events decide what happens next: the error and ad-info events set
 * adDisplayed so the fallback does nothing, while reloadEvent navigates at once.
 */
package com.telvovex.p2p.ui.login.splash;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import app.data.RepositoryProvider;
import splash.GoToMainOnErrorTask;
import splash.GoToMainOnFirstShowTask;
import splash.GoToMainOnNoAdTask;
import app.ad.reward.AccountUtils;
import app.ad.reward.AdRouter;
import app.ad.reward.ClipboardUtils;
import app.core.common.util.InviteCodeUtils;
import app.ad.reward.ScoreFormatter;
import app.ad.reward.UrlRouter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.data.local.VideoAdLookDao;
import com.telvovex.p2p.data.local.VideoStayTimeDao;
import com.telvovex.p2p.databinding.AcitivitySplashBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.SelectorSexActivity;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.DateUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SplashActivity extends BaseActivity<AcitivitySplashBinding, SplashViewModel> {
    /**
     * Every delayed step shares this handler, and onDestroy drops all of its pending callbacks.
     */
    public Handler handler = new Handler();
    /**
     * dismissEvent reads this entry's jump type and url.
     */
    public AdInfoDetailEntry adInfo = new AdInfoDetailEntry();
    /**
     * The error and ad-info observers set this flag, and the 4-second fallback only navigates
     * while it is still false.
     */
    public boolean adDisplayed = false;




    public void goToMain() {
        // A sex state of 1 goes straight to MainActivity, and any other value routes the user
        // through SelectorSexActivity first. Both paths finish the splash, so pressing back does
        // not return to it.
        if (AccountUtils.getSexState() == 1) {
            startActivity(MainActivity.class);
            finish();
        } else {
            startActivity(SelectorSexActivity.class);
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // These exits come before any counter or DAO is touched, so a refused launch leaves the
        // stored state as it was.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            finish();
            return;
        } else {
            if (ScoreFormatter.isEmulator(this) || ScoreFormatter.isRooted()) {
                finish();
                return;
            }
        }

        // insertHistory runs on every launch that passes the checks, and it runs before the
        // new-day check below.
        AdNumShowDao.getInstance().insertHistory();
        initDeviceInfo();

        // An install time of 0 or less counts as unset and leaves the week flag unchanged. For
        // example, an app installed 8 days ago is more than 604,800,000 ms old, so the flag
        // becomes 1.
        if (AccountUtils.getInstallTime() > 0) {
            if (System.currentTimeMillis() - AccountUtils.getInstallTime() > 7 * 24 * 60 * 60 * 1000) {
                AccountUtils.setWeekNewFlag(1);
            } else {
                AccountUtils.setWeekNewFlag(0);
            }

        }
        AccountUtils.setLastLaunchTime(System.currentTimeMillis());
        // Seeding the date on the first run makes the comparison below equal, so the first launch
        // does not trigger the daily reset.
        if (StringUtils.isEmpty(AccountUtils.getLastDate())) {
            AccountUtils.setLastDate(DateUtils.getToday());
        }
        // A new day resets the daily counters
        if (!AccountUtils.getLastDate().equals(DateUtils.getToday())) {
            AccountUtils.setLaunchCount(0);
            AccountUtils.setDailyCount(0);
            AccountUtils.setLastDate(DateUtils.getToday());
            VideoStayTimeDao.getInstance().clearHistory();
            AccountUtils.setStayTime(0l);
            AccountUtils.setVideoCount(0);
            AccountUtils.setShowCount(0);
            AccountUtils.setSecondCount(0);
            AdNumShowDao.getInstance().update();
            VideoAdLookDao.getInstance().clearHistory();
        }

        try {
            // The ad-day flag is set to 1 only when the last ad time is more than 86,400,000 ms
            // ago and no ad-day record matches today. If the stored time cannot be parsed, the
            // error is only logged and the flag stays unchanged.
            if (!StringUtils.isEmpty(AccountUtils.getLastAdTime()) && System.currentTimeMillis() - DateUtils.parseTime(AccountUtils.getLastAdTime()) > 1 * 24 * 60 * 60 * 1000) {
                if (StringUtils.isEmpty(AccountUtils.getAdDayRecord())) {
                    AccountUtils.setAdDayFlag(1);
                } else {
                    if (!AccountUtils.getAdDayRecord().equals(DateUtils.getToday())) {
                        AccountUtils.setAdDayFlag(1);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void initDeviceInfo() {
        // Home titles are requested immediately, while ad info waits for the 50 ms post.
        viewModel.loadHomeTitles();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String clipStr = ClipboardUtils.getClipboardText(SplashActivity.this);

                viewModel.loadAdInfo();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If an error or ad-info event arrived within the 4 seconds, this does
                        // nothing and that event's path handles navigation.
                        if (!adDisplayed) {
                            goToMain();
                        }
                    }
                }, 4000);
                // The clipboard may carry an invite code as #invited#<code>#@#
                if (!StringUtils.isEmpty(clipStr)) {
                    AppApplication.clipStr = clipStr;
                    // (.+) is greedy, so it captures up to the last "#@#" in the text; for
                    // example, "#invited#AB12#@#" yields "AB12". Every branch that finds no code
                    // saves an empty string, which replaces any code saved before.
                    Pattern pattern = Pattern.compile("#invited#(.+)#@#");
                    Matcher matcher = pattern.matcher(clipStr);
                    if (matcher.find()) {

                        String group = matcher.group(1);

                        if (!StringUtils.isEmpty(group)) {
                            InviteCodeUtils.saveInviteCode(group);
                        } else {
                            InviteCodeUtils.saveInviteCode("");
                        }
                    } else {
                        InviteCodeUtils.saveInviteCode("");
                    }
                } else {
                    InviteCodeUtils.saveInviteCode("");
                }
            }
        }, 50);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // reloadEvent skips all ad handling and goes to the main flow straight away.
        viewModel.reloadEvent.observe(this, v -> {
            goToMain();
        });
        viewModel.errorEvent.observe(this, v -> {
            adDisplayed = true;
            handler.postDelayed(new GoToMainOnErrorTask(this), 1000);
        });
        // On the very first ad-info event, when the splash-shown flag is 0, no ad is shown: the
        // flag is stored and a delayed task takes over after 500 ms. On later launches the splash
        // ad from ad_position_1 is shown when that list is non-empty.
        viewModel.adInfoEvent.observe(this, entry -> {
            adDisplayed = true;
            if (AccountUtils.getSplashShown() == 0) {
                AccountUtils.setSplashShown(1);
                handler.postDelayed(new GoToMainOnFirstShowTask(this), 500);
            } else {
                if (entry.getAd_position_1() != null && entry.getAd_position_1().size() > 0) {
                    AdRouter.showSplashAd(this, entry.getAd_position_1());
                } else {
                    handler.postDelayed(new GoToMainOnNoAdTask(this), 500);
                }
            }
        });

        viewModel.dismissEvent.observe(this, v -> {
            // Only jump type 3 opens the url, and any other value does nothing here.
            if (adInfo.getJump_type() > 0) {
                if (adInfo.getJump_type() == 3) {
                    UrlRouter.openUrl(SplashActivity.this, adInfo.getJump_url());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppManager.getAppManager().setAppStatus(1);
        super.onCreate(savedInstanceState);
        // A splash that is not the task root finishes at once, so it does not run the launch flow
        // a second time on top of an existing task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        StatusBarUtils.setImmersive(SplashActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every pending runnable stops the fallback and the delayed tasks from navigating
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acitivity_splash;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
}

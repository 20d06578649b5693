/*
 * Starts rewarded video ads from three loaders (AdCloseCallback, GdtRewardAdLoader and
 * MQRewardVideoLoader) in four settings: an AdDownloadPopup that credits downloads, the player's
 * reward button, an inline progress popup that posts RewardRetryEvent, and a bound view that calls
 * UpdateHelper.notifyRetry. Each method creates one-element boolean arrays that its anonymous SDK
 * callback, a click or download listener and a delayed timeout task share through a Handler. A tap
 * before the video caches waits six seconds, or eight in showCsjRewardPopup. A cache inside that
 * window cancels the timeout and plays the ad.
 */
package app.ad.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.core.main.event.RewardCloseEvent;
import app.core.main.event.RewardResultEvent;
import app.core.main.event.RewardRetryEvent;
import app.popup.AdDownloadPopup;
import app.popup.LoadingPopup;
import app.ads.toutiao.AdCloseCallback;
import app.ads.toutiao.CsjRewardAdCallback;
import app.ads.gdt.GdtRewardAdCallback;
import app.ads.gdt.GdtRewardAdLoader;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.huli.hlfilms.R;
import com.moqi.sdk.callback.RewardVideoADCallBack;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.qq.e.comm.util.AdError;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.mine.share.ExtensionShareActivity;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RewardAdLauncher {

    /**
     * Opens downloadPopup, installs a GdtRewardAdCallback, starts loading and attaches a
     * ProgressAdCallback. The flags are one-element arrays because the anonymous callback can
     * capture only effectively final locals, yet the callback, the listener and the timeout task
     * all need to change them.
     */
    public static void showGdtRewardDialog(GdtRewardAdLoader loader,
                                           View anchorView,
                                           AdInfoDetailEntry adInfoDetailEntry,
                                           AdDownloadPopup downloadPopup,
                                           Context context,
                                           int p1,
                                           int p2) {
        final boolean[] adCached = {false};
        final boolean[] userClicked = {false};
        final boolean[] loadTimeout = {false};
        // ProgressAdTimeoutTask sets errorHandled. onError then skips its toast and counting, so
        // one failed wait is counted once.
        boolean[] errorHandled = new boolean[1];
        // new Handler() binds to the current thread's Looper, so this method must run on a Looper
        // thread such as the main thread. Only ProgressAdTimeoutTask is posted to it, so clearing
        // it cancels just that task.
        Handler timeoutHandler = new Handler();

        // NO_GRAVITY with offsets 0,0 places the popup at the top-left of anchorView's window. It
        // must still be showing for onVideoCached to play the ad.
        downloadPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        loader.setCallback(new GdtRewardAdCallback() {
            @Override
            public void onReward() {
            }

            @Override
            public void onAdShow() {
                Log.i("zhangsan", "onAdShow");
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onVideoCached() {
                // Set even without a tap, so a later tap in ProgressAdCallback plays the cached
                // video at once instead of waiting.
                adCached[0] = true;
                // Auto-play happens only for a waiting tap whose timeout has not fired. Once
                // ProgressAdTimeoutTask has set loadTimeout, the popup is closed and the loader
                // released, so nothing is played here.
                if (userClicked[0] && !loadTimeout[0]) {
                    // Cancels the queued ProgressAdTimeoutTask, which would otherwise count a
                    // failure and release the loader while the ad plays.
                    timeoutHandler.removeCallbacksAndMessages(null);
                    if (downloadPopup.loadingAnimation != null) {
                        downloadPopup.loadingAnimation.stop();
                    }
                    if (downloadPopup.isShowing()) {
                        loader.rewardVideoAD.showAD();
                        // Clearing the reference keeps a repeat tap in ProgressAdCallback from
                        // showing this ad again.
                        loader.rewardVideoAD = null;
                        downloadPopup.dismiss();
                    }
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                // Every close credits getDownloadReward() downloads: with 3 downloads and a reward
                // of 2, the stored count becomes 5. The counter read by getNum(10) is then raised
                // by one and the loader released.
                AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadTdNum(AdNumShowDao.getInstance().getNum(10) + 1);

                Log.i("zhangsan", "激励视频广告关闭");
                if (loader != null) {
                    loader.release();
                }

            }

            // Whichever branch runs, the loader is released and the error code is checked
            // afterwards. Only the untapped, not yet handled case shows a toast, counts the
            // failure and closes the popup.
            @Override
            public void onError(AdError adError) {
                //进度动画仍在执行时由超时任务处理
                if (downloadPopup != null && downloadPopup.loadingAnimation.isRunning()) {

                } else if (!errorHandled[0]) {
                    //失败就提示用户
                    //第二次连续失败时直接给用户下载次数
                    if (AccountUtils.getFailCount() == 1) {
                        // Worked example with a reward of 2 and 5 downloads: at counter 0, a
                        // failure toast is shown and the counter becomes 1. The next failure finds
                        // 1, stores 0, shows the credit toast and leaves 7 downloads.
                        AccountUtils.setFailCount(0);
                        ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                        AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                    } else {
                        ToastUtils.showShort("视频广告加载失败");
                        AccountUtils.setFailCount(AccountUtils.getFailCount() + 1);
                    }


                    // Only the untapped path closes the popup here; for a tapped wait,
                    // ProgressAdTimeoutTask does it.
                    downloadPopup.dismiss();
                }

                if (loader != null) {
                    loader.release();
                }
                // getError_codes() holds comma-separated codes. The SDK code is turned into a
                // string and looked up among the split entries through
                // AdLoadFailureHandler.contains, and a match stores updateGDTRewardAd(1). For
                // example, "5,6" splits into "5" and "6", and error 6 is looked up as "6". An
                // empty list skips the lookup.
                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    if (AdLoadFailureHandler.contains(adCodes, adError.getErrorCode() + "")) {
                        AdNumShowDao.getInstance().updateGDTRewardAd(1);
                    }
                }
            }
        });

        // loadAD runs only when the loader already holds a video object; otherwise no load starts
        // here.
        if (loader.rewardVideoAD != null) {
            loader.rewardVideoAD.loadAD();
        }
        // The listener gets the same arrays and Handler, which is how a tap, onVideoCached and the
        // timeout task see each other's state.
        downloadPopup.setListener(new ProgressAdCallback(adCached, loader, downloadPopup, userClicked, timeoutHandler, errorHandled, loadTimeout));
    }

    /**
     * Same download-popup flow as showGdtRewardDialog for an AdCloseCallback, using
     * ProgressCsjAdCallback and ProgressCsjTimeoutTask. Here the callback is set and loading
     * starts before the popup opens, and the ad is reached through loader.ad.
     */
    public static void showCsjRewardDialog(AdCloseCallback loader,
                                           View anchorView,
                                           AdInfoDetailEntry adInfoDetailEntry,
                                           AdDownloadPopup downloadPopup,
                                           Activity activity,
                                           int p1,
                                           int p2) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        boolean[] errorHandled = new boolean[1];
        Handler handler = new Handler();

        loader.setCallback(new CsjRewardAdCallback() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                Log.e("zhangsan", "Callback --> onRewardVideoCached");
                loaded[0] = true;
                // Plays only for a tap still inside its six-second window. Clearing the Handler
                // removes the queued ProgressCsjTimeoutTask, and nulling loader.ad stops
                // ProgressCsjAdCallback from showing the same ad again.
                if (clicked[0] && !timedOut[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (downloadPopup.loadingAnimation != null) {
                        downloadPopup.loadingAnimation.stop();
                    }
                    // If the popup is no longer showing, nothing is played and loader.ad is kept.
                    if (downloadPopup.isShowing()) {
                        if (loader.ad != null) {
                            loader.ad.showRewardVideoAd(activity);
                            loader.ad = null;
                        }
                        downloadPopup.dismiss();
                    }
                }
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

                // Credits getDownloadReward() downloads on every close, raises the counter read by
                // getNum(9) by one and releases the loader.
                AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                AdNumShowDao.getInstance().updateDownloadWxNum(AdNumShowDao.getInstance().getNum(9) + 1);

                Log.i("zhangsan", "激励视频广告关闭");
                if (loader != null) {
                    loader.release();
                }


            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Same split as showGdtRewardDialog's onError. ProgressCsjTimeoutTask owns the failure
            // while the wait animation runs or after it has set errorHandled; otherwise this
            // method shows a toast, counts the failure and closes the popup.
            @Override
            public void onError(int error) {

                //进度动画仍在执行时由超时任务处理
                if (downloadPopup != null && downloadPopup.loadingAnimation.isRunning()) {

                } else if (!errorHandled[0]) {
                    //失败就提示用户
                    //第二次连续失败时直接给用户下载次数
                    if (AccountUtils.getFailCount() == 1) {
                        AccountUtils.setFailCount(0);
                        ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                        AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                    } else {
                        ToastUtils.showShort("视频广告加载失败");
                        AccountUtils.setFailCount(AccountUtils.getFailCount() + 1);
                    }


                    downloadPopup.dismiss();
                }

                if (loader != null) {
                    loader.release();
                }

                Log.e("zhangsan", "Callback --> onError: " + error);

                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    // The int error code is compared as a string, so error 6 is looked up as "6".
                    // A match stores updateCSJRewardAd(1).
                    if (AdLoadFailureHandler.contains(adCodes, error + "")) {
                        AdNumShowDao.getInstance().updateCSJRewardAd(1);
                    }
                }
            }
        });
        if (loader != null) {
            loader.adNative.loadRewardVideoAd(loader.adSlot, loader.adListener);
        }

        downloadPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);

        // ProgressCsjAdCallback receives loader first, with errorHandled and then timedOut last,
        // matching its handled and timedOut fields.
        downloadPopup.setListener(new ProgressCsjAdCallback(loader, loaded, downloadPopup, activity, clicked, handler, errorHandled, timedOut));
    }

    /**
     * Download-popup flow for an MQRewardVideoLoader, paired with ProgressTdAdCallback and
     * ProgressTdTimeoutTask. onADLoad only logs, so loaded is set by onVideoCached alone, and a
     * tap between load and cache still waits.
     */
    public static void showTdRewardDialog(Activity activity,
                                          View anchorView,
                                          AdInfoDetailEntry adInfoDetailEntry,
                                          AdDownloadPopup downloadPopup,
                                          MQRewardVideoLoader loader,
                                          int p1,
                                          int p2) {

        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        Handler handler = new Handler();
        boolean[] errorHandled = new boolean[1];
        // Loading begins before setRewardVideoADCallBack, unlike the Gdt and Csj dialogs, which
        // install their callback first.
        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                Log.e("zhangsan", "onVideoCached：视频缓存完成");
            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                loaded[0] = true;
                // There is no isShowing check here. A waiting tap inside its timeout always gets
                // the ad shown and the popup dismissed, after the queued ProgressTdTimeoutTask is
                // removed.
                if (clicked[0] && !timedOut[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (downloadPopup.loadingAnimation != null) {
                        downloadPopup.loadingAnimation.stop();

                    }
                    loader.showAD(activity);
                    downloadPopup.dismiss();
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onAdClose() {
                // Credits downloads as the other dialogs do, destroys the loader with onDestroy,
                // then raises the counter read by getNum(30) by one.
                AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                if (loader != null) {
                    loader.onDestroy();
                }
                AdNumShowDao.getInstance().updateDownloadThirdNum(AdNumShowDao.getInstance().getNum(30) + 1);
                Log.e("zhangsan", "onAdClose：广告关闭");

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");


            }

            @Override
            public void onAdClick() {

                Log.e("zhangsan", "onAdClick：广告点击");


            }

            // Defers to ProgressTdTimeoutTask while the wait animation runs and skips counting
            // once errorHandled is set. The loader is left as it is after a failure.
            @Override
            public void onAdFail(int i, String s) {

                //进度动画仍在执行时由超时任务处理
                if (downloadPopup != null && downloadPopup.loadingAnimation.isRunning()) {

                } else if (!errorHandled[0]) {
                    //失败就提示用户
                    //第二次连续失败时直接给用户下载次数
                    if (AccountUtils.getFailCount() == 1) {
                        AccountUtils.setFailCount(0);
                        ToastUtils.showShort("已获取" + AccountUtils.getDownloadReward() + "次下载次数");
                        AccountUtils.setDownloadCount(AccountUtils.getDownloadCount() + AccountUtils.getDownloadReward());
                    } else {
                        ToastUtils.showShort("视频广告加载失败");
                        AccountUtils.setFailCount(AccountUtils.getFailCount() + 1);
                    }

                    downloadPopup.dismiss();
                }


                Log.i("zhangsan", "激励视频广告加载失败:" + s);
                // A match between i, as a string, and an entry of the comma-separated error codes
                // stores updateTDRewardAd(1).
                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    if (AdLoadFailureHandler.contains(adCodes, i + "")) {
                        AdNumShowDao.getInstance().updateTDRewardAd(1);
                    }
                }
            }
        });
        // The popup opens only after the callback is attached, and the listener is set after that.
        downloadPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        downloadPopup.setListener(new ProgressTdAdCallback(loaded, loader, activity, downloadPopup, clicked, timedOut, handler, errorHandled));
    }


    /**
     * Prepares the player's reward button for an AdCloseCallback ad: it resets the player's ad
     * reward state, starts loading, and binds PlayerAdClickListener and a share launcher. isActive
     * decides whether closing the ad also posts RewardCloseEvent and resets the play flag and
     * time, and it is carried in every RewardResultEvent this flow posts.
     */
    public static void playCsjRewardVideo(boolean isActive, AdCloseCallback loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView playerView, int type, int source, View anchorView, Handler handler, int index) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        playerView.setAdRewardState(0);
        // One LoadingPopup is shared by this callback, PlayerAdClickListener and
        // PlayerAdTimeoutTask; whichever of them finishes the wait closes it.
        LoadingPopup loadingPopup = new LoadingPopup(activity);

        loader.setCallback(new CsjRewardAdCallback() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                loaded[0] = true;
                // For a waiting tap, the popup is closed and the timeout removed before the ad is
                // shown with the same custom scene PlayerAdClickListener uses. After a timeout,
                // the video is only marked loaded, so the next tap shows it directly.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup != null && loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();
                    }
                    handler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                    if (loader.ad != null) {
                        loader.ad.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    }

                }
                Log.i("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                Log.i("zhangsan", "激励视频广告关闭");
                // The counter read by getNum(7) is raised on every close, whatever isActive is.
                AdNumShowDao.getInstance().updatePlayWxNum(AdNumShowDao.getInstance().getNum(7) + 1);

                //如果不是主动播放视频，则给用户看完奖励
                if (!isActive) {
                    // Only for a passive play: RewardCloseEvent is posted, the play flag set to 1
                    // and the last play time set to 0.
                    RxBus.getDefault().post(new RewardCloseEvent());
                    AccountUtils.setAdPlayFlag(1);
                    AccountUtils.setLastPlayTime(0l);
                }
                // Every close adds one to the play count and reports success with
                // RewardResultEvent(isActive, true) before releasing the loader.
                AccountUtils.setPlayAdCount(AccountUtils.getPlayAdCount() + 1);
                RxBus.getDefault().post(new RewardResultEvent(isActive, true));
                loader.release();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int error) {
                // A tapped wait has a popup to close and a PlayerAdTimeoutTask to remove. A
                // failure before any tap only posts RewardResultEvent(isActive, false) and
                // releases the loader.
                if (clicked[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (loadingPopup != null) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();

                    }
                }
                RxBus.getDefault().post(new RewardResultEvent(isActive, false));
                loader.release();
                // Same comma-separated code lookup as the dialogs; a match stores
                // updateCSJRewardAd(1).
                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    if (AdLoadFailureHandler.contains(adCodes, error + "")) {
                        AdNumShowDao.getInstance().updateCSJRewardAd(1);
                    }
                }
            }
        });

        if (loader != null) {
            loader.adNative.loadRewardVideoAd(loader.adSlot, loader.adListener);
        }

        // handler comes from the caller, so each removeCallbacksAndMessages(null) in this flow
        // clears every pending post on it, not only the timeout task.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new PlayerAdClickListener(loaded, loader, activity, clicked, loadingPopup, handler, timedOut, isActive));
        // The share button only opens ExtensionShareActivity and leaves the ad flags alone.
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });


    }

    /**
     * Player reward flow for a GdtRewardAdLoader, paired with ShowOrWaitClickListener and
     * ShowOrWaitTimeoutTask. Loading starts only if the loader holds a video object.
     */
    public static void playGdtRewardVideo(boolean isActive, GdtRewardAdLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView playerView, int type, int source, View anchorView, Handler handler, int index) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        playerView.setAdRewardState(0);
        LoadingPopup loadingPopup = new LoadingPopup(activity);

        loader.setCallback(new GdtRewardAdCallback() {
            @Override
            public void onReward() {


            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");

            }

            @Override
            public void onADExpose() {


            }

            @Override
            public void onADClick() {


            }

            @Override
            public void onVideoCached() {
                loaded[0] = true;
                // For a waiting tap, the popup is closed before the timeout is removed, and then
                // the video is shown with the activity.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup != null && loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();
                    }
                    loadingPopup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    if (loader != null) {
                        loader.rewardVideoAD.showAD(activity);
                    }
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onADClose() {

                Log.e("zhangsan", "激励视频广告关闭");

                //如果不是主动播放视频，则给用户看完奖励
                if (!isActive) {
                    AdNumShowDao.getInstance().updatePlayTdNum(AdNumShowDao.getInstance().getNum(8) + 1);


                    RxBus.getDefault().post(new RewardCloseEvent());
                    AccountUtils.setAdPlayFlag(1);
                    AccountUtils.setLastPlayTime(0l);

                }
                // The play count update and the success RewardResultEvent follow every close, as
                // in playCsjRewardVideo.
                AccountUtils.setPlayAdCount(AccountUtils.getPlayAdCount() + 1);
                RxBus.getDefault().post(new RewardResultEvent(isActive, true));
                if (loader != null) {
                    loader.release();
                }

            }

            @Override
            public void onError(AdError adError) {

                // The handler is not cleared here, so a queued ShowOrWaitTimeoutTask still runs
                // when its six seconds are up.
                if (clicked[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }

                if (loader != null) {
                    loader.release();
                }
                RxBus.getDefault().post(new RewardResultEvent(isActive, false));

                Log.i("zhangsan", "激励视频广告加载失败11:" + adError.getErrorMsg() + "--" + adError.getErrorCode());
                // Error codes are matched as strings; a match stores updateGDTRewardAd(1).
                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    if (AdLoadFailureHandler.contains(adCodes, adError.getErrorCode() + "")) {
                        AdNumShowDao.getInstance().updateGDTRewardAd(1);
                    }
                }
            }
        });

        if (loader.rewardVideoAD != null) {
            loader.rewardVideoAD.loadAD();
        }

        // isActive becomes the listener's resetOnClose and comes back in the timeout's failure
        // RewardResultEvent.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new ShowOrWaitClickListener(loaded, loader, activity, clicked, timedOut, loadingPopup, handler, isActive));
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }

        });

    }

    /**
     * Player reward flow for an MQRewardVideoLoader with LoaderClickListener. onADLoad and
     * onVideoCached both set loaded, so a tap after loading shows the ad at once. Only
     * onVideoCached plays it for a tap that is already waiting.
     */
    public static void playTdRewardVideo(boolean isActive, MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, VideoPlayerView playerView, int type, int source, View anchorView, Handler handler, int index) {
        Log.i("zhangsan", "TD广告");

        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        playerView.setAdRewardState(0);
        LoadingPopup loadingPopup = new LoadingPopup(activity);

        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                // Marking the ad loaded here lets LoaderClickListener show it on tap without
                // waiting for caching.
                loaded[0] = true;
                Log.e("zhangsan", "激励视频广告加载完成");
            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                loaded[0] = true;
                // A waiting tap inside its window gets the popup closed, LoaderTimeoutTask removed
                // and the ad shown.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup != null && loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();

                    }
                    loadingPopup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                Log.e("zhangsan", "激励视频广告被点击");


            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdClose() {

                Log.e("zhangsan", "激励视频广告关闭");

                //如果不是主动播放视频，则给用户看完奖励
                if (!isActive) {
                    RxBus.getDefault().post(new RewardCloseEvent());
                    AccountUtils.setAdPlayFlag(1);
                    AccountUtils.setLastPlayTime(0l);
                }
                AccountUtils.setPlayAdCount(AccountUtils.getPlayAdCount() + 1);
                // Success is reported with RewardResultEvent(isActive, true). The loader is then
                // destroyed with onDestroy and the counter read by getNum(29) raised by one.
                RxBus.getDefault().post(new RewardResultEvent(isActive, true));
                if (loader != null) {
                    loader.onDestroy();
                }
                AdNumShowDao.getInstance().updatePlayThirdNum(AdNumShowDao.getInstance().getNum(29) + 1);

            }

            @Override
            public void onAdFail(int i, String s) {

                // The handler is not cleared, so a queued LoaderTimeoutTask still runs when its
                // six seconds are up.
                if (clicked[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }

                if (loader != null) {
                    loader.onDestroy();
                }
                RxBus.getDefault().post(new RewardResultEvent(isActive, false));

                Log.i("zhangsan", "激励视频广告加载失败:" + s + "--" + i);
                if (!StringUtils.isEmpty(adInfoDetailEntry.getError_codes())) {
                    String adCodes[] = adInfoDetailEntry.getError_codes().split(",");
                    if (AdLoadFailureHandler.contains(adCodes, i + "")) {
                        AdNumShowDao.getInstance().updateTDRewardAd(1);
                    }
                }

            }
        });

        // LoaderClickListener shares loaded, clicked, timedOut, the popup and the caller's handler
        // with the callback above.
        activity.findViewById(R.id.iv_ad_click_player).setOnClickListener(new LoaderClickListener(loaded, loader, activity, clicked, timedOut, loadingPopup, handler, isActive));
        activity.findViewById(R.id.iv_ad_share_click_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ExtensionShareActivity.class);
                activity.startActivity(intent);
            }
        });


    }


    /**
     * Loads an ad for adInfoDetailEntry's sdk ad id and waits for it inside popupWindow, using
     * llay_download_progress and loadingAnimation as the progress display. No tap is needed: the
     * method sets clicked itself and starts an eight-second timeout. Closing the ad dismisses
     * popupWindow and posts RewardRetryEvent(type); an error hides the progress and releases the
     * loader.
     */
    public static void showCsjRewardPopup(PopupWindow popupWindow, LinearLayout llay_download_progress,
                                          AnimationDrawable loadingAnimation, AdInfoDetailEntry adInfoDetailEntry, Activity activity, Handler handler, int type) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        // Concatenating with "" turns the id into a String for the AdCloseCallback constructor.
        AdCloseCallback loader = new AdCloseCallback(adInfoDetailEntry.getSdk_ad_id() + "");
        loader.setCallback(new CsjRewardAdCallback() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                loaded[0] = true;
                // The progress is hidden and the timeout removed before the ad is shown. After the
                // eight seconds, nothing plays here.
                if (clicked[0] && !timedOut[0]) {
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                    if (loader.ad != null) {
                        loader.ad.showRewardVideoAd(activity);
                    }
                }
                Log.i("zhangsan", "激励视频广告收到数据");

            }


            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                Log.i("zhangsan", "激励视频广告关闭");
                // The loader is released and popupWindow dismissed, then RewardRetryEvent carries
                // type to RxBus subscribers.
                loader.release();
                popupWindow.dismiss();
                RxBus.getDefault().post(new RewardRetryEvent(type));
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int error) {
                // Only a started wait has progress to hide and a timeout to remove; the loader is
                // released either way.
                if (clicked[0]) {
                    handler.removeCallbacksAndMessages(null);
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                }
                loader.release();

            }
        });
        loader.adNative.loadRewardVideoAd(loader.adSlot, loader.adListener);
        // loaded is set only in onRewardVideoCached, so this branch runs only if that callback
        // already fired during the load call. Otherwise the wait starts at once.
        if (loaded[0]) {
            if (loader.ad != null) {
                loader.ad.showRewardVideoAd(activity);
            }
        } else {
            clicked[0] = true;
            llay_download_progress.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            // After eight seconds, timedOut stops a later cache from auto-playing. If nothing has
            // cached yet, the progress is hidden and the loader released.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timedOut[0] = true;
                    if (!loaded[0]) {
                        if (clicked[0]) {
                            llay_download_progress.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        loader.release();
                        // This also clears any other pending posts on the caller's handler.
                        handler.removeCallbacksAndMessages(null);
                    }

                }
            }, 8000);
        }
    }


    /**
     * Inline-popup wait for a GdtRewardAdLoader with a six-second timeout. Closing the ad releases
     * the loader, dismisses popupWindow and posts RewardRetryEvent(type).
     */
    public static void showGdtRewardPopup(PopupWindow popupWindow, LinearLayout llay_download_progress,
                                          AnimationDrawable loadingAnimation, GdtRewardAdLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, Handler handler, int type) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        loader.setCallback(new GdtRewardAdCallback() {
            @Override
            public void onReward() {

            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");


            }

            @Override
            public void onADExpose() {


            }

            @Override
            public void onADClick() {


            }

            @Override
            public void onVideoCached() {
                loaded[0] = true;
                // A waiting tap inside six seconds hides the progress, removes the timeout and
                // shows the video.
                if (clicked[0] && !timedOut[0]) {
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                    if (loader != null) {
                        loader.rewardVideoAD.showAD(activity);
                    }
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onADClose() {

                Log.e("zhangsan", "激励视频广告关闭");
                if (loader != null) {
                    loader.release();
                }
                popupWindow.dismiss();
                RxBus.getDefault().post(new RewardRetryEvent(type));
            }

            @Override
            public void onError(AdError adError) {
                if (clicked[0]) {
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                }

                if (loader != null) {
                    loader.release();
                }

                Log.i("zhangsan", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });
        if (loader.rewardVideoAD != null) {
            loader.rewardVideoAD.loadAD();
        }

        // loaded can be true here only if onVideoCached ran during loadAD; otherwise the wait
        // below starts.
        if (loaded[0] && loader != null) {
            loader.rewardVideoAD.showAD(activity);
        } else {
            clicked[0] = true;
            timedOut[0] = false;
            llay_download_progress.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On timeout, a still uncached video releases the loader, so a late
                    // onVideoCached finds timedOut true and does not show anything.
                    timedOut[0] = true;
                    if (!loaded[0]) {
                        if (clicked[0]) {
                            llay_download_progress.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        if (loader != null) {
                            loader.release();
                        }
                        handler.removeCallbacksAndMessages(null);

                    }

                }
            }, 6000);
        }
    }

    /**
     * Inline-popup wait for an MQRewardVideoLoader. loadAD runs before the callback is attached,
     * onADLoad and onVideoCached both set loaded, and both close and failure end with onDestroy.
     */
    public static void showTdRewardPopup(PopupWindow popupWindow, LinearLayout llay_download_progress,
                                         AnimationDrawable loadingAnimation, MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, Handler handler, int type) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                // Marking loaded on load means a cache callback is not needed before the ad counts
                // as ready.
                loaded[0] = true;
                Log.e("zhangsan", "激励视频广告加载完成");
            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                loaded[0] = true;
                // Hides the progress, removes the timeout and shows the ad for a wait that has not
                // timed out.
                if (clicked[0] && !timedOut[0]) {
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                    handler.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                Log.e("zhangsan", "激励视频广告被点击");


            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdClose() {
                Log.e("zhangsan", "激励视频广告关闭");
                if (loader != null) {
                    loader.onDestroy();
                }
                // popupWindow is dismissed and RewardRetryEvent(type) posted after the loader is
                // destroyed.
                popupWindow.dismiss();
                RxBus.getDefault().post(new RewardRetryEvent(type));
            }

            @Override
            public void onAdFail(int i, String s) {

                if (clicked[0]) {
                    llay_download_progress.setVisibility(View.GONE);
                    loadingAnimation.stop();
                }

                if (loader != null) {
                    loader.onDestroy();
                }

                Log.i("zhangsan", "激励视频广告加载失败:" + s);
            }
        });


        if (loaded[0]) {
            loader.showAD(activity);
        } else {
            clicked[0] = true;
            timedOut[0] = false;
            llay_download_progress.setVisibility(View.VISIBLE);
            loadingAnimation.start();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timeout hides the progress and clears pending posts. The loader is left
                    // for onAdClose or onAdFail to destroy.
                    timedOut[0] = true;
                    if (!loaded[0]) {
                        if (clicked[0]) {
                            llay_download_progress.setVisibility(View.GONE);
                            loadingAnimation.stop();
                        }
                        handler.removeCallbacksAndMessages(null);

                    }

                }
            }, 6000);
        }
    }

    /**
     * Loads an ad for the entry's sdk ad id and binds view to a CsjClickListener that shares the
     * flags, a new LoadingPopup and the caller's handler. Closing the ad raises the counter read
     * by getNum(15), releases the loader and calls UpdateHelper.notifyRetry(type). An error closes
     * the popup of a tapped wait and releases the loader.
     */
    public static void bindCsjRewardClick(PopupWindow popupWindow, AdInfoDetailEntry adInfoDetailEntry, Activity activity, View view, Handler handler, int type, int p2) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        LoadingPopup loadingPopup = new LoadingPopup(activity);
        AdCloseCallback loader = new AdCloseCallback(adInfoDetailEntry.getSdk_ad_id() + "");
        loader.setCallback(new CsjRewardAdCallback() {
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardVideoCached() {
                loaded[0] = true;
                // For a waiting tap, the popup closes and CsjTimeoutTask is removed before the ad
                // is shown.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup != null && loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();

                    }
                    handler.removeCallbacksAndMessages(null);
                    loadingPopup.dismiss();
                    if (loader.ad != null) {
                        loader.ad.showRewardVideoAd(activity);
                    }
                }

                Log.i("zhangsan", "激励视频广告收到数据");
            }


            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                Log.i("zhangsan", "激励视频广告关闭");
                AdNumShowDao.getInstance().updateUpdateWxNum(AdNumShowDao.getInstance().getNum(15) + 1);
                loader.release();

                UpdateHelper.notifyRetry(type);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int error) {
                // The handler is cleared only for a tapped wait; without a tap, no task was
                // posted.
                if (clicked[0]) {
                    handler.removeCallbacksAndMessages(null);
                    if (loadingPopup != null) {
                        loadingPopup.loadingAnimation.stop();
                        loadingPopup.dismiss();

                    }
                }
                loader.release();

            }
        });

        loader.adNative.loadRewardVideoAd(loader.adSlot, loader.adListener);

        // popupWindow is not touched here; CsjClickListener dismisses it when view is tapped.
        view.setOnClickListener(new CsjClickListener(popupWindow, loaded, loader, activity, clicked, loadingPopup, handler, timedOut));

    }

    /**
     * Same binding for a GdtRewardAdLoader through CsjDialogClickListener, whose
     * CsjDialogTimeoutTask also releases the loader. Closing the ad raises the counter read by
     * getNum(16) and calls UpdateHelper.notifyRetry(type).
     */
    public static void bindGdtRewardClick(PopupWindow popupWindow, GdtRewardAdLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, View view, Handler handler, int type, int p2) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        LoadingPopup loadingPopup = new LoadingPopup(activity);
        loader.setCallback(new GdtRewardAdCallback() {
            @Override
            public void onReward() {

            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");


            }

            @Override
            public void onADExpose() {


            }

            @Override
            public void onADClick() {


            }

            @Override
            public void onVideoCached() {
                loaded[0] = true;
                // A waiting tap gets the popup closed, the timeout removed and the video shown
                // with the activity.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup != null && loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();

                    }
                    loadingPopup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    if (loader != null) {
                        loader.rewardVideoAD.showAD(activity);
                    }
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onADClose() {

                Log.e("zhangsan", "激励视频广告关闭");
                AdNumShowDao.getInstance().updateUpdateTdNum(AdNumShowDao.getInstance().getNum(16) + 1);

                if (loader != null) {
                    loader.release();
                }
                UpdateHelper.notifyRetry(type);

            }

            @Override
            public void onError(AdError adError) {
                // The handler is not cleared here, so a queued CsjDialogTimeoutTask still runs
                // when its six seconds are up.
                if (clicked[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }

                if (loader != null) {
                    loader.release();
                }
                Log.i("zhangsan", "激励视频广告加载失败:" + adError.getErrorMsg());
            }
        });
        // As in playGdtRewardVideo, loading starts only when the loader holds a video object.
        if (loader.rewardVideoAD != null) {
            loader.rewardVideoAD.loadAD();
        }

        view.setOnClickListener(new CsjDialogClickListener(popupWindow, loaded, loader, activity, clicked, timedOut, loadingPopup, handler));
    }

    /**
     * Binding for an MQRewardVideoLoader through TdClickListener. loadAD runs before the callback
     * is attached, and onADLoad already marks the video loaded. Close calls onDestroy and then
     * UpdateHelper.notifyRetry(type), with no counter update.
     */
    public static void bindTdRewardClick(PopupWindow popupWindow, MQRewardVideoLoader loader, AdInfoDetailEntry adInfoDetailEntry, Activity activity, View view, Handler handler, int type, int p2) {
        final boolean[] loaded = {false};
        final boolean[] clicked = {false};
        final boolean[] timedOut = {false};
        LoadingPopup loadingPopup = new LoadingPopup(activity);
        loader.loadAD();
        loader.setRewardVideoADCallBack(new RewardVideoADCallBack() {
            @Override
            public void onADLoad() {
                loaded[0] = true;
                Log.e("zhangsan", "激励视频广告加载完成");
            }

            @Override
            public void onAdShow() {
                Log.e("zhangsan", "激励视频广告展示");
            }

            @Override
            public void onVideoCached(String s) {
                loaded[0] = true;
                // The popup is closed and TdTimeoutTask removed before the ad is shown.
                if (clicked[0] && !timedOut[0]) {
                    if (loadingPopup.loadingAnimation != null) {
                        loadingPopup.loadingAnimation.stop();
                    }
                    loadingPopup.dismiss();
                    handler.removeCallbacksAndMessages(null);
                    loader.showAD(activity);
                }
                Log.e("zhangsan", "激励视频广告收到数据");
            }

            @Override
            public void onAdClick() {
                Log.e("zhangsan", "激励视频广告被点击");


            }

            @Override
            public void onVideoComplete() {
                Log.e("zhangsan", "onVideoComplete：视频播放完成 ");

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onAdClose() {

                Log.e("zhangsan", "激励视频广告关闭");

                if (loader != null) {
                    loader.onDestroy();
                }
                UpdateHelper.notifyRetry(type);

            }

            @Override
            public void onAdFail(int i, String s) {

                // A failure closes the popup of a tapped wait and destroys the loader; a queued
                // TdTimeoutTask is left to run.
                if (clicked[0]) {
                    loadingPopup.loadingAnimation.stop();
                    loadingPopup.dismiss();
                }

                if (loader != null) {
                    loader.onDestroy();
                }

                Log.i("zhangsan", "激励视频广告加载失败:" + s);
            }
        });


        // TdClickListener receives popupWindow so it can dismiss it on tap, plus the shared flags,
        // popup and handler.
        view.setOnClickListener(new TdClickListener(popupWindow, loaded, loader, activity, clicked, timedOut, loadingPopup, handler));
    }
}

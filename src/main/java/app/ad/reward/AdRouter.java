/*
 * Chooses which ad network to show for the splash screen, the main screen, a rotating banner and a
 * feed slot. It walks a list of AdInfoDetailEntry items in turn and checks each entry's own limit
 * against a per-source counter. Each public showX method reads a stored rotation position from
 * AdNumShowDao, advances it by one with wrap-around, and passes that index to the matching showXAt
 * method. That method skips capped entries by recursing to the next index, records the chosen
 * index, and calls an open, add or load helper for source id 1, 2 or 4. AdNumShowDao is the shared
 * state: integer counters read by key and written through named update methods. The banner and
 * feed helpers raise their source's counter themselves, and the feed loaders put the rendered ad
 * view into the caller's LinearLayout, replacing what was there.
 */
package app.ad.reward;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.toutiao.TtAdFactory;
import app.ads.gdt.TdNativeAd;
import app.ads.gdt.TdFeedAdListener;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.telvovex.p2p.data.local.AdNumShowDao;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.MainActivity;
import com.telvovex.p2p.ui.login.splash.SplashActivity;
import com.telvovex.p2p.ui.login.splash.SplashCSJActivity;
import com.telvovex.p2p.ui.login.splash.SplashGDTActivity;
import com.telvovex.p2p.ui.login.splash.SplashSecondAdActivity;
import com.telvovex.p2p.widgets.BannerView.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so all rotation state lives in AdNumShowDao and every
 * call reads it fresh.
 */
public class AdRouter {
    /**
     * Starts one position after the value stored under counter key 21. With three entries, a
     * stored 0 gives index 1, and a stored 2 wraps to 0; any stored value at or past the last
     * index also wraps to 0. With an empty list the get call in showSplashAdAt throws
     * IndexOutOfBoundsException.
     */
    public static void showSplashAd(SplashActivity activity, List<AdInfoDetailEntry> bannerList) {
        int num = AdNumShowDao.getInstance().getNum(21);
        if (num < bannerList.size() - 1) {
            //还未到最后一个
            num = num + 1;
        } else {
            //到最后一个
            num = 0;
        }
        showSplashAdAt(activity, bannerList, num);
    }

    /**
     * Returns true only when every entry comes from source 1, 2 or 4, has a positive limit, and
     * the counter for that source, read under csjKey, gdtKey or mqKey, has reached that limit. An
     * empty list returns true. Example: entries {id 1, num 3} and {id 2, num 5} with counters 3
     * and 4. The first passes because 3 is not above 3, and the second returns false because 5 >
     * 4.
     */
    public static boolean allUsedUp(List<AdInfoDetailEntry> list, int csjKey, int gdtKey, int mqKey) {
        for (AdInfoDetailEntry e : list) {
            int id = e.getAd_source_id();
            // Any other source id counts as still showable, so the list is not used up and the
            // caller's branches decide what happens to it.
            if (id != 1 && id != 2 && id != 4) {
                return false;
            }
            // Source 1 maps to csjKey and 2 to gdtKey; after the check above, anything else here
            // is 4 and maps to mqKey.
            int key = id == 1 ? csjKey : (id == 2 ? gdtKey : mqKey);
            // A limit of zero or less means the entry has no cap, so that entry alone keeps the
            // list from being used up.
            if (e.getNum() <= 0 || e.getNum() > AdNumShowDao.getInstance().getNum(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the entry at index, or skips forward past capped entries. A limit of zero or less
     * shows the entry every time, and a positive limit shows it only while its source counter is
     * below the limit. When every entry is used up, the splash goes straight to MainActivity.
     */
    public static void showSplashAdAt(SplashActivity activity, List<AdInfoDetailEntry> bannerList, int index) {
        // Fetched before the used-up check, so an out-of-range index throws even when nothing
        // would be shown.
        AdInfoDetailEntry detailEntry = bannerList.get(index);
        // Keys 1, 2 and 28 are the same counters the three branches below compare against, so this
        // test agrees with their skip decisions.
        if (allUsedUp(bannerList, 1, 2, 28)) {
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        if (detailEntry.getAd_source_id() == 1) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(1)) {
                    // Records the chosen index through updateSplashIndex. This method never raises
                    // the key 1 counter itself.
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openSplashCsjAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    // Wrap-around example: with 4 entries, skipping index 3 continues at index 0.
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    // Recursion only stops at an entry that can be shown or at an unknown source
                    // id. The check at the top ends it when every entry is used up.
                    showSplashAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openSplashCsjAd(activity, detailEntry);
            }
        } else if (detailEntry.getAd_source_id() == 2) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(2)) {
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openSplashGdtAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showSplashAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openSplashGdtAd(activity, detailEntry);
            }
        } else if (detailEntry.getAd_source_id() == 4) {
            // Source 4 is compared against counter key 28, not a key numbered like its source id.
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openSplashSecondAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showSplashAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openSplashSecondAd(activity, detailEntry);
            }
        } else {
            // Unlike showMainAdAt, an unknown source id here still leaves the splash screen for
            // MainActivity.
            activity.startActivity(MainActivity.class);
            activity.finish();
        }
    }

    /**
     * Each splash open helper passes the entry in the bundle under adInfoDetailEntry. It then
     * finishes the splash activity, so Back does not return to it.
     */
    public static void openSplashGdtAd(SplashActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        activity.startActivity(SplashGDTActivity.class, bundle);
        activity.finish();
    }

    public static void openSplashCsjAd(SplashActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        activity.startActivity(SplashCSJActivity.class, bundle);
        activity.finish();
    }

    public static void openSplashSecondAd(SplashActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        activity.startActivity(SplashSecondAdActivity.class, bundle);
        activity.finish();
    }

    /**
     * Reads the same counter key 21 as showSplashAd and writes through the same updateSplashIndex,
     * so the splash and main-screen rotations share one stored position.
     */
    public static void showMainAd(MainActivity activity, List<AdInfoDetailEntry> bannerList) {
        int num = AdNumShowDao.getInstance().getNum(21);
        if (num < bannerList.size() - 1) {
            //还未到最后一个
            num = num + 1;
        } else {
            //到最后一个
            num = 0;
        }
        showMainAdAt(activity, bannerList, num);
    }

    /**
     * Uses the same selection and counter keys as showSplashAdAt. When every entry is used up, or
     * the source id is not 1, 2 or 4, it does nothing, and the open helpers leave MainActivity
     * running underneath.
     */
    public static void showMainAdAt(MainActivity activity, List<AdInfoDetailEntry> bannerList, int index) {
        AdInfoDetailEntry detailEntry = bannerList.get(index);
        if (allUsedUp(bannerList, 1, 2, 28)) {
            return;
        }
        if (detailEntry.getAd_source_id() == 1) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(1)) {
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openMainCsjAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showMainAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openMainCsjAd(activity, detailEntry);
            }
        } else if (detailEntry.getAd_source_id() == 2) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(2)) {
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openMainGdtAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showMainAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openMainGdtAd(activity, detailEntry);
            }
        } else if (detailEntry.getAd_source_id() == 4) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    AdNumShowDao.getInstance().updateSplashIndex(index);
                    openMainSecondAd(activity, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showMainAdAt(activity, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSplashIndex(index);
                openMainSecondAd(activity, detailEntry);
            }
        }
    }

    /**
     * The main-screen variants add flag=true to the bundle and do not finish MainActivity, so the
     * ad activity opens on top of it. What flag changes is left to the started activity.
     */
    public static void openMainSecondAd(MainActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashSecondAdActivity.class, bundle);
    }

    public static void openMainGdtAd(MainActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashGDTActivity.class, bundle);
    }

    public static void openMainCsjAd(MainActivity activity, AdInfoDetailEntry detailEntry) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", detailEntry);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashCSJActivity.class, bundle);
    }

    /**
     * The banner rotation takes its start position from counter key 22 and wraps in the same way
     * as showSplashAd.
     */
    public static void showBannerAd(Activity activity, ArrayList<Banner> list, List<AdInfoDetailEntry> bannerList) {
        int num = AdNumShowDao.getInstance().getNum(22);
        if (num < bannerList.size() - 1) {
            //还未到最后一个
            num = num + 1;
        } else {
            //到最后一个
            num = 0;
        }
        showBannerAdAt(activity, list, bannerList, num);
    }

    /**
     * Uses the same skip-and-wrap rule as showSplashAdAt with counter keys 3, 4 and 14, storing
     * the index through updateRotationIndex. Nothing is added when every entry is used up or the
     * source id is not 1, 2 or 4.
     */
    public static void showBannerAdAt(Activity activity, ArrayList<Banner> list, List<AdInfoDetailEntry> bannerList, int index) {
        AdInfoDetailEntry detailEntry = bannerList.get(index);
        if (allUsedUp(bannerList, 3, 4, 14)) {
            return;
        }
        if (detailEntry.getAd_source_id() == 1) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(3)) {
                    AdNumShowDao.getInstance().updateRotationIndex(index);
                    addCsjBanner(activity, list, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showBannerAdAt(activity, list, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateRotationIndex(index);
                addCsjBanner(activity, list, detailEntry);
            }
        }
        // The source 1 test above and this 2/4 chain are separate if statements. Both compare the
        // same unchanged id, so at most one branch acts per call.
        if (detailEntry.getAd_source_id() == 2) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(4)) {
                    AdNumShowDao.getInstance().updateRotationIndex(index);
                    addTdBanner(activity, list, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showBannerAdAt(activity, list, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateRotationIndex(index);
                addTdBanner(activity, list, detailEntry);
            }
        } else if (detailEntry.getAd_source_id() == 4) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(14)) {
                    AdNumShowDao.getInstance().updateRotationIndex(index);
                    addMqBanner(activity, list, detailEntry);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showBannerAdAt(activity, list, bannerList, newIndex);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateRotationIndex(index);
                addMqBanner(activity, list, detailEntry);
            }
        }
    }

    /**
     * Each add helper appends one Banner holding that source's ad object, with the other two ad
     * slots null. It then raises that source's counter by one, which is what later lets
     * showBannerAdAt skip the entry. Example: with a limit of 2 and the key 4 counter at 1, the
     * banner is added and the counter becomes 2; on the next pass 2 > 2 is false and the entry is
     * skipped.
     */
    public static void addTdBanner(Activity activity, ArrayList<Banner> list, AdInfoDetailEntry detailEntry) {
        TdNativeAd nativeAd = new TdNativeAd(activity);
        list.add(new Banner(activity, detailEntry, null, nativeAd, null, "", "", "", true, true));
        //次数+1
        AdNumShowDao.getInstance().updateRotationTdNum(AdNumShowDao.getInstance().getNum(4) + 1);
    }

    public static void addCsjBanner(Activity activity, ArrayList<Banner> list, AdInfoDetailEntry detailEntry) {
        TTAdNative wxAd = TtAdFactory.getAdNative(activity);
        list.add(new Banner(activity, detailEntry, wxAd, null, null, "", "", "", true, true));
        //次数+1
        AdNumShowDao.getInstance().updateRotationWxNum(AdNumShowDao.getInstance().getNum(3) + 1);
    }

    public static void addMqBanner(Activity activity, ArrayList<Banner> list, AdInfoDetailEntry detailEntry) {
        // The loader is only constructed here, with the entry's sdk_ad_id as a String; no loadAd
        // call is made in this method.
        MQFeedNativeLoader nativeAd = new MQFeedNativeLoader(activity, "" + detailEntry.getSdk_ad_id());
        list.add(new Banner(activity, detailEntry, null, null, nativeAd, "", "", "", true, true));
        //次数+1
        AdNumShowDao.getInstance().updateRotationTd1Num(AdNumShowDao.getInstance().getNum(14) + 1);
    }

    /**
     * The feed rotation starts one position after the value stored under counter key 27 and wraps
     * to 0 after the last entry.
     */
    public static void showFeedAd(Activity activity, List<AdInfoDetailEntry> bannerList, MQFeedNativeLoader feedLoader, TdNativeAd td, LinearLayout layoutAds) {
        int num = AdNumShowDao.getInstance().getNum(27);
        if (num < bannerList.size() - 1) {
            //还未到最后一个
            num = num + 1;
        } else {
            //到最后一个
            num = 0;
        }
        showFeedAdAt(activity, bannerList, num, feedLoader, td, layoutAds);
    }

    /**
     * Uses the same selection as showBannerAdAt with counter keys 17, 18 and 19, storing the index
     * through updateSearchIndex. As there, the source 1 test is a separate if from the 2/4 chain.
     * feedLoader and td are only handed on to the loaders.
     */
    public static void showFeedAdAt(Activity activity, List<AdInfoDetailEntry> bannerList, int index, MQFeedNativeLoader feedLoader, TdNativeAd td, LinearLayout layoutAds) {
        AdInfoDetailEntry detailEntry = bannerList.get(index);
        if (allUsedUp(bannerList, 17, 18, 19)) {
            return;
        }
        if (detailEntry.getAd_source_id() == 1) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(17)) {
                    AdNumShowDao.getInstance().updateSearchIndex(index);
                    loadCsjFeedAd(detailEntry, activity, layoutAds);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showFeedAdAt(activity, bannerList, newIndex, feedLoader, td, layoutAds);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSearchIndex(index);
                loadCsjFeedAd(detailEntry, activity, layoutAds);
            }
        }
        if (detailEntry.getAd_source_id() == 2) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(18)) {
                    AdNumShowDao.getInstance().updateSearchIndex(index);
                    loadTdFeedAd(detailEntry, activity, td, layoutAds);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showFeedAdAt(activity, bannerList, newIndex, feedLoader, td, layoutAds);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSearchIndex(index);
                loadTdFeedAd(detailEntry, activity, td, layoutAds);
            }
        } else if (detailEntry.getAd_source_id() == 4) {
            if (detailEntry.getNum() > 0) {
                //顺序显示
                if (detailEntry.getNum() > AdNumShowDao.getInstance().getNum(19)) {
                    AdNumShowDao.getInstance().updateSearchIndex(index);
                    loadMqFeedAd(detailEntry, activity, feedLoader, layoutAds);
                } else {
                    //次数不符合要求，需要显示下一个，如果当前index不是最后一个，则+1，如果当前是最后一个，回到第0个
                    int newIndex = index + 1;
                    if (newIndex == bannerList.size()) {
                        newIndex = 0;
                    }
                    showFeedAdAt(activity, bannerList, newIndex, feedLoader, td, layoutAds);
                }
            } else {
                //直接显示
                AdNumShowDao.getInstance().updateSearchIndex(index);
                loadMqFeedAd(detailEntry, activity, feedLoader, layoutAds);
            }
        }
    }

    /**
     * Raises the key 19 counter before loading, so the attempt counts toward the entry's limit
     * even if onAdFail follows.
     */
    public static void loadMqFeedAd(AdInfoDetailEntry adInfoDetailEntry, Activity activity, MQFeedNativeLoader feedLoader, LinearLayout layoutAds) {
        AdNumShowDao.getInstance().updateSearchInfoTd1Num(AdNumShowDao.getInstance().getNum(19) + 1);
        // A new loader is assigned to the parameter. This changes only the local reference, so the
        // loader the caller passed in stays as it was.
        feedLoader = new MQFeedNativeLoader(activity, "" + adInfoDetailEntry.getSdk_ad_id());
        // The callback is set before loadAd, so this load's results reach it.
        feedLoader.setNativeAdCallBack(new FeedNativeAdCallBack() {
            @Override
            public void onAdShow() {
                Log.i("xiaoming", "信息流广告-展示");
            }

            @Override
            public void onAdFail(int code, String error) {
                Log.i("xiaoming", "信息流广告-error = " + error);
            }

            @Override
            public void onAdClick() {
                Log.i("xiaoming", "信息流广告-被点击");
            }

            @Override
            public void onAdCached(MQNativeAd mqNativeAd) {
                Log.i("xiaoming", "信息流广告缓存成功");
                View adView = mqNativeAd.getADView();
                // Clearing first makes a cached ad replace whatever the container held rather than
                // stack on it.
                layoutAds.removeAllViews();
                layoutAds.addView(adView);
            }

            @Override
            public void onAdClose() {
                // Closing empties the container, so no ad view is left behind.
                layoutAds.removeAllViews();
            }

            @Override
            public void onVideoStartPlay() {
                Log.i("xiaoming", "信息流广告视频开始播放");
            }

            @Override
            public void onVideoPlayComplete() {
                Log.i("xiaoming", "信息流广告视频播放完成");
            }
        });
        feedLoader.loadAd();
    }

    /**
     * Raises the key 18 counter, then builds a new TdNativeAd, reassigning the parameter locally,
     * and loads it into layoutAds with the entry. The listener only logs, except onADClose, which
     * empties the container.
     */
    public static void loadTdFeedAd(AdInfoDetailEntry detailEntry, Activity activity, TdNativeAd td, LinearLayout layoutAds) {
        AdNumShowDao.getInstance().updateSearchInfoTdNum(AdNumShowDao.getInstance().getNum(18) + 1);
        td = new TdNativeAd(activity);
        td.load(layoutAds,detailEntry);
        td.setCallback(new TdFeedAdListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i) {
                Log.i("xiaoming", "信息流广告-error = " + i);
            }

            @Override
            public void onAdShow() {
                Log.i("xiaoming", "信息流广告-展示");
            }

            @Override
            public void onADClick() {
                Log.i("xiaoming", "信息流广告-被点击");
            }

            @Override
            public void onADClose() {
                Log.i("xiaoming", "关闭onADClose");
                layoutAds.removeAllViews();
            }
        });
    }

    /**
     * Raises the key 17 counter, then requests one express ad sized to the full screen width in
     * density-independent pixels.
     */
    public static void loadCsjFeedAd(AdInfoDetailEntry detailEntry, Activity activity, LinearLayout layoutAds) {
        AdNumShowDao.getInstance().updateSearchInfoWxNum(AdNumShowDao.getInstance().getNum(17) + 1);
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Example: a screen 1080 px wide at density 3.0 gives 360. The int cast drops any
        // fraction.
        int mExpressViewWidth = (int) (dm.widthPixels / dm.density);
        int mExpressViewHeight = 0;
        TTAdNative adNative = TtAdFactory.getAdNative(activity);
        // When the factory returns null no request is made, though the counter above has already
        // been raised.
        if (adNative != null) {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("" + detailEntry.getSdk_ad_id())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(mExpressViewWidth, mExpressViewHeight)
                    .build();
            adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.i("xiaoming", "onError:" + s);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    Log.i("xiaoming", "onNativeExpressAdLoad");
                    if (list != null && !list.isEmpty()) {
                        TTNativeExpressAd ad = list.get(0);
                        // Listeners are bound before render() so the render result reaches
                        // onRenderSuccess, which puts the view into layoutAds. Only the first ad
                        // is used, which matches setAdCount(1).
                        bindExpressAd(detailEntry, activity, ad, layoutAds);
                        ad.render();
                    }
                }
            });
        }
    }


    /**
     * Attaches the interaction and dislike callbacks to one express ad. A successful render swaps
     * the rendered view into layoutAds, and picking a dislike reason destroys the ad and clears
     * the container. Clicks and impressions are only logged; a failed render, and the showing or
     * cancelling of the dislike dialog, do nothing.
     */
    public static void bindExpressAd(AdInfoDetailEntry detailEntry, Activity activity, TTNativeExpressAd ad, LinearLayout layoutAds) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.i("xiaoming", "信息流广告-被点击");
            }

            @Override
            public void onAdShow(View view, int i) {
                Log.i("xiaoming", "信息流广告-展示");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, final float v, final float v1) {
                Log.i("xiaoming", "onRenderSuccess");
                layoutAds.removeAllViews();
                layoutAds.addView(view);
            }
        });
        // The activity is passed so the dislike dialog has a window to show in. The callback works
        // on the same ad and container captured here.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                ad.destroy();
                if (layoutAds != null) {
                    layoutAds.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }
}

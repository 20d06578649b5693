/*
 * initData builds the six pages and swaps in any page the fragment manager restored under its
 * "page"+index tag. It then wires each tab bar child to selectTab, shows tab 0, and hands the
 * clipboard code to the view model once. selectTab hides every other added page and shows or adds
 * the chosen one in a single transaction, so hidden pages keep their state. The ForegroundWatcher
 * registered here shows a main ad when the app returns from the background onto this screen.
 */
package com.telvovex.p2p.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityMainBinding;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.ui.channel.CategoryFragment;
import com.telvovex.p2p.ui.home.HomeFragment;
import com.telvovex.p2p.ui.mine.MineFragment;
import com.telvovex.p2p.ui.radar.RadarFragment;
import com.telvovex.p2p.ui.rank.RankNewFragment;
import com.telvovex.p2p.ui.smallvideo.SmallVideoListFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ad.reward.AdRouter;
import app.common.core.event.MainPageEvent;
import app.core.common.ui.host.FragmentHost;
import app.data.RepositoryProvider;
import app.event.ChannelJumpEvent;
import app.popup.OnceVideoPopup;
import app.ui.channel.VideoSelectListener;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The main screen: the top-level pages (home, category, rank, short videos, radar, mine) behind the
 * tab bar, one shown at a time. Tapping the shown page's tab again passes the tap to the page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /** The pages, in the order of the tab bar's items. */
    public final List<Fragment> pages = new ArrayList<>();
    /**
     * -1 means no tab is shown yet, so the first selectTab(0) does a real switch rather than
     * counting as a repeat tap.
     */
    public int currentTab = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public MainViewModel initViewModel() {
        return new MainViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void initData() {
        super.initData();
        // watch registers only once per Application, so recreating this screen does not add a
        // second watcher.
        ForegroundWatcher.watch(getApplication());
        pages.add(new HomeFragment());
        pages.add(new CategoryFragment());
        pages.add(new RankNewFragment());
        pages.add(new SmallVideoListFragment());
        pages.add(new RadarFragment());
        pages.add(new MineFragment());
        for (int i = 0; i < pages.size(); i++) {
            // After recreation the fragment manager has already re-added the old pages; reusing
            // them stops selectTab from adding a duplicate under the same tag.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + i);
            if (restored != null) {
                pages.set(i, restored);
            }
        }
        // Tab child i opens pages.get(i), so the tab bar must keep the same order and have no more
        // children than there are pages.
        for (int i = 0; i < binding.tabBar.getChildCount(); i++) {
            final int index = i;
            binding.tabBar.getChildAt(i).setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        // A share code copied elsewhere (read by the splash screen) offers its video once.
        viewModel.loadCopyVideo(AppApplication.clipStr);
        // Cleared after use, so a recreated screen does not look the same code up again.
        AppApplication.clipStr = null;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A channel jump is handled by the home page; this brings the home page to the front.
        addSubscribe(RxBus.getDefault().toObservable(ChannelJumpEvent.class).subscribe(event -> selectTab(0)));
        // Both events call selectTab(0). When home is already shown, this counts as a repeat tap
        // and reaches the home page's onMenuItemClick if that page is a FragmentHost.
        addSubscribe(RxBus.getDefault().toObservable(MainPageEvent.class).subscribe(event -> selectTab(0)));
        viewModel.copyVideoEvent.observe(this, this::showCopyVideo);
    }

    public void selectTab(int index) {
        if (index == currentTab) {
            if (pages.get(index) instanceof FragmentHost) {
                ((FragmentHost) pages.get(index)).onMenuItemClick();
            }
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment page = pages.get(index);
        // Hiding rather than removing keeps each page's views and state alive while another tab is
        // shown.
        for (Fragment other : pages) {
            if (other != page && other.isAdded()) {
                transaction.hide(other);
            }
        }
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            // This tag must match the one initData looks up, or a restored page would be added a
            // second time.
            transaction.add(R.id.container, page, "page" + index);
        }
        // The commit runs immediately, so isAdded is already true for a quick second tap. State
        // loss is allowed, so switching tabs after onSaveInstanceState does not throw.
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        // Every tab bar child is cast to TextView, so all of them must be TextViews; the chosen
        // tab gets color_42BD56 and the rest get color_999999.
        for (int i = 0; i < binding.tabBar.getChildCount(); i++) {
            ((TextView) binding.tabBar.getChildAt(i)).setTextColor(getResources().getColor(
                    i == index ? R.color.color_42BD56 : R.color.color_999999));
        }
    }

    public void showCopyVideo(RecommandVideosEntity video) {
        OnceVideoPopup popup = new OnceVideoPopup(this, video);
        popup.listener = new VideoSelectListener(this, popup);
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    /** Back from the background onto this screen: the splash ad rotation shows one ad (flag=true). */
    public void showMainAd() {
        // With a null or empty list no ad is shown; otherwise the whole list goes to
        // AdRouter.showMainAd.
        List<AdInfoDetailEntry> ads = AppApplication.adInfoEntry.getAd_position_1();
        if (ads != null && !ads.isEmpty()) {
            AdRouter.showMainAd(this, ads);
        }
    }

    /** Tracks the app's started screens; when none was started and MainActivity starts again, it shows a main ad. */
    public static class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
        private static Application watched;
        private final Set<Activity> started = new HashSet<>();
        private boolean wasInBackground;

        public static void watch(Application application) {
            if (watched != application) {
                watched = application;
                application.registerActivityLifecycleCallbacks(new ForegroundWatcher());
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The check runs before the activity is added. Example: Home stops MainActivity (the
            // set becomes empty and the flag true), so its next start shows the ad. Returning to
            // MainActivity from another screen shows nothing, because that screen is still in the
            // set at that moment. A comeback onto a screen other than MainActivity clears the flag
            // without an ad.
            if (started.isEmpty() && wasInBackground && activity instanceof MainActivity) {
                ((MainActivity) activity).showMainAd();
            }
            started.add(activity);
            wasInBackground = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // remove returns false for an activity not in the set, so a stop is never counted
            // twice; a rotation (isChangingConfigurations) does not count as going to the
            // background.
            if (started.remove(activity) && started.isEmpty() && !activity.isChangingConfigurations()) {
                wasInBackground = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

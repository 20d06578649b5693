/*
 * Builds a home screen with a scrolling hot-search marquee and a scrollable tab strip. Each tab's
 * page is a child list fragment chosen by the channel title's type. initData shows cached
 * hot-search names at once, then asks the view model for hot search, titles and content. The
 * observers in initViewObservable react to those results, and the titles result drives initTitle,
 * which fills the parallel title and fragment lists, wires the adapter and tabs, and reshapes the
 * header on each page change. The position field, updated on every page selection, tells the jump
 * observer which title to open.
 */
package com.telvovex.p2p.ui.home;

import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.data.RepositoryProvider;
import app.event.ChannelJumpEvent;
import app.core.common.ui.host.FragmentHost;
import app.core.base.ui.image.ImageLoader;
import app.popup.FeedbackOncePopup;
import app.ad.reward.AccountUtils;
import app.ad.reward.CacheUtils;

import com.google.android.material.tabs.TabLayout;
import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentHomeBinding;
import com.telvovex.p2p.entity.HomeTitleEntry;
import com.telvovex.p2p.entity.HotNewSearchEntry;
import com.telvovex.p2p.ui.channel.ChannelFragment;
import com.telvovex.p2p.ui.home.recommend.HomeRecommendMultipleListFragment;
import com.telvovex.p2p.ui.home.midnight.HomeMidNightMultipleListFragment;
import com.telvovex.p2p.viewadapter.PagerAdapter;

import me.goldze.mvvmhabit.bus.RxBus;
import app.util.ui.inject.ActivityInjector;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements FragmentHost {
    /**
     * Filled in step with titleList by initTitle, so index i of both lists belongs to the same
     * channel title and tab.
     */
    public ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    public ArrayList<String> titleList = new ArrayList<>();
    public PagerAdapter pagerAdapter;
    public RelativeLayout.LayoutParams params;
    public List<HotNewSearchEntry> searchEntryList;
    /**
     * Counts the times the fragment became visible while the stored show state is 0; the feedback
     * popup opens when it reaches 3.
     */
    public int showOnce = 0;
    /**
     * Index of the page last selected; it stays 0 until a page is selected, so a jump before that
     * uses the first title.
     */
    public int position = 0;
    /**
     * Empty until titleData delivers a non-empty list; while empty, the jump observer and the bus
     * handler do nothing.
     */
    public List<HomeTitleEntry> titleOperateList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to the base class.
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        ImageLoader.load(getActivity(), R.drawable.ic_is_loading, binding.loadingImage, true);
        // The cached list fills the marquee before any network reply; the hotSearchData observer
        // then fills it only if this cache was null or empty.
        searchEntryList = CacheUtils.getCacheList("CACHE_HOT_SEARCH", HotNewSearchEntry.class);
        if (searchEntryList != null && searchEntryList.size() > 0) {
            List<String> hotTexts = new ArrayList<>();
            for (HotNewSearchEntry hotNewSearchEntry : searchEntryList) {
                hotTexts.add(hotNewSearchEntry.getName());
            }
            binding.marqueeText.setList(hotTexts);
            binding.marqueeText.startScroll();
        }
        // The three loads run here, and their results arrive through the LiveData fields observed
        // in initViewObservable.
        viewModel.loadHotSearch();
        viewModel.loadTitles();
        viewModel.loadContent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.hotSearchData.observe(this, hotNewSearchEntries -> {
            // Fresh results are dropped when the cache already filled the marquee; for example,
            // with 5 cached names the server list is never shown in this view.
            if ((searchEntryList == null || searchEntryList.size() == 0) && hotNewSearchEntries != null && hotNewSearchEntries.size() > 0) {
                List<String> hotTexts = new ArrayList<>();
                for (HotNewSearchEntry hotNewSearchEntry : hotNewSearchEntries) {
                    hotTexts.add(hotNewSearchEntry.getName());
                }
                binding.marqueeText.setList(hotTexts);
                binding.marqueeText.startScroll();
            }
        });
        viewModel.titleData.observe(this, homeTitleEntries -> {
            if (homeTitleEntries != null && homeTitleEntries.size() > 0) {
                // Kept so the jump observer and the bus handler can map a tab index or a channel
                // id back to its title.
                titleOperateList = homeTitleEntries;
                initTitle(titleOperateList);
            }
        });

        viewModel.jumpData.observe(this, v -> {
            if (titleOperateList.size() > 0) {
                Bundle bundle = new Bundle();
                // Opens the channel screen for the title at the current page, passing that title's
                // vod type as "video_type".
                bundle.putInt("video_type", titleOperateList.get(position).getVod_type_id());
                startActivity(ChannelFragment.class, bundle);
            }
        });
        //注册RxBus
        super.addSubscribe(RxBus.getDefault().toObservable(ChannelJumpEvent.class).subscribe(channelJumpEntry -> {
            for (int i = 0; i < titleOperateList.size(); i++) {
                if (titleOperateList.get(i).getId() == channelJumpEntry.channelId) {
                    binding.viewPager.setCurrentItem(i);
                }
            }
        }));
    }

    /**
     * Tab 0 is styled as selected (17sp, selector color) and every other tab as unselected (15sp),
     * matching the pager's starting page. After that, the tab listener restyles tabs as the
     * selection moves.
     */
    private View getTabView(final int i) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
        TextView tv = view.findViewById(R.id.tab_item_textview);
        if (i == 0) {
            tv.setText(titleList.get(i));
            tv.setTextSize(17);
            tv.setTextColor(getResources().getColor(R.color.color_home_top_tab_selector));
        } else {
            tv.setText(titleList.get(i));
            tv.setTextSize(15);
            tv.setTextColor(getResources().getColor(R.color.color_home_top_tab_unselector));
        }
        return view;
    }

    /**
     * Appends one page and one tab label per title, then builds the adapter and tabs. The titles
     * list is also captured by onPageSelected to pick the header layout for each page.
     */
    public void initTitle(List<HomeTitleEntry> titles) {
        for (int i = 0; i < titles.size(); i++) {
            // Only the first title with vod_type_id 0 gets the recommend page, and a type-5 title
            // the midnight page. A type-0 title at any other index gets the ordinary content page.
            if (i == 0 && titles.get(i).getVod_type_id() == 0) {
                titleList.add(titles.get(i).getChannel_name());
                fragmentList.add(HomeRecommendMultipleListFragment.newInstance(titles.get(i).getId()));
            } else if (titles.get(i).getVod_type_id() == 5) {
                titleList.add(titles.get(i).getChannel_name());
                fragmentList.add(HomeMidNightMultipleListFragment.newInstance(titles.get(i).getId()));
            } else {
                titleList.add(titles.get(i).getChannel_name());
                fragmentList.add(HomeContentMultipleListFragment.newInstance(titles.get(i).getId()));
            }
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//设置Tab模式
        pagerAdapter = new PagerAdapter(getChildFragmentManager(), this);
        // setupWithViewPager runs before the adapter is set; TabLayout builds its tabs from the
        // adapter's titles once setAdapter is called, so the custom views can only be applied
        // after that.
        binding.tabLayout.setupWithViewPager(binding.viewPager);//绑定ViewPager
        pagerAdapter.setFragments(fragmentList);
        pagerAdapter.setTitles(titleList);
        binding.viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Captured once and then mutated and re-applied by onPageSelected each time the page
        // changes.
        params = (RelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
        // Read once here; its width sizes the top bar in onPageSelected.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                View view = tab.getCustomView();
                // The restyle and header background change only happen when the custom view itself
                // is a TextView.
                if (view != null && view instanceof TextView) {
                    binding.headerLayout.setBackground(getResources().getDrawable(R.drawable.bg_home_top_gradient));
                    TextView tv = (TextView) view;
                    tv.setTextSize(17);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_selector));
                }
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setTextSize(15);
                    tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_unselector));
                }
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });

        // setOnPageChangeListener holds a single listener, so calling it again replaces this one.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                HomeFragment.this.position = position;

                // Type-0 pages get a bar at 70% of the display width with the left and search
                // icons; other pages get 75% with the title text. On a 1080-pixel-wide display
                // that is 756 versus 810 pixels.
                if (titles.get(position).getVod_type_id() == 0) {
                    params.width = (int) (display.getWidth() * 0.7);
                    binding.topLayout.setLayoutParams(params);
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_top_search));
                    binding.leftIcon.setVisibility(View.VISIBLE);
                    binding.searchIcon.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    params.width = (int) (display.getWidth() * 0.75);
                    binding.topLayout.setLayoutParams(params);
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.shape_home_top_search));
                    binding.leftIcon.setVisibility(View.GONE);
                    binding.searchIcon.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the marquee scroll started in initData or by the hot-search observer.
        binding.marqueeText.stopScroll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //第三次显示首页时弹出一次反馈弹窗
        if (AccountUtils.getShowState() == 0) {
            // Only transitions to visible are counted; the third call with hidden false brings
            // showOnce to 3 and triggers the popup.
            if (!hidden) showOnce++;
            if (showOnce == 3) {
                AccountUtils.setShowState(1);
                FeedbackOncePopup popupWindow = new FeedbackOncePopup(getActivity());
                popupWindow.showAtLocation(binding.leftIcon, Gravity.NO_GRAVITY, 0, 0);
            }
        }
        if (!hidden) {
            // Runs on every transition back to visible, not only the first.
            ActivityInjector.inject(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public HomeViewModel initViewModel() {
        // The view model is built here from the application instance and the shared repository
        // instead of through a factory.
        return new HomeViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        // Satisfies FragmentHost by returning this fragment itself.
        return this;
    }

    public void onMenuItemClick() {
    }
}

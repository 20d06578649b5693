/*
 * Hosts the collection screen: a tab strip over a ViewPager with five pages, four
 * CollectionActivity fragments for video categories and one CollectionSpecialFragment. initData
 * builds the tabs, titles and fragments in one fixed order, then attaches the pager. The
 * page-change listener keeps the view model's five TabSelected flags so that only the current
 * page's flag is true. initViewObservable turns each edit toggle from the view model into a
 * CollectionEvent on the RxBus, tagged with the current page index, which each fragment compares
 * with its own position.
 */
package com.telvovex.p2p.ui.mine.collection;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.data.RepositoryProvider;
import shared.module.app.event.CollectionEvent;

import com.huli.hlfilms.R;
import com.telvovex.p2p.app.BaseActivity;
import com.telvovex.p2p.databinding.ActivityCollectionListBinding;
import com.telvovex.p2p.viewadapter.PagerAdapter1;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CollectionListActivity extends BaseActivity<ActivityCollectionListBinding, CollectionListViewModel> {
    /**
     * Pages in pager order. Index i here, in titles and in the tab strip must all describe the
     * same page, because fragments pick up events by that index.
     */
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public PagerAdapter1 pagerAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied after super.onCreate, once the activity's window has been
        // set up.
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
    }

    @Override
    public int initVariableId() {
        // Binding variable id the base class uses to attach the view model to the layout. Each
        // page fragment returns the same value.
        return 12;
    }

    @Override
    public void initData() {
        super.initData();

        // Each page is added as a tab, a title and a fragment, always in the same order. The
        // category given to newInstance is not the position: category 2 sits at position 0 and
        // category 1 at position 1. CollectionActivity hard-codes this exact pairing when it
        // matches event types, so reordering these blocks means changing it too.
        binding.tabs.addTab(binding.tabs.newTab().setText("电视剧"));
        titles.add("电视剧");
        fragments.add(CollectionActivity.newInstance(2));

        binding.tabs.addTab(binding.tabs.newTab().setText("电影"));
        titles.add("电影");
        fragments.add(CollectionActivity.newInstance(1));

        binding.tabs.addTab(binding.tabs.newTab().setText("综艺"));
        titles.add("综艺");
        fragments.add(CollectionActivity.newInstance(3));

        binding.tabs.addTab(binding.tabs.newTab().setText("动漫"));
        titles.add("动漫");
        fragments.add(CollectionActivity.newInstance(4));

        binding.tabs.addTab(binding.tabs.newTab().setText("专题"));
        titles.add("专题");
        // The fifth page, at position 4, uses its own fragment, which listens for event type 4.
        fragments.add(CollectionSpecialFragment.newInstance(5));

        binding.tabs.setTabMode(0);
        pagerAdapter = new PagerAdapter1(getSupportFragmentManager());
        // The tab strip is tied to the pager first. The adapter is given the fragments and titles
        // before it is attached, so it already holds all five pages when the pager receives it.
        binding.tabs.setupWithViewPager(binding.viewPager);
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        binding.viewPager.setAdapter(pagerAdapter);

        // Only onPageSelected acts; scroll progress and scroll-state changes are ignored.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 4 each set exactly one TabSelected flag to true and the other
                // four to false; for example, swiping to position 2 leaves only thirdTabSelected
                // true. Every getPageViewModelN returns the same activity.viewModel, so all five
                // writes go to one CollectionListViewModel. The cast is needed because those
                // accessors are typed as BaseViewModel.
                if (position == 0) {
                    ((CollectionListViewModel) getPageViewModel1(CollectionListActivity.this)).firstTabSelected.set(true);
                    ((CollectionListViewModel) getPageViewModel2(CollectionListActivity.this)).secondTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel13(CollectionListActivity.this)).thirdTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel19(CollectionListActivity.this)).fourthTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel20(CollectionListActivity.this)).fifthTabSelected.set(false);
                } else if (position == 1) {
                    ((CollectionListViewModel) getPageViewModel21(CollectionListActivity.this)).firstTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel22(CollectionListActivity.this)).secondTabSelected.set(true);
                    ((CollectionListViewModel) getPageViewModel23(CollectionListActivity.this)).thirdTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel24(CollectionListActivity.this)).fourthTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel25(CollectionListActivity.this)).fifthTabSelected.set(false);
                } else if (position == 2) {
                    ((CollectionListViewModel) getPageViewModel3(CollectionListActivity.this)).firstTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel4(CollectionListActivity.this)).secondTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel5(CollectionListActivity.this)).thirdTabSelected.set(true);
                    ((CollectionListViewModel) getPageViewModel6(CollectionListActivity.this)).fourthTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel7(CollectionListActivity.this)).fifthTabSelected.set(false);
                } else if (position == 3) {
                    ((CollectionListViewModel) getPageViewModel8(CollectionListActivity.this)).firstTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel9(CollectionListActivity.this)).secondTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel10(CollectionListActivity.this)).thirdTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel11(CollectionListActivity.this)).fourthTabSelected.set(true);
                    ((CollectionListViewModel) getPageViewModel12(CollectionListActivity.this)).fifthTabSelected.set(false);
                } else if (position == 4) {
                    ((CollectionListViewModel) getPageViewModel14(CollectionListActivity.this)).firstTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel15(CollectionListActivity.this)).secondTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel16(CollectionListActivity.this)).thirdTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel17(CollectionListActivity.this)).fourthTabSelected.set(false);
                    ((CollectionListViewModel) getPageViewModel18(CollectionListActivity.this)).fifthTabSelected.set(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Forward each edit toggle to the fragment of the current page
        viewModel.firstToggleEvent.observe(this, v -> {
            // The type is the page showing now, not the toggle that fired. The observable itself
            // is passed, so subscribers read its value when they handle the event. For example,
            // with the pager on position 1 and firstEditMode just set to true, only the fragment
            // at position 1 matches the event, and it enters edit mode if its list is non-empty.
            RxBus.getDefault().post(new CollectionEvent(binding.viewPager.getCurrentItem(), viewModel.firstEditMode));
        });
        viewModel.secondToggleEvent.observe(this, v -> {
            RxBus.getDefault().post(new CollectionEvent(binding.viewPager.getCurrentItem(), viewModel.secondEditMode));
        });
        viewModel.thirdToggleEvent.observe(this, v -> {
            RxBus.getDefault().post(new CollectionEvent(binding.viewPager.getCurrentItem(), viewModel.thirdEditMode));
        });

        // The fourth and fifth toggles follow the same rule: whichever toggle fires, the current
        // page index decides which fragment acts.
        viewModel.fourthToggleEvent.observe(this, v -> {
            RxBus.getDefault().post(new CollectionEvent(binding.viewPager.getCurrentItem(), viewModel.fourthEditMode));
        });
        viewModel.fifthToggleEvent.observe(this, v -> {
            RxBus.getDefault().post(new CollectionEvent(binding.viewPager.getCurrentItem(), viewModel.fifthEditMode));
        });

    }

    @Override
    public CollectionListViewModel initViewModel() {
        return new CollectionListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }
    /**
     * All 25 getPageViewModel accessors return this activity's single view model. onPageSelected
     * calls a different one for each of its 25 writes, and every write reaches the same
     * CollectionListViewModel.
     */
    public static BaseViewModel getPageViewModel1(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel2(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel3(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel4(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel5(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel6(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel7(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel8(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel9(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel10(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel11(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel12(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel13(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel14(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel15(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel16(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel17(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel18(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel19(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel20(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel21(CollectionListActivity activity) {
        return activity.viewModel;
    }
    public static BaseViewModel getPageViewModel22(CollectionListActivity activity) {
        return activity.viewModel;
    }
    public static BaseViewModel getPageViewModel23(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel24(CollectionListActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getPageViewModel25(CollectionListActivity activity) {
        return activity.viewModel;
    }
}

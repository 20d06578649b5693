/*
 * Hosts a two-page tab screen. initData fills titleList and fragmentList in matching order and
 * hands both lists to a PagerAdapter that backs the vpContent pager. It then links the tab bar to
 * that pager and swaps in custom tab views whose text size and color show which tab is selected.
 * The first tab starts styled as selected, and a tab listener restyles tabs as the user switches
 * pages. initViewModel creates the view model behind the search command, and the activity is
 * injected again each time the fragment is shown after being hidden.
 */
package com.telvovex.p2p.ui.channel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.data.RepositoryProvider;
import app.core.common.ui.host.FragmentHost;

import com.google.android.material.tabs.TabLayout;
import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentCategoryBinding;
import com.telvovex.p2p.ui.channel.lookcategory.LookChannelFragment;
import com.telvovex.p2p.viewadapter.PagerAdapter;

import app.util.ui.inject.ActivityInjector;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> implements FragmentHost {
    /**
     * Built in initData. Pages and titles are read from fragmentList and titleList by index, so
     * both lists must keep the same length and order.
     */
    public PagerAdapter pagerAdapter;
    public ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    public ArrayList<String> titleList = new ArrayList<>();

    /**
     * Inflates one tab view and styles it by position. Position 0 gets 17sp text in the selected
     * color and every other position gets 15sp in the unselected color, both bold. These match the
     * sizes the tab listener applies later. position must be a valid index into titleList.
     */
    private View getTabView(final int position){
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab, null);
        TextView contentTextView = tabView.findViewById(R.id.tab_item_textview);
        if (position == 0){
            contentTextView.setText(titleList.get(position));
            contentTextView.setTextSize(17);
            contentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            contentTextView.setTextColor(getResources().getColor(R.color.color_home_top_tab_selector));
        }else {
            contentTextView.setText(titleList.get(position));
            contentTextView.setTextSize(15);
            contentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            contentTextView.setTextColor(getResources().getColor(R.color.color_home_top_tab_unselector));
        }

        return tabView;
    }


    @Override
    public void initData() {
        super.initData();
        // Each title is added next to its page, so index 0 pairs with the first page and index 1
        // with the second.
        titleList.add("分类");
        fragmentList.add(LookChannelFragment.newInstance(0));
        titleList.add("专题");
        fragmentList.add(SpecialFragment.newInstance(1));
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter = new com.telvovex.p2p.viewadapter.PagerAdapter(getChildFragmentManager(), this);
        binding.tabLayout.setupWithViewPager(binding.vpContent);
        pagerAdapter.setFragments(fragmentList);
        pagerAdapter.setTitles(titleList);
        binding.vpContent.setAdapter(pagerAdapter);
        // Tabs are created from the adapter's pages, so custom views can only be attached after
        // setAdapter. getTabAt returns null for an index with no tab, and that index is skipped.
        for (int i = 0; i < titleList.size(); i++){
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null){
                tab.setCustomView(getTabView(i));
            }

        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                binding.vpContent.setCurrentItem(position);
                View pageView = tab.getCustomView();
                // Restyling only takes effect when the custom view itself is a TextView. With any
                // other root view, the tab keeps the look set in getTabView.
                if (pageView != null && pageView instanceof TextView){
                    TextView title = (TextView) pageView;
                    title.setTextSize(17);
                    title.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_selector));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View pageView = tab.getCustomView();
                if (pageView != null && pageView instanceof TextView){
                    TextView title = (TextView) pageView;
                    title.setTextSize(15);
                    title.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_home_top_tab_unselector));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void onMenuItemClick() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 12;
    }

    @Override
    public CategoryViewModel initViewModel() {
        // A fresh view model is built on each call, from the application singleton and the
        // repository returned by RepositoryProvider.
        return new CategoryViewModel(me.goldze.mvvmhabit.base.BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged is called on show and hide transitions, not on first creation. The
        // activity injection therefore reruns only when a hidden fragment becomes visible again.
        if(!hidden){
            ActivityInjector.inject(getActivity());
        }
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

}

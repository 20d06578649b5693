/*
 * Builds a ranking screen whose tabs come from a list loaded by the view model instead of fixed
 * types. initData starts the loading animation and asks for the list. The specialListEvent
 * callback then adds one tab, title and RankContentListFragment per entry, using each entry's id
 * as the page's resource type, and connects the pager adapter to the tab layout. Each time the
 * fragment is shown again it turns the immersive status bar back on.
 */
package com.telvovex.p2p.ui.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.data.RepositoryProvider;
import app.core.common.ui.host.FragmentHost;

import com.bumptech.glide.Glide;
import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentRankNewBinding;
import com.telvovex.p2p.viewadapter.PagerAdapter;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class RankNewFragment extends BaseFragment<FragmentRankNewBinding, RankNewViewModel> implements FragmentHost {

    public ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    public ArrayList<String> titleList = new ArrayList<>();

    public PagerAdapter pagerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_new;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.loading);
        // Only the request is made here, and the tabs and pages are built later when
        // specialListEvent delivers the list.
        viewModel.loadRankList();
    }

    public void onMenuItemClick() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment becomes visible, so returning to this screen sets the
            // immersive status bar again.
            StatusBarUtils.setImmersive(getActivity());
        }
    }

    @Override
    public RankNewViewModel initViewModel() {
        return new RankNewViewModel(BaseApplication.getInstance(), RepositoryProvider.provideRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.specialListEvent.observe(this, list -> {
            fragmentList.clear();
            for (int i = 0; i < list.size(); i++) {
                // Tab i, title i and page i all come from entry i, which keeps tab labels and
                // pages lined up. For example, an entry at index 1 gives the second tab its name
                // and a page created with that entry's id.
                binding.tablayout.addTab(binding.tablayout.newTab().setText(list.get(i).getName()));
                titleList.add(list.get(i).getName());
                fragmentList.add(RankContentListFragment.newInstance(list.get(i).getId()));
            }
            binding.tablayout.setTabMode(0);
            pagerAdapter = new PagerAdapter(getChildFragmentManager(), this);
            binding.tablayout.setupWithViewPager(binding.vpFragment);
            // Pages and titles are put into the adapter before it is attached to the pager, so the
            // pager never sees it empty.
            pagerAdapter.setFragments(fragmentList);
            pagerAdapter.setTitles(titleList);
            binding.vpFragment.setAdapter(pagerAdapter);
        });
    }
}

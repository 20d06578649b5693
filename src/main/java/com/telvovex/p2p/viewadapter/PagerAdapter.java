/*
 * Keeps fragments and titles in two separate lists. setFragments and setTitles each replace one
 * list wholesale and then call notifyDataSetChanged. The page count follows the fragment list
 * alone, and host is only stored for callers.
 */
package com.telvovex.p2p.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.common.ui.host.FragmentHost;

/**
 * Pages of fragments with tab titles, for a tab strip over a ViewPager. Pages are told when they
 * become visible through setUserVisibleHint.
 */
@SuppressWarnings("deprecation")
public class PagerAdapter extends FragmentPagerAdapter {
    public final FragmentHost host;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public PagerAdapter(FragmentManager fm, FragmentHost host) {
        super(fm);
        this.host = host;
    }

    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        // Elements are copied into this adapter's own list, so later changes to the caller's list
        // are not seen until setFragments is called again.
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    public void setTitles(List<String> list) {
        titles.clear();
        titles.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments; positions past the end of the titles get null
        // instead of an exception.
        return position < titles.size() ? titles.get(position) : null;
    }
}

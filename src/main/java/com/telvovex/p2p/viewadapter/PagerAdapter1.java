/*
 * Only passes a null host up. Pages and titles come later through setFragments and setTitles.
 */
package com.telvovex.p2p.viewadapter;

import androidx.fragment.app.FragmentManager;

/**
 * PagerAdapter without a host: pages of fragments with tab titles, for a tab strip over a ViewPager.
 * Pages are told when they become visible through setUserVisibleHint.
 */
public class PagerAdapter1 extends PagerAdapter {

    public PagerAdapter1(FragmentManager fm) {
        super(fm, null);
    }
}

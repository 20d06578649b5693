/*
 * Passes a null host to PagerAdapter and fills its pages from the given list at once. Titles stay
 * empty, so every page title is null.
 */
package com.telvovex.p2p.viewadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A PagerAdapter given its pages at construction (no titles, no host).
 */
public class MyListPagerAdapter extends PagerAdapter {

    public MyListPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, null);
        setFragments(fragments);
    }
}

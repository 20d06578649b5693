/*
 * A ViewPager subclass with no behaviour of its own beyond the layout-inflation constructor.
 */
package com.telvovex.p2p.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The home channel pager.
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Wraps a ViewPager built in code, whose adapter is replaced on every setImages call. Each page is
 * a RoundedImageView loading one URL through ImageLoader. Both listeners are read from fields at
 * event time, so they can be set before or after setImages and changed later. getCount,
 * setCurrentItem and getCurrentItem all work on the same pager and list.
 */
package com.telvovex.p2p.widgets.cardbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huli.hlfilms.R;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.image.ImageLoader;

/**
 * A swipeable row of picture cards: one page per image URL; a tap on a card and each page change
 * are reported with the card's position.
 */
public class CardBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnIndicatorChangeListener {
        void onIndicatorChanged(int position);
    }

    private final ViewPager pager;
    private final List<String> images = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnIndicatorChangeListener indicatorChangeListener;

    public CardBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // A ViewPager needs a view id to save and restore its state; generateViewId gives a unique
        // one.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once and kept across adapter replacements, so page changes are reported after
        // every setImages.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no listener set, page changes are dropped.
                if (indicatorChangeListener != null) {
                    indicatorChangeListener.onIndicatorChanged(position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnIndicatorChangeListener(OnIndicatorChangeListener listener) {
        this.indicatorChangeListener = listener;
    }

    /** Shows one card per URL, starting at the first. */
    public void setImages(List<String> urls) {
        images.clear();
        // A copy: later edits to the caller's list do not reach the pages, but getCount reads this
        // list.
        images.addAll(urls);
        // A new adapter per call makes the pager discard its old cards and build new ones from the
        // current list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Built in code with null attributes, so only the rounding and the scale type set
                // here apply.
                ImageView card = new RoundedImageView(getContext(), null);
                card.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.load(getContext(), images.get(position), R.drawable.ic_video_default_horizontal,
                        R.drawable.ic_video_default_horizontal, card, false);
                // The position is captured when the card is built, so a tap reports the index the
                // card was created for.
                card.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                container.addView(card);
                return card;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public int getCount() {
        return images.size();
    }

    public void setCurrentItem(int position) {
        // Jumps without the smooth-scroll animation. ViewPager clamps the position to the page
        // range, and a change of page also reaches the indicator listener through onPageSelected.
        pager.setCurrentItem(position, false);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}

/*
 * A paged banner built on a ViewPager that fills this frame, with one page for each Banner entry.
 * setBanners copies the entries into the shared list and installs a fresh adapter. For each
 * position the adapter builds either a center-cropped picture that forwards taps to the listener,
 * or an empty LinearLayout that loadAd fills later from whichever ad loader the entry carries.
 * Pages leave the container when the pager destroys them, and getBanners exposes the same list the
 * adapter reads.
 */
package com.telvovex.p2p.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huli.hlfilms.R;
import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.telvovex.p2p.entity.AdInfoDetailEntry;

import java.util.ArrayList;
import java.util.List;

import app.ad.reward.AdRouter;
import app.ads.gdt.TdNativeAd;
import app.core.base.ui.image.ImageLoader;

/**
 * A paged banner of pictures or ad slots; a tap on a picture reports the banner and its position.
 */
public class BannerView extends FrameLayout {

    /**
     * Only picture pages call this; ad pages set no click listener here, so their taps never reach
     * it.
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position, Banner banner);
    }

    /** One page: a picture (imageUrl, title, link) or an ad slot of one of the three SDKs. */
    public static class Banner {
        public final Activity activity;
        public final AdInfoDetailEntry adEntry;
        /**
         * loadAd checks tdAd first, then csjAd, then mqAd, and uses only the first one that is
         * non-null; with all three null the ad page stays an empty layout.
         */
        public final TTAdNative csjAd;
        public final TdNativeAd tdAd;
        public final MQFeedNativeLoader mqAd;
        public final String imageUrl;
        public final String title;
        public final String link;
        /**
         * Picks the page kind in instantiateItem: when true, imageUrl is not read and the ad
         * loader fields are used instead.
         */
        public final boolean isAd;
        public final boolean closable;

        public Banner(Activity activity, AdInfoDetailEntry adEntry, TTAdNative csjAd, TdNativeAd tdAd, MQFeedNativeLoader mqAd,
                      String imageUrl, String title, String link, boolean isAd, boolean closable) {
            this.activity = activity;
            this.adEntry = adEntry;
            this.csjAd = csjAd;
            this.tdAd = tdAd;
            this.mqAd = mqAd;
            this.imageUrl = imageUrl;
            this.title = title;
            this.link = link;
            this.isAd = isAd;
            this.closable = closable;
        }
    }

    private final ViewPager pager;
    /**
     * The adapter reads this list at every call. setBanners refills it in place, so getBanners
     * always returns this same object.
     */
    private final List<Banner> banners = new ArrayList<>();

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        // Views with no id get no saved instance state, so without an id the pager would not
        // restore its current page.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The listener must be non-null whenever any entry is a picture, because a tap calls it
     * directly; an empty list gives a pager with no pages.
     */
    public void setBanners(List<Banner> list, final OnBannerClickListener listener) {
        banners.clear();
        banners.addAll(list);
        // Each call installs a new adapter, so every page is rebuilt from the refilled list.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The slot is added to the container and returned at once, and the ad fills it
                // whenever its loader answers.
                if (banners.get(position).isAd) {
                    LinearLayout slot = new LinearLayout(getContext());
                    container.addView(slot);
                    loadAd(banners.get(position), slot);
                    return slot;
                }
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.load(getContext(), banners.get(position).imageUrl, R.drawable.ic_video_default_horizontal,
                        R.drawable.ic_video_default_horizontal, image, false);
                // Only the position is captured; the banner is looked up in the shared list when
                // the tap happens.
                image.setOnClickListener(v -> listener.onBannerClick(position, banners.get(position)));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The object is the view that instantiateItem returned for this position.
                container.removeView((View) object);
            }
        });
    }

    /** Loads an ad slot's ad into its page through the loader of its source. */
    private void loadAd(Banner banner, LinearLayout slot) {
        if (banner.tdAd != null) {
            banner.tdAd.load(slot, banner.adEntry);
        } else if (banner.csjAd != null) {
            // The code id is sdk_ad_id turned into text by concatenation. The accepted width is
            // the screen width in dp, for example 1080 px at density 3 gives 360.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("" + banner.adEntry.getSdk_ad_id())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, 0)
                    .build();
            // A failed load leaves the slot empty.
            banner.csjAd.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only the first delivered ad is used: it is bound to the slot before it is
                    // rendered.
                    if (ads != null && !ads.isEmpty()) {
                        AdRouter.bindExpressAd(banner.adEntry, banner.activity, ads.get(0), slot);
                        ads.get(0).render();
                    }
                }
            });
        } else if (banner.mqAd != null) {
            banner.mqAd.setNativeAdCallBack(new FeedNativeAdCallBack() {
                @Override
                public void onAdCached(MQNativeAd ad) {
                    // Clearing first keeps a second cached ad from stacking under the first.
                    slot.removeAllViews();
                    slot.addView(ad.getADView());
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onAdClose() {
                    // Closing empties the slot, but the page itself stays in the pager.
                    slot.removeAllViews();
                }

                @Override
                public void onVideoStartPlay() {
                }

                @Override
                public void onVideoPlayComplete() {
                }

                @Override
                public void onAdFail(int code, String message) {
                }
            });
            // The callback is set before loading so that a cached result has somewhere to go.
            banner.mqAd.loadAd();
        }
    }

    /**
     * This is the live list, not a copy; the adapter is not told about changes made through it.
     */
    public List<Banner> getBanners() {
        return banners;
    }
}

/*
 * Loads one GDT template ("native express") ad and places its view into a LinearLayout supplied by
 * the caller. load stores the container and creates a NativeExpressAD bound to adListener. When
 * the SDK delivers views, the first one replaces the container's children, is told to render, and
 * success is reported to the TdFeedAdListener. Exposure, click and close events are forwarded to
 * the same listener. release destroys the current view and drops the callback and SDK references.
 */
package app.ads.gdt;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.telvovex.p2p.entity.AdInfoDetailEntry;

import java.util.List;

/**
 * 模板feed
 */

public class TdNativeAd {
    public NativeExpressAD nativeAd;
    public Context context;
    public TdFeedAdListener callback;
    public NativeExpressADView adView;
    public LinearLayout container;

    public TdNativeAd(Context context) {
        this.context = context;
    }

    public void setCallback(TdFeedAdListener callback) {
        this.callback = callback;
    }

    public void load(LinearLayout container, AdInfoDetailEntry ad) {
        this.container = container;
        // The width is 340 and ADSize.AUTO_HEIGHT lets the template decide the height. The SDK ad
        // id comes from the AdInfoDetailEntry.
        nativeAd = new NativeExpressAD(context, new ADSize(340, ADSize.AUTO_HEIGHT),
                ad.getSdk_ad_id(), adListener);
        nativeAd.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)   // 自动播放时为静音
                .build());
        nativeAd.setVideoPlayPolicy(1);
        // Only one ad is requested, so onADLoaded uses just the first element of the list.
        nativeAd.loadAD(1);
    }

    public NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        //广告加载失败
        @Override
        public void onNoAD(AdError adError) {
            Log.i("AdDebug", "广告失败: " + adError.getErrorCode());
            if (null != callback) callback.onError(adError.getErrorCode());
        }

        //广告加载成功.
        @Override
        public void onADLoaded(List<NativeExpressADView> nativeExpressADViewList) {
            // A null or empty list leaves the container untouched and reports nothing, neither
            // success nor error.
            if(null!=nativeExpressADViewList&&nativeExpressADViewList.size()>0){//清空容器后放入新广告
                if (container != null) {
                    container.removeAllViews();
                }
                // adView is kept so that release can destroy it.
                adView = nativeExpressADViewList.get(0);
                container.addView(adView);
                //开始渲染广告
                adView.render();
                // Success is reported as soon as rendering is requested, before the SDK calls
                // onRenderSuccess or onRenderFail. Both of those callbacks are ignored.
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        }


        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {

        }


        //广告曝光
        @Override
        public void onADExposure(NativeExpressADView view) {
            Log.i("AdDebug", "广告曝光onExposed: ");
            if (null != callback) {
                callback.onAdShow();
            }
        }

        //广告点击
        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            Log.i("AdDebug", "广告点击: ");
            if (null != callback) {
                callback.onADClick();
            }
        }

        //广告关闭，销毁广告view
        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            // The SDK passes in the closed view, and that view is destroyed before the close is
            // reported.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
            if (null != callback) {
                callback.onADClose();
            }
        }

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

        }


    };

    /**
     * 释放
     */
    public void release() {
        // The view is destroyed before the references are dropped; nativeAd itself is only set to
        // null.
        if (null != adView) {
            adView.destroy();
        }
        if (null != callback) callback = null;
        if (null != nativeAd) nativeAd = null;
    }
}

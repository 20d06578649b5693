// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.GdtAdTestHook;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize adSize, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The video option and play policy are dropped here, while the GDT SDK applies them to the
     * video ads it loads.
     */
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD(int count) {
        boolean deliver = GdtAdTestHook.delivers();
        GdtAdTestHook.post(() -> {
            if (deliver) {
                // Exactly count views are always delivered here, while the GDT SDK may return
                // fewer ads than asked for.
                List<NativeExpressADView> views = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    views.add(new NativeExpressADView(context, listener));
                }
                listener.onADLoaded(views);
            } else {
                listener.onNoAD(new AdError(GdtAdTestHook.NO_AD_CODE, GdtAdTestHook.NO_AD_MSG));
            }
        });
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError adError);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onADOpenOverlay(NativeExpressADView view);

        void onADCloseOverlay(NativeExpressADView view);
    }
}

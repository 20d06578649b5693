// Stand-in for the MQ ad SDK (com.moqi.sdk): delivers no ad unless a test sets MQAdTestHook.
package com.moqi.sdk.manager;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MQNativeAd {
    private final View adView;

    public MQNativeAd(Context context) {
        this.adView = new FrameLayout(context);
    }

    public View getADView() {
        return adView;
    }
}

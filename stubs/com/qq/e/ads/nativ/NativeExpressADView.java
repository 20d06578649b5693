// Stand-in for the GDT ad SDK (com.qq.e): delivers no ad unless a test sets GdtAdTestHook.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.GdtAdTestHook;

public class NativeExpressADView extends FrameLayout {
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /** Renders at once: onRenderSuccess, then onADExposure. */
    public void render() {
        // Exposure is reported right after rendering here, while the GDT SDK waits until the view
        // is shown on screen.
        GdtAdTestHook.post(() -> {
            if (listener != null) listener.onRenderSuccess(this);
            if (listener != null) listener.onADExposure(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}

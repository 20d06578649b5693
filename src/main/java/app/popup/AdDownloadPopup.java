/*
 * Shows a full-screen popup that offers a reward ad in exchange for download credits. The
 * constructor inflates the layout, wires three buttons and sets the window behaviour. The submit
 * button hands the content layout, the loading layout and the context to the DownloadListener
 * registered through setListener, so that listener must be set before the user taps. The close
 * button releases the ad callback and the two loaders passed in, before dismissing.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.reward.AccountUtils;
import app.ads.toutiao.AdCloseCallback;
import app.ads.gdt.GdtRewardAdLoader;

import com.huli.hlfilms.R;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.telvovex.p2p.ui.mine.share.ExtensionShareActivity;

public class AdDownloadPopup extends PopupWindow {

    public ImageView closeButton;
    public TextView submitButton;
    public TextView shareButton;
    public RelativeLayout showLayout;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public AnimationDrawable loadingAnimation;
    public Context context;
    /**
     * Null until setListener is called; while it is null, submit taps do nothing.
     */
    public DownloadListener listener;

    public AdDownloadPopup(Context context, AdCloseCallback callback, GdtRewardAdLoader gdtLoader, MQRewardVideoLoader mqLoader) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_ad_download, null);
        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        submitButton = contentView.findViewById(R.id.tv_feedback_submit);
        shareButton = contentView.findViewById(R.id.tv_extension_share);
        showLayout = contentView.findViewById(R.id.rl_show);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        loadingImage = contentView.findViewById(R.id.loadingImageView);
        // The cast needs the loading image's background to be an AnimationDrawable; the animation
        // is public so the listener can start and stop it while an ad loads.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

        // The label embeds the reward count read once, at construction, so it does not change
        // while the popup stays open.
        submitButton.setText("观看广告奖励下载次数" + AccountUtils.getAdDownloadCount() + "次");
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each resource is released only if it is non-null, so callers may pass null for
                // ad networks they did not load.
                if (callback != null) {
                    callback.release();
                }
                if (gdtLoader != null) {
                    gdtLoader.release();
                }
                if (mqLoader != null) {
                    mqLoader.onDestroy();
                }
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The layouts are handed over so the handler can swap the content panel for
                    // the loading panel while the ad is fetched.
                    listener.onDownload(true, showLayout, loadingLayout, context);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(intent);
            }
        });
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // Outside touches do not dismiss; focusable lets the popup take key events such as Back.
        this.setFocusable(true);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the space below the anchor plus 100 pixels: a 2000px
        // screen with the anchor bottom at 300 gives 1800. Older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public interface DownloadListener {
        void onDownload(boolean download, RelativeLayout showLayout, LinearLayout loadingLayout, Context context);
    }
}

/*
 * Offers free viewing in return for watching a reward ad. The ad network is picked from the first
 * entry configured for app-wide ad position 11. The popup has two panels. The close icon does not
 * dismiss: it swaps the main panel for a second confirmation panel. There, cancel dismisses, while
 * the sure button, like the icon image, starts the ad. showAd passes this popup, its loading
 * layout, its animation, its handler and the position number 11 to the RewardAdLauncher call for
 * the chosen network.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.reward.RewardAdLauncher;
import app.ad.reward.ScoreFormatter;
import app.ads.gdt.GdtRewardAdLoader;
import app.core.base.ui.image.ImageLoader;

import com.huli.hlfilms.R;
import com.moqi.sdk.manager.MQRewardProperty;
import com.moqi.sdk.manager.MQRewardVideoLoader;
import com.telvovex.p2p.app.AppApplication;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.entity.VideoFreeEntry;

import me.goldze.mvvmhabit.utils.StringUtils;

import me.goldze.mvvmhabit.base.BaseApplication;

public class FreeLookPopup extends PopupWindow {

    /**
     * Kept apart from the context because the MQ loader and every launcher call take an Activity.
     */
    public Activity activity;
    public ImageView closeButton;
    public ImageView backgroundImage;
    public RelativeLayout contentLayout;
    public LinearLayout secondaryContent;
    public ImageView iconImage;
    public ImageView loadingImage;
    public LinearLayout loadingLayout;
    public TextView sureButton, cancelButton;
    public AnimationDrawable loadingAnimation;
    /**
     * Bound to the looper of the thread that builds the popup, and passed to each launcher call.
     */
    public Handler handler = new Handler();
    public Context context;

    public FreeLookPopup(Context context, Activity activity, VideoFreeEntry entry) {
        super(context);
        this.context = context;
        this.activity = activity;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_video_free_look, null);
        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        backgroundImage = contentView.findViewById(R.id.iv_bg);
        contentLayout = contentView.findViewById(R.id.rl_content);
        secondaryContent = contentView.findViewById(R.id.rl_content1);
        iconImage = contentView.findViewById(R.id.iv1);
        loadingImage = contentView.findViewById(R.id.loadingImageView);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        sureButton = contentView.findViewById(R.id.tv_sure);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        // The cast needs the loading image's background to be an AnimationDrawable; the launcher
        // gets it to animate while the ad loads.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // Without a picture URL the layout's default background stays. When a URL is given, the
        // same drawable serves as placeholder and as error image.
        if (!StringUtils.isEmpty(entry.getActivity_pic())) {
            ImageLoader.load(context, entry.getActivity_pic(), R.drawable.ic_video_free_bg, R.drawable.ic_video_free_bg, backgroundImage, false);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leads to the confirmation panel instead of dismissing; the close icon is
                // hidden so it cannot be tapped again there.
                contentLayout.setVisibility(View.GONE);
                secondaryContent.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only button here that dismisses.
                dismiss();
            }
        });
        iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd();
            }
        });
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // Not focusable, so key events such as Back go to the window beneath rather than to this
        // popup.
        this.setFocusable(false);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // For example, a 2000px screen with the anchor bottom at 300 gives 1900 minus 100
            // short of full height, that is 1800.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

    public void showAd() {
        // Nothing happens when position 11 is null or empty. Only the first entry is used, even if
        // several are configured.
        if (AppApplication.adInfoEntry.getAd_position_11() != null && AppApplication.adInfoEntry.getAd_position_11().size() > 0) {
            AdInfoDetailEntry entry = AppApplication.adInfoEntry.getAd_position_11().get(0);
            // Source id 1 calls the Csj launcher with no loader object, 2 builds a Gdt loader, and
            // 4 builds an MQ loader; any other id does nothing. Appending "" turns the SDK ad id
            // into the string the loaders take.
            if (entry.getAd_source_id() == 1) {
                RewardAdLauncher.showCsjRewardPopup(this, loadingLayout, loadingAnimation, entry, activity, handler, 11);
            } else if (entry.getAd_source_id() == 2) {
                GdtRewardAdLoader rewardAdLoader = new GdtRewardAdLoader(context, entry.getSdk_ad_id() + "");
                RewardAdLauncher.showGdtRewardPopup(this, loadingLayout, loadingAnimation, rewardAdLoader, entry, activity, handler, 11);
            } else if (entry.getAd_source_id() == 4) {
                MQRewardProperty property = new MQRewardProperty();
                // The MQ reward property carries the user id, which ScoreFormatter derives from
                // the application instance.
                property.setUserID(ScoreFormatter.getUserId(BaseApplication.getInstance()));
                MQRewardVideoLoader rewardVideoAd = new MQRewardVideoLoader(activity, entry.getSdk_ad_id() + "", property);
                RewardAdLauncher.showTdRewardPopup(this, loadingLayout, loadingAnimation, rewardVideoAd, entry, activity, handler, 11);
            }
        }
    }
}

/*
 * Full-window, transparent popup that holds one spinning image. It exposes the image's frame
 * animation, so callers can start the animation after showing the popup and stop it when they
 * dismiss it.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.huli.hlfilms.R;

/**
 * A full-window overlay with a spinning image in its middle, shown while an ad or a share image
 * loads. Callers start and stop loadingAnimation themselves.
 */
public class LoadingPopup extends PopupWindow {

    /**
     * This is the image view's background cast to AnimationDrawable. The popup itself never starts
     * or stops it.
     */
    public AnimationDrawable loadingAnimation;

    public LoadingPopup(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_loading, null);
        ImageView loadingImage = contentView.findViewById(R.id.iv_pop_loading);
        // The iv_pop_loading background must be an animation-list drawable. Any other drawable
        // makes this cast throw.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A ColorDrawable of 0 is fully transparent, so only the spinner is visible over the
        // screen.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}

/*
 * Full-screen popup that offers a path to feedback once. The close button only dismisses it, while
 * the submit button dismisses it and opens FeedbackActivity with a source flag. The popup covers
 * the whole window and is focusable, so it blocks the screen underneath until one of its buttons
 * is used.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.mine.feedback.FeedbackActivity;

/**
 * One-time prompt that leads to the feedback screen.
 */
public class FeedbackOncePopup extends PopupWindow {

    public ImageView closeButton;
    public TextView submitButton;

    public FeedbackOncePopup(Context context) {
        super(context);
        // The layout is inflated with no parent, so its root layout params are dropped and the
        // popup's own width and height settings apply.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_feedback_once, null);
        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        submitButton = contentView.findViewById(R.id.tv_feedback_submit);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing just dismisses the popup. No state is kept here to stop it from being
                // shown again.
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before starting the activity so the popup does not stay above the
                // feedback screen.
                dismiss();
                // The popup's own constructor context starts the activity, so that context needs
                // to be able to launch activities.
                Intent intent = new Intent(context, FeedbackActivity.class);
                // Flag 2 tells the feedback screen where it was opened from.
                intent.putExtra("flag", 2);
                context.startActivity(intent);
            }
        });
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The popup is full size in both directions. A later showAsDropDown on API 24+ changes
        // only the height.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // Outside touches are off and the popup is focusable, so only its own controls dismiss it.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        // The popupwindow_background1 color resource is used as the dimmed backdrop behind the
        // content.
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height becomes the space below the anchor plus 100 px. For example, a
        // 2000 px screen with the anchor bottom at 500 gives 1600. Older versions keep
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

}

/*
 * Shows a notice configured on the server, with one action button and an optional close button.
 * The AdInfoDetailEntry supplies the text, the button label, whether the notice can be closed, and
 * the jump target. The submit handler opens the destination chosen by the jump type. It then
 * dismisses only if closing is allowed, and last notifies the public listener field. A notice that
 * cannot be closed therefore stays on screen after its action runs.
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

import app.ad.reward.UrlRouter;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.channel.SpecialDetailNewActivity;
import com.telvovex.p2p.ui.home.more.VideoMoreListActivity;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import me.goldze.mvvmhabit.utils.StringUtils;

public class AdNoticePopup extends PopupWindow {

    public ImageView closeButton;
    public TextView submitButton;
    public TextView contentText;
    public Context context;
    public ActionListener listener;

    public AdNoticePopup(Context context, AdInfoDetailEntry entry) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_app_notice, null);
        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        submitButton = contentView.findViewById(R.id.tv_submit);
        contentText = contentView.findViewById(R.id.tv_content);

        // Empty content leaves the layout's default text in place.
        if (!StringUtils.isEmpty(entry.getContent())) {
            contentText.setText(entry.getContent());
        }
        submitButton.setText(entry.getBtn_content());
        // Only the value 1 makes the notice closable; any other value hides the close button and
        // also stops the submit button from dismissing.
        if (entry.getIs_allow_close() == 1) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 4 and 7 reuse the jump URL as a numeric id through Integer.parseInt, so
                // a non-numeric value throws NumberFormatException. Any other type, or type 3 with
                // an empty URL, opens nothing.
                if (entry.getJump_type() == 3 && !StringUtils.isEmpty(entry.getJump_url())) {
                    UrlRouter urlRouter = null;
                    urlRouter.open(context, entry.getJump_url());
                } else if (entry.getJump_type() == 1) {
                    Intent intent = new Intent(context, VideoPlayDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                } else if (entry.getJump_type() == 4) {
                    Intent intent = new Intent(context, VideoMoreListActivity.class);
                    // Type 4 also passes the entry title, for the list screen to use as its
                    // heading.
                    intent.putExtra("videoTitle", entry.getTitle());
                    intent.putExtra("videoModuleId", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                } else if (entry.getJump_type() == 7) {
                    Intent intent = new Intent(context, SpecialDetailNewActivity.class);
                    intent.putExtra("id", Integer.parseInt(entry.getJump_url()));
                    context.startActivity(intent);
                }
                // Dismissal runs after navigation starts, so the new screen opens even when the
                // notice closes.
                if (entry.getIs_allow_close() == 1) {
                    dismiss();
                }
                // The listener fires after every tap, whether or not a destination matched.
                if (listener != null) {
                    listener.onAction(true);
                }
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
            // The same rule as the other popups: a 2000px screen with the anchor bottom at 300
            // gives a height of 1800.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

    public interface ActionListener{
        void onAction(boolean select);
    }
}

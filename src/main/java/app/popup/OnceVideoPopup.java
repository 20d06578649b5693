/*
 * Presents one recommended video, with poster, name and actors, and lets the user pick it or
 * close. The constructor fills the views from the RecommandVideosEntity and wires the two buttons.
 * The submit button reports the video's id to the OnVideoSelectListener registered through
 * setListener. Closing clears the clipboard and then dismisses.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ad.reward.ClipboardUtils;
import app.core.base.ui.image.ImageLoader;

import com.huli.hlfilms.R;
import com.telvovex.p2p.entity.RecommandVideosEntity;
import com.telvovex.p2p.widgets.cardbanner.view.RoundedImageView;

import me.goldze.mvvmhabit.utils.StringUtils;

public class OnceVideoPopup extends PopupWindow {

    public ImageView closeButton;
    public RoundedImageView posterImage;
    public TextView submitButton, nameText, actorText;
    /**
     * Null until setListener is called; while it is null, submit taps do nothing.
     */
    public OnVideoSelectListener listener;

    public OnceVideoPopup(Context context, RecommandVideosEntity video) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_once_video, null);
        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        submitButton = contentView.findViewById(R.id.tv_feedback_submit);
        posterImage = contentView.findViewById(R.id.iv_image);
        nameText = contentView.findViewById(R.id.tv_name);
        actorText = contentView.findViewById(R.id.tv_actor);
        // The poster is loaded only for a non-empty URL that starts with "http"; otherwise the
        // layout's default image stays.
        if (video != null && !StringUtils.isEmpty(video.getVod_pic()) && video.getVod_pic().startsWith("http")) {
            ImageLoader.load(context, video.getVod_pic(), R.drawable.ic_video_default, R.drawable.ic_video_default, posterImage, false);
        }
        // The caller always passes a video.
        if (!StringUtils.isEmpty(video.getVod_name())) nameText.setText(video.getVod_name());
        // With no actors, the same prefix is followed by a fixed "unknown" label instead of a name
        // list.
        if (StringUtils.isEmpty(video.getVod_actor())) actorText.setText("主演：未知");
        else actorText.setText("主演：" + video.getVod_actor());
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard is cleared on close only; selecting the video leaves it untouched.
                ClipboardUtils.clearClipboard();
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The id is read when the user taps. The popup does not dismiss itself here,
                    // so closing is left to the listener.
                    listener.onSelect(video.getId());
                }
            }
        });
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // Not focusable, so Back and other keys go to the window beneath.
        this.setFocusable(false);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // For example, a 2000px screen with the anchor bottom at 300 gives 1800; below API 24
            // the MATCH_PARENT height stays.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

    public void setListener(OnVideoSelectListener listener) {
        this.listener = listener;
    }

    public interface OnVideoSelectListener{
        void onSelect(int id);
    }
}

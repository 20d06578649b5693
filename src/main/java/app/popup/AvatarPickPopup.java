/*
 * Shows a full-screen sheet offering two image sources and reports the user's choice through
 * PickListener. The constructor inflates the layout, wires the taps and configures the window, and
 * callers register a listener with setPickListener before showing it. A tap on either source
 * button dismisses the window first and then calls onPick with 1 for the photo button or 2 for the
 * camera button, while a tap on the top area only dismisses.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huli.hlfilms.R;

public class AvatarPickPopup extends PopupWindow {
    /**
     * Optional receiver of the choice; while it is null, taps on the source buttons just close the
     * popup.
     */
    public PickListener pickListener;
    public LinearLayout topLayout;
    public TextView photoButton;
    public TextView cameraButton;

    public AvatarPickPopup(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine, null);
        topLayout = view.findViewById(R.id.ll_top);
        photoButton = view.findViewById(R.id.tv_photo);
        cameraButton = view.findViewById(R.id.tv_camera);
        TextView cancelButton = view.findViewById(R.id.tv_cancel);

        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (pickListener != null) {
                    // Code 1 stands for the photo button and code 2 for the camera button.
                    pickListener.onPick(1);
                }
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (pickListener != null) {
                    pickListener.onPick(2);
                }
            }
        });

        // Tapping the top area closes the popup without calling the listener.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Both sizes fill the parent until showAsDropDown replaces the height.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height runs from the anchor's visible bottom edge to the screen
        // bottom, plus 100 pixels. For example, a 2000 px screen with an anchor ending at 300
        // gives 1800.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface PickListener {
        void onPick(int index);
    }

    public void setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
    }
}

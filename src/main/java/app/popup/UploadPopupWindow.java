/*
 * Full-screen upload sheet attached to an activity. Choosing the album entry closes the sheet and
 * opens the system content picker for video, and the result returns to that activity's
 * onActivityResult under REQUEST_PICK_VIDEO. Cancel and the top area both just close the sheet.
 */
package app.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.huli.hlfilms.R;

/**
 * The upload sheet of "my uploads": pick a video with the system picker, or cancel. Tapping the top
 * area dismisses it.
 */
public class UploadPopupWindow extends PopupWindow {

    /**
     * The activity must compare against this code in onActivityResult to pick out the chosen
     * video's result.
     */
    public static final int REQUEST_PICK_VIDEO = 201;

    public UploadPopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_layout_upload_video, null);
        view.findViewById(R.id.tv_upload_album).setOnClickListener(v -> {
            dismiss();
            activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // ll_top is the top area of the layout, above the sheet, so a tap there counts as
        // cancelling.
        view.findViewById(R.id.ll_top).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The popupwindow_background color is drawn behind the whole window as a scrim.
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.popupwindow_background)));
    }
}

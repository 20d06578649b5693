/*
 * Lets the user pick one of three gender options, highlighting the current value and reporting the
 * choice through SexListener. The constructor takes the current value as a string label and colors
 * the matching button with color_42BD56 and the other two black. It then wires every button. An
 * option tap repaints the three buttons, dismisses the window and calls onSexSelected with 1, 2 or
 * 3. Cancel and the top area only dismiss. The listener must be set before a tap for the choice to
 * be reported.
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

public class GenderPopup extends PopupWindow {
    public TextView boyButton;
    public TextView girlButton;
    public TextView secretButton;
    public LinearLayout topLayout;
    public TextView cancelButton;
    /**
     * Optional; while null, option taps still recolor and close but report nothing.
     */
    public SexListener sexListener;

    /**
     * sex must not be null because equals is called on it. A value that matches none of the three
     * labels leaves all buttons in their layout colors.
     */
    public GenderPopup(Context context, String sex) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine_sex, null);
        topLayout = view.findViewById(R.id.ll_top);
        boyButton = view.findViewById(R.id.tv_boy);
        girlButton = view.findViewById(R.id.tv_girl);
        secretButton = view.findViewById(R.id.tv_secret);
        cancelButton = view.findViewById(R.id.tv_cancel);

        // Labels are compared with exact equality, so a value with extra spaces matches none. Each
        // branch highlights exactly one button and sets the other two black.
        if (sex.equals("男")){
            boyButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            girlButton.setTextColor(context.getResources().getColor(R.color.black));
            secretButton.setTextColor(context.getResources().getColor(R.color.black));
        }else if (sex.equals("女")){
            boyButton.setTextColor(context.getResources().getColor(R.color.black));
            girlButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            secretButton.setTextColor(context.getResources().getColor(R.color.black));
        }else if (sex.equals("保密")){
            boyButton.setTextColor(context.getResources().getColor(R.color.black));
            girlButton.setTextColor(context.getResources().getColor(R.color.black));
            secretButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }

        boyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three colors are set explicitly before dismissing, so the instance shows the
                // new choice if it is displayed again.
                boyButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                girlButton.setTextColor(context.getResources().getColor(R.color.black));
                secretButton.setTextColor(context.getResources().getColor(R.color.black));
                dismiss();
                if (sexListener != null) {
                    // The boy button reports 1, the girl button 2 and the secret button 3. These
                    // are ints, while the constructor takes string labels.
                    sexListener.onSexSelected(1);
                }
            }
        });
        girlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boyButton.setTextColor(context.getResources().getColor(R.color.black));
                girlButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                secretButton.setTextColor(context.getResources().getColor(R.color.black));
                dismiss();
                if (sexListener != null) {
                    sexListener.onSexSelected(2);
                }
            }
        });
        secretButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boyButton.setTextColor(context.getResources().getColor(R.color.black));
                girlButton.setTextColor(context.getResources().getColor(R.color.black));
                secretButton.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                dismiss();
                if (sexListener != null) {
                    sexListener.onSexSelected(3);
                }
            }
        });

        // Cancel and the top area both close the popup without calling the listener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height runs from the anchor's visible bottom to the screen
        // bottom, plus 100 pixels. For example, 2000 - 300 + 100 = 1800.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect r = new Rect();
            anchor.getGlobalVisibleRect(r);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - r.bottom + 100;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public interface SexListener {
        void onSexSelected(int sex);
    }

    public void setSexListener(SexListener sexListener) {
        this.sexListener = sexListener;
    }
}

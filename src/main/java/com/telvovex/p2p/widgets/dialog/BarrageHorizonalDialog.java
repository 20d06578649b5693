/*
 * Shows the same layout as the portrait input, but keeps no activity. It docks at the bottom at
 * full width with the same fixed hint and passes the typed text to sendListener when the send view
 * is tapped.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.huli.hlfilms.R;

/** The barrage input in landscape (full screen player). */
public class BarrageHorizonalDialog extends AppCompatDialog {
    public EditText contentEdit;
    public OnSendListener sendListener;

    public BarrageHorizonalDialog(Context context) {
        super(context, R.style.dialog_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_send);
        // contentEdit is set only here, so it stays null until the dialog is first shown.
        contentEdit = findViewById(R.id.et_content);
        contentEdit.setHint("发个友善的弹幕见证当下");
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The text is passed as typed and may be empty or only spaces; the dialog stays open.
            if (sendListener != null) {
                sendListener.onSend(contentEdit.getText().toString());
            }
        });
        // Sizing is applied after the content is set: bottom gravity, full width, height wrapping
        // the row.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public interface OnSendListener {
        void onSend(String content);
    }
}

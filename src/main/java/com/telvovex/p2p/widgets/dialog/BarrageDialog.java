/*
 * Builds a dialog from dialog_input_send, docked at the bottom and full width, with a fixed hint.
 * Tapping the send view hands the field's current text to sendListener. The dialog does not clear
 * the field, check for empty text or dismiss itself.
 */
package com.telvovex.p2p.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.huli.hlfilms.R;

/** The bottom input for a barrage line in portrait. */
public class BarrageDialog extends AppCompatDialog {
    /**
     * Stored and public, but nothing in this class reads it.
     */
    public final Activity activity;
    public EditText contentEdit;
    public OnSendListener sendListener;

    public BarrageDialog(Context context, Activity activity) {
        super(context, R.style.dialog_center);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_send);
        // The views exist only once onCreate has run on the first show, so contentEdit is null
        // before then.
        contentEdit = findViewById(R.id.et_content);
        contentEdit.setHint("发个友善的弹幕见证当下");
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // The listener is read at tap time, so it can be set before or after show; with none
            // set, taps do nothing.
            if (sendListener != null) {
                sendListener.onSend(contentEdit.getText().toString());
            }
        });
        // The window is docked at the bottom and spans the full width, with its height wrapping
        // the input row.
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

/*
 * An input dialog docked at the bottom whose hint depends on replyName: an empty name gives a
 * general prompt, otherwise the hint is a reply prefix followed by the name. Send hands the raw
 * text to sendListener, and the window asks for the soft keyboard so typing can start at once.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.huli.hlfilms.R;

import me.goldze.mvvmhabit.utils.StringUtils;

/** The bottom input for a comment, or for a reply to the user named in the constructor. */
public class CommentDialog extends AppCompatDialog {
    public final String replyName;
    public EditText contentEdit;
    public OnSendListener sendListener;

    public CommentDialog(Context context, String replyName) {
        super(context, R.style.dialog_center);
        this.replyName = replyName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_send);
        contentEdit = findViewById(R.id.et_content);
        // With replyName "abc" the hint reads "回复 abc"; an empty name gives the general prompt.
        // The name is fixed at construction, so a reply to someone else needs a new dialog.
        contentEdit.setHint(StringUtils.isEmpty(replyName) ? "说点什么吧..." : "回复 " + replyName);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (sendListener != null) {
                // The text is passed unchecked and the dialog stays open; what happens next is up
                // to the listener.
                sendListener.onSend(contentEdit.getText().toString());
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to open when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.sendListener = listener;
    }

    public interface OnSendListener {
        void onSend(String content);
    }
}

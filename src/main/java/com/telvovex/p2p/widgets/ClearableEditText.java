/*
 * Intercepts touch-up events that land in the end strip of the field. When an end compound
 * drawable is present, it empties the text, runs the clear listener if one is set and consumes the
 * event. Every other touch goes to the normal edit handling.
 */
package com.telvovex.p2p.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit field whose end drawable (android:drawableEnd), when the layout gives one, clears the
 * text on a tap and then tells the clear listener.
 */
public class ClearableEditText extends AppCompatEditText {
    private Runnable clearListener;

    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative drawables is the end one. The hit area runs from width minus the
        // total end padding (drawable, drawable padding and view padding) to the right edge; with
        // width 300 and total end padding 48, x must be at least 252.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingEnd()) {
            setText("");
            if (clearListener != null) {
                clearListener.run();
            }
            // The consumed up event never reaches super.onTouchEvent.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnClearListener(Runnable listener) {
        clearListener = listener;
    }
}

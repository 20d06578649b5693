// Replacement for MVVMHabit's view binding adapters (written from the generated bindings' calls).
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {

    /** Clicks closer together than this are dropped when isThrottleFirst is set. */
    public static final long CLICK_INTERVAL = 1000;

    /** A command that takes a parameter gets the clicked view. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    // MVVMHabit calls execute() with no argument; here a consumer command receives
                    // the clicked view.
                    clickCommand.execute(v);
                }
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                return true;
            }
        });
    }

    /** True shows the view, false or null hides it (GONE). */
    public static void isVisible(View view, Boolean visibility) {
        view.setVisibility(Boolean.TRUE.equals(visibility) ? View.VISIBLE : View.GONE);
    }

    public static void requestFocusCommand(View view, Boolean needRequestFocus) {
        if (Boolean.TRUE.equals(needRequestFocus)) {
            // MVVMHabit first makes the view focusable in touch mode; this stub does not, so
            // requestFocus can return false.
            view.requestFocus();
        } else {
            view.clearFocus();
        }
    }
}

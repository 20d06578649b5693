/*
 * Static view helpers for the mine-area tests: tap a view by its text, lay a RecyclerView out to
 * reach a row, and register a WeChat share screen with the shadow package manager.
 */
package com.telvovex.p2p.ui.mine.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.findText;
import static support.TestSupport.idle;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import app.lib.core.util.WechatShareUtils;

/** View helpers of the mine-area tests. */
public final class MineTestSupport {

    private MineTestSupport() {
    }

    /** Taps the shown view with that text: the tap goes to it or to the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        // The climb stops at the first view with a click listener or at the top of the view tree.
        // For example, a TextView inside a clickable row sends the tap to the row. idle() then
        // runs what the click posted.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Lays a list out so its rows exist, and returns row position's view. */
    public static View row(RecyclerView list, int position) {
        // A fixed 1080 by 5000 pixel layout makes the list create its rows. A position that does
        // not fit in 5000 pixels has no holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Makes WeChat's share screen (WechatShareUtils.FRIEND_UI or MOMENTS_UI) resolvable for images. */
    public static ComponentName wechatInstalled(String screen) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // The literal MIME type cannot be malformed, so the checked exception is only rethrown as
        // an AssertionError.
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        ComponentName wechat = new ComponentName(WechatShareUtils.WECHAT_PACKAGE, screen);
        // The activity is added first and the filter second, so ACTION_SEND intents for images
        // resolve to that screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, filter);
        return wechat;
    }
}

package com.telvovex.p2p.ui.mine.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.idle;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.ad.reward.AccountUtils;
import app.data.RepositoryProvider;
import app.lib.core.util.WechatShareUtils;
import com.telvovex.p2p.entity.RegisterEntity;
import me.goldze.mvvmhabit.http.BaseResponse;

/** Account and view helpers of the mine-area tests. */
public final class MineTestSupport {

    private MineTestSupport() {
    }

    /** Registers the account on the server and stores the session as the login screen does. */
    public static void login(String account) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("password", "123456");
        BaseResponse<RegisterEntity> response = RepositoryProvider.provideRepository().getRegieterUserAndAutoLogin(params).blockingGet();
        assertTrue(response.getMessage(), response.isOk());
        AccountUtils.setToken(response.getResult().getToken());
        AccountUtils.setAccount(account);
        AccountUtils.setNickname(account);
        AccountUtils.setUserType(1);
    }

    /** The shown view whose text is exactly text, searched from root (also inside lists). */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with that text: the tap goes to it or to the nearest parent that takes clicks. */
    public static void click(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Lays a list out so its rows exist, and returns row position's view. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The next screen the app started, checked to be of the given class. */
    public static Intent nextStarted(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Makes WeChat's share screen (WechatShareUtils.FRIEND_UI or MOMENTS_UI) resolvable for images. */
    public static ComponentName wechatInstalled(String screen) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        ComponentName wechat = new ComponentName(WechatShareUtils.WECHAT_PACKAGE, screen);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(wechat);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(wechat, filter);
        return wechat;
    }
}

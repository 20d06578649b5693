package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.freshAppState;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.telvovex.p2p.entity.AdInfoDetailEntry;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notice ad: its entry gives the texts, whether it may be closed and where its button leads. */
@RunWith(RobolectricTestRunner.class)
public class AdNoticePopupTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        freshAppState();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private AdNoticePopup show(String json) {
        AdNoticePopup popup = new AdNoticePopup(activity, new Gson().fromJson(json, AdInfoDetailEntry.class));
        popup.showAtLocation(root, 0, 0, 0);
        return popup;
    }

    @Test
    public void buttonOpensTheVideoAndClosesAClosableNotice() {
        AdNoticePopup popup = show("{\"ad_source_id\":3,\"content\":\"New episodes\",\"btn_content\":\"Watch\","
                + "\"is_allow_close\":1,\"jump_type\":1,\"jump_url\":\"42\"}");
        assertEquals("New episodes", popup.contentText.getText().toString());
        assertEquals("Watch", popup.submitButton.getText().toString());
        assertEquals(View.VISIBLE, popup.closeButton.getVisibility());

        popup.submitButton.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("id", 0));
        assertFalse(popup.isShowing());
    }

    @Test
    public void noticeThatMayNotBeClosedStaysUp() {
        AdNoticePopup popup = show("{\"ad_source_id\":3,\"content\":\"Update\",\"btn_content\":\"OK\","
                + "\"is_allow_close\":0,\"jump_type\":0}");
        assertEquals(View.GONE, popup.closeButton.getVisibility());

        popup.submitButton.performClick();

        assertTrue(popup.isShowing());
    }
}

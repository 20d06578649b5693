/*
 * Opens the radar page of a new MainActivity by tapping tab button 4. It then drives the scan
 * switch with the location permission granted or refused through the Robolectric application
 * shadow. The status line, the radar image's animation and the latest dialog show the result. The
 * main looper is idled by hand to let timed and posted work run.
 */
package com.telvovex.p2p.ui.radar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static support.TestSupport.nextStartedActivity;
import static support.TestSupport.tap;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.huli.hlfilms.R;
import com.telvovex.p2p.databinding.FragmentRadarBindingImpl;
import com.telvovex.p2p.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The radar tab: scanning needs the location permission; refused, a dialog leads to the settings. */
@RunWith(RobolectricTestRunner.class)
public class RadarTest {
    private MainActivity main;
    private RadarFragment radar;

    @Before
    public void setUp() {
        // Tab button 4 is the radar page, read back from pages at the same index.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabBar = main.findViewById(R.id.tab_bar);
        tap(tabBar.getChildAt(4));
        radar = (RadarFragment) main.pages.get(4);
    }

    /**
     * The status text sits in a field of the generated binding, so the binding is cast to its Impl
     * class to reach it.
     */
    private String status() {
        return ((FragmentRadarBindingImpl) radar.binding).mboundView1.getText().toString();
    }

    @Test
    public void grantedScanAnimatesAndStopsByItself() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("点击扫描", status());
        tap(radar.binding.ivSwitch);
        assertEquals("正在扫描附近的资源...", status());
        assertNotNull(radar.binding.ivRadar.getAnimation());

        // Idling the main looper for 3 seconds lets the scan end by itself: the status returns and
        // the animation is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("点击扫描", status());
        assertNull(radar.binding.ivRadar.getAnimation());
    }

    @Test
    public void refusedPermissionShowsTheDialogThatOpensTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(radar.binding.ivSwitch);
        // The permission request runs through the fragment tagged RxPermissionsRequest. The test
        // hands it a denied result directly, then idles so the refusal is handled.
        Fragment request = main.getSupportFragmentManager().findFragmentByTag("RxPermissionsRequest");
        request.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击扫描", status());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        // Drains any earlier start so the next read returns the one from the positive button. That
        // start must open this app's details page in the system settings, and the dialog must
        // close.
        nextStartedActivity();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = nextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }
}

/*
 * Side panel that browses for cast receivers and lists them. The constructor wires the list and
 * adapter, checks the network, starts the shared search manager, and registers itself as that
 * manager's search listener. Device results drive the panel's visibility: a list when devices are
 * found, or loading or empty views otherwise. A one-second timer decides when an empty result may
 * show the empty view. Every other search event, and device taps on a usable network, are passed
 * on to the LelinkDialogListener set through setListener.
 */
package app.popup;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.reward.NetworkUtils;
import lelink.cast.control.LelinkSearchListener;
import lelink.cast.control.LelinkSearchManager;
import app.core.base.ui.image.ImageLoader;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.huli.hlfilms.R;
import com.telvovex.p2p.ui.home.videodetail.BrowseAdapter;
import com.telvovex.p2p.ui.home.videodetail.VideoPlayDetailActivity;
import com.telvovex.p2p.widgets.dialog.LelinkDeviceDialog;

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

/**
 * Side-panel list of cast devices found by the search manager; the constructor starts browsing at
 * once, so creating one begins a search.
 */
public class LelinkDevicePopup extends PopupWindow implements View.OnClickListener {

    /**
     * Holds the found devices. It is shown only after a non-empty result.
     */
    public RecyclerView deviceList;
    public LinearLayout emptyLayout;
    public LinearLayout loadingLayout;
    public ImageView loadingImage;
    public BrowseAdapter adapter;
    /**
     * A hint shown alongside the device list and hidden with it.
     */
    public TextView tipText;
    /**
     * The listener can be null until setListener is called. Until then, search events and device
     * taps are dropped.
     */
    public LelinkDeviceDialog.LelinkDialogListener listener;
    /**
     * Set to true by the delayed runnable. It decides whether an empty search result may swap the
     * loading view for the empty view.
     */
    public boolean searching = false;

    /**
     * The handler runs the one-second timer. Its looper decides which thread sets the searching
     * flag.
     */
    public LelinkDevicePopup(VideoPlayDetailActivity activity, Context context, LelinkSearchManager searchManager, Handler handler) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_lelink_device_horizal, null);
        deviceList = contentView.findViewById(R.id.rv_list);
        emptyLayout = contentView.findViewById(R.id.llEmpty);
        tipText = contentView.findViewById(R.id.tv_tig);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        loadingImage = contentView.findViewById(R.id.iv_loading);
        // The loading image is loaded through ImageLoader; the last argument is passed as true.
        ImageLoader.load(context, R.drawable.ic_video_lelink_loading, loadingImage, true);

        deviceList.setLayoutManager(new LinearLayoutManager(context));
        // A single-column vertical list. The adapter is created with the value 2 and fills its
        // rows from setItems.
        adapter = new BrowseAdapter(context, 2);
        deviceList.setAdapter(adapter);
        // Network type -1 or 1 is treated as unable to cast, so the empty view replaces the
        // spinner before any search result arrives.
        if (NetworkUtils.getNetworkType(context) == -1 || NetworkUtils.getNetworkType(context) == 1) {
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        adapter.setOnItemSelectedListener(new BrowseAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, LelinkServiceInfo info) {
                // The network is checked again at tap time because it can change while the popup
                // is open; on a failing network the selection is not forwarded.
                if (NetworkUtils.getNetworkType(context) == -1 || NetworkUtils.getNetworkType(context) == 1) {
                    ToastUtils.showShort("请确定设备和电视处于同一WIFI下");
                } else {
                    if (listener != null) {
                        listener.onDeviceSelected(info);
                    }
                }
            }
        });
        // The manager is prepared before browsing starts. Because the manager is passed in, a
        // search may already be set up elsewhere.
        searchManager.prepare();
        searchManager.startBrowse();
        // the empty view is only shown once the first second of searching has passed
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searching = true;
            }
        }, 1000);
        // Every callback except onDevicesFound only forwards to the listener, and each is
        // dropped while no listener is set.
        searchManager.setListener(new LelinkSearchListener() {
            @Override
            public void onSearchStart() {
                if (listener != null) {
                    listener.onSearchStart();
                }
            }

            @Override
            public void onDevicesFound(List<LelinkServiceInfo> devices) {
                // A null or empty device list is handled like no devices at all.
                if (devices != null && devices.size() > 0) {
                    // Any non-empty result shows the list and the hint and hides both status
                    // views, whatever the searching flag is.
                    deviceList.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                    // The list is replaced with the latest result rather than added to.
                    adapter.setItems(devices);
                } else {
                    // An empty result always hides the list and the hint, so devices that go away
                    // disappear from the panel right away.
                    deviceList.setVisibility(View.GONE);
                    tipText.setVisibility(View.GONE);
                    // Before the delayed flag is set, an empty update hides the list but leaves
                    // the loading view as it is.
                    if (searching) {
                        loadingLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onWarning(String reason) {
                if (listener != null) {
                    listener.onWarning(reason);
                }
            }

            @Override
            public void onConnected() {
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onSearchStop() {
                if (listener != null) {
                    listener.onSearchStop();
                }
            }

            @Override
            public void onStateChanged(int what, int extra) {
                if (listener != null) {
                    listener.onStateChanged(what, extra);
                }
            }

            @Override
            public void onError(String reason) {
                if (listener != null) {
                    listener.onError(reason);
                }
            }

            @Override
            public void onMessage(String message) {
                if (listener != null) {
                    listener.onMessage(message);
                }
            }

            @Override
            public void onDisconnected() {
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        });
        this.setContentView(contentView);
        // Wraps its width to the content and fills the height, which makes a side panel rather
        // than a full-screen cover.
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // Outside touches are allowed, so a tap outside the panel can close it while the player
        // stays usable.
        this.setOutsideTouchable(true);
        // Not focusable, so the activity underneath keeps key input while the panel is open.
        this.setFocusable(false);
        // The translucent color resource is used as the background drawable.
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // These flags keep the popup's window in the same immersive fullscreen mode as the player,
        // so opening it does not bring back the system bars.
        this.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Measuring with two zero specs, which are UNSPECIFIED, makes the content work out its
        // natural size before the popup is shown.
        contentView.measure(0, 0);
        // The soft keyboard is kept hidden while the panel's window is up.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // update() applies the settings made after construction to the popup's window.
        update();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is reset to the space below the anchor plus 100 px; for example,
        // a 1920 px screen with the anchor bottom at 600 gives 1420.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            // This matches the height rule in FeedbackOncePopup: it is the screen height minus the
            // anchor's visible bottom edge, plus 100.
            setHeight(h + 100);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * This can be called after the constructor. Any search events before that were already
     * dropped.
     */
    public void setListener(LelinkDeviceDialog.LelinkDialogListener listener) {
        this.listener = listener;
    }
}

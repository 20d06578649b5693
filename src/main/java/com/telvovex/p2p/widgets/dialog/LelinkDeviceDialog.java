/*
 * Shows a bottom sheet whose content switches between a loading view, an empty view and a device
 * list, driven by the LelinkSearchManager it is given. onCreate builds and wires the views, sizes
 * the window, starts browsing, arms the one-second flag and checks the network type. It then
 * installs the search listener, which updates the views on each result and passes all other events
 * on. Tapping a device checks the network type again before onDeviceSelected is sent. The cancel
 * button dismisses the sheet and stops browsing.
 */
package com.telvovex.p2p.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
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

import me.goldze.mvvmhabit.utils.ToastUtils;

import java.util.List;

/**
 * Bottom sheet that lists cast devices found by LelinkSearchManager. Search events are passed on
 * to LelinkDialogListener.
 */
public class LelinkDeviceDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * The context given at construction. It is used for inflation, image loading, the layout
     * manager and both network checks.
     */
    public Context hostContext;

    public RecyclerView deviceList;
    public TextView cancelText;
    public TextView helpText;
    public TextView tipText;
    public LinearLayout loadingLayout;
    public LinearLayout emptyLayout;
    public ImageView loadingIcon;
    /**
     * Supplied by the caller. This dialog prepares it and starts browsing in onCreate, and stops
     * browsing from the cancel button.
     */
    public LelinkSearchManager deviceSearch;
    /**
     * Used only to post the one-second task that sets timeoutReached, which the search listener
     * then reads.
     */
    public Handler uiHandler;
    /**
     * Set one second after onCreate. Until then an empty result keeps the loading view showing
     * instead of the empty view.
     */
    public boolean timeoutReached;
    /**
     * Created in initViews; each non-empty result list is handed to it through setItems.
     */
    public BrowseAdapter deviceAdapter;

    /**
     * May be null: every forwarded event checks it, so events that arrive before setLelinkListener
     * are dropped.
     */
    public LelinkDialogListener lelinkListener;

    // 设置回调
    public void setLelinkListener(LelinkDialogListener listener) {
        this.lelinkListener = listener;
    }

    /**
     * The activity argument is neither stored nor used. requestWindowFeature runs here, before any
     * content is set, because a window refuses feature requests after its content exists.
     */
    public LelinkDeviceDialog(Context context, VideoPlayDetailActivity activity, LelinkSearchManager lelinkSearchManager, Handler handler) {
        super(context, R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.hostContext = context;
        this.deviceSearch = lelinkSearchManager;
        this.uiHandler = handler;
    }

    @Override
    public void onBackPressed() {
        // Only calls the base method, which cancels a dialog only when it is cancelable.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root's layout width and height from XML are not
        // applied; configureWindow sets the window's size instead.
        ViewGroup view = (ViewGroup) View.inflate(hostContext, R.layout.dialog_lelink_device, null);
        // initViews must run first: the network check and the search listener below both use the
        // views it looks up.
        this.initViews(view);
        setContentView(view);
        this.configureWindow();

        // The listener is set after startBrowse has been called. Results delivered before that
        // point are not seen by this dialog.
        deviceSearch.prepare();
        deviceSearch.startBrowse();

        // The delayed task only sets the flag. If no further empty result arrives, the loading
        // view stays until devices are found.
        this.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                timeoutReached = true;
            }
        }, 1000);

        // Network type -1 or 1 goes straight to the empty view. The device-select handler rejects
        // the same two values with a same-WiFi toast.
        if (NetworkUtils.getNetworkType(hostContext) == -1 || NetworkUtils.getNetworkType(hostContext) == 1) {
            // A later non-empty result still hides this empty view and shows the list, because the
            // found branch resets every status view.
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        deviceSearch.setListener(new LelinkSearchListener() {
            @Override
            public void onDevicesFound(List<LelinkServiceInfo> results) {
                // A null result is treated the same as an empty list.
                if (results != null && results.size() > 0) {
                    //搜索到了
                    deviceList.setVisibility(View.VISIBLE);
                    tipText.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);

                    // Replaces the adapter's rows with this result. The list becomes visible
                    // whatever view was showing before.
                    deviceAdapter.setItems(results);
                } else {

                    // The list and tip hide at once. With an empty result at 0.5 s the loading
                    // view stays; an empty result at 1.5 s switches to the empty view.
                    deviceList.setVisibility(View.GONE);
                    tipText.setVisibility(View.GONE);

                    // Until the one-second flag is set, an empty result keeps the loading view
                    // showing.
                    if (timeoutReached) {
                        loadingLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // This event and the seven below go straight to lelinkListener with their
                // arguments unchanged; only onDevicesFound is handled here.
                if (lelinkListener != null) {
                    lelinkListener.onError(error);
                }
            }

            @Override
            public void onWarning(String msg) {
                if (lelinkListener != null) {
                    lelinkListener.onWarning(msg);
                }
            }

            @Override
            public void onMessage(String msg) {
                if (lelinkListener != null) {
                    lelinkListener.onMessage(msg);
                }
            }

            @Override
            public void onSearchStart() {
                if (lelinkListener != null) {
                    lelinkListener.onSearchStart();
                }
            }

            @Override
            public void onDisconnected() {
                if (lelinkListener != null) {
                    lelinkListener.onDisconnected();
                }
            }

            @Override
            public void onSearchStop() {
                if (lelinkListener != null) {
                    lelinkListener.onSearchStop();
                }
            }

            @Override
            public void onConnected() {
                if (lelinkListener != null) {
                    lelinkListener.onConnected();
                }
            }

            @Override
            public void onStateChanged(int status, int extra) {
                if (lelinkListener != null) {
                    lelinkListener.onStateChanged(status, extra);
                }
            }
        });

    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        // Only the cancel id has a case; any other registered view falls through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.tv_Cancel:
                LelinkDeviceDialog.this.dismiss();
                // Closing the sheet here also stops the search. Cancel is disabled in
                // configureWindow, so this button is the only close path in this class.
                if (this.deviceSearch != null) {
                    this.deviceSearch.stopBrowse();
                }
                break;
        }
    }

    //初始化控件
    public final void initViews(View content) {
        // Views are found on the inflated content, because this runs before setContentView and the
        // dialog's own findViewById would return null here.
        deviceList = content.findViewById(R.id.rv_list);
        emptyLayout = content.findViewById(R.id.llEmpty);
        tipText = content.findViewById(R.id.tv_tig);
        cancelText = content.findViewById(R.id.tv_Cancel);
        helpText = content.findViewById(R.id.tv_help);
        loadingLayout = content.findViewById(R.id.ll_loading);
        loadingIcon = content.findViewById(R.id.iv_loading);

        cancelText.setOnClickListener(this);
        // helpText is registered, but onClick has no case for it, so tapping it does nothing.
        helpText.setOnClickListener(this);

        ImageLoader.loadResource(hostContext, R.drawable.ic_video_lelink_loading, loadingIcon, true);

        // The list is vertical: one device per row.
        deviceList.setLayoutManager(new LinearLayoutManager(hostContext));

        // The 1 passed to BrowseAdapter is used as it stands.
        deviceAdapter = new BrowseAdapter(hostContext, 1);
        deviceList.setAdapter(deviceAdapter);

        // The network type is read at tap time, not taken from onCreate, so a network change while
        // the sheet is open is seen here.
        deviceAdapter.setOnItemSelectedListener(new BrowseAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int pos, LelinkServiceInfo info) {
                // The same values, -1 and 1, that send onCreate to the empty view are rejected
                // here with a toast, and no selection event is sent.
                if (NetworkUtils.getNetworkType(hostContext) == -1 || NetworkUtils.getNetworkType(hostContext) == 1) {
                    ToastUtils.showShort("请确定设备和电视处于同一WIFI下");
                    return;
                }

                if (lelinkListener != null) {
                    lelinkListener.onDeviceSelected(info);
                }
            }
        });
    }

    //配置
    public final void configureWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        // The attributes are changed in place and set back so the window applies them: full width,
        // height wrapping the content.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        // Back press and outside taps do not close the sheet, so browsing is stopped only through
        // the cancel button.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Mirrors every LelinkSearchListener event except onDevicesFound, which the dialog handles
     * itself, and adds onDeviceSelected for a tapped row that passed the network check.
     */
    public interface LelinkDialogListener {

        public void onSearchStart();

        public void onDisconnected();

        public void onSearchStop();

        public void onConnected();

        public void onDeviceSelected(LelinkServiceInfo device);

        /**
         * Receives status and extra from onStateChanged exactly as the search listener got them.
         */
        public void onStateChanged(int type, int arg2);

        public void onError(String err);

        public void onWarning(String warning);

        public void onMessage(String msg);

    }

}

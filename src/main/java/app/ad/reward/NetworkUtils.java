/*
 * Asks the ConnectivityManager for the active network and maps it to one of four integer codes.
 */
package app.ad.reward;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of the active network.
 */
public class NetworkUtils {

    private static final int TYPE_NONE = -1;
    private static final int TYPE_OTHER = 0;
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_WIFI = 2;

    /** -1 without a connection, 1 on mobile data, 2 on Wi-Fi, 0 on any other network. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both end in TYPE_NONE. A network
        // that exists but is still connecting also returns -1.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        // Any other transport, such as Ethernet or Bluetooth, returns 0.
        return TYPE_OTHER;
    }
}

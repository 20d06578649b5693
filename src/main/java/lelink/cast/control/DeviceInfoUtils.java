/*
 * Decides whether two discovered cast services are the same device, matching first on uid and
 * otherwise on both IP and name.
 */
package lelink.cast.control;

import android.text.TextUtils;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class DeviceInfoUtils {


    public static boolean isSameService(LelinkServiceInfo serviceInfo1, LelinkServiceInfo serviceInfo2) {
        boolean result = false;
        if (serviceInfo1 == null || serviceInfo2 == null) {
            return false;
        }
        try {
            // A uid match needs both uids to be non-null. Different or missing uids fall through
            // to the IP-and-name check.
            if (serviceInfo2.getUid() != null && serviceInfo1.getUid() != null && TextUtils.equals(serviceInfo2.getUid(), serviceInfo1.getUid())) {
                return true;
            }
            result = TextUtils.equals(serviceInfo2.getIp(), serviceInfo1.getIp()) && TextUtils.equals(serviceInfo2.getName(), serviceInfo1.getName());
        } catch (Exception e) {
            // An exception from either service's getters is logged and leaves result false.
            LeLog.w("AssetsUtil", e);
        }
        return result;
    }
}

// Stand-in for the cast SDK's PermissionUtil (com.hpplay.sdk.source.permission).
package com.hpplay.sdk.source.permission;

import android.content.Context;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }
}

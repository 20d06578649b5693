// Stand-in for the cast SDK's ParceResultCallback (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface ParceResultCallback {
    void onParceResult(int resultCode, LelinkServiceInfo info);
}

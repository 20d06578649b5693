// Stand-in for the cast SDK's ConnectStatusListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface ConnectStatusListener {
    void onConnect(LelinkServiceInfo info, int extra);

    void onDisconnect(LelinkServiceInfo info, int what, int extra);
}

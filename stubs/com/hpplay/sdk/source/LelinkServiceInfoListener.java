// Stand-in for the cast SDK's LelinkServiceInfoListener (com.hpplay.sdk.source).
package com.hpplay.sdk.source;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import java.util.List;

public interface LelinkServiceInfoListener {
    void onResult(int resultCode, List<LelinkServiceInfo> infos);
}

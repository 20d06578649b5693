// Stand-in for the cast SDK's IBrowseListener (com.hpplay.sdk.source.browse.api).
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> infos);
}
